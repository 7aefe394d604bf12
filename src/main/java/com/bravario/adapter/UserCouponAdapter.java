/*
 * Binds user coupons into UserCouponViewHolder rows and reports taps on each coupon's get-coupon
 * button, with the model and bind position, to an optional generic OnItemClickListener. Taps
 * elsewhere on the row get no handler here.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.UserCouponViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.UserCouponModel;

import java.util.List;

public class UserCouponAdapter extends BaseAdapter<UserCouponModel, UserCouponViewHolder> {
    private OnItemClickListener<UserCouponModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<UserCouponModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UserCouponAdapter(List<UserCouponModel> list, Context context) {
        super(list, context);
    }

    @Override
    public UserCouponViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new UserCouponViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(UserCouponViewHolder holder, int position, UserCouponModel userCouponModel) {
        holder.setData(userCouponModel);
        // Only getCouponTvbtn is wired. The listener is read at click time, so it can be set after
        // binding.
        holder.getCouponTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(userCouponModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
