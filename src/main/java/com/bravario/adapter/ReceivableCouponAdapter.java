/*
 * Lists coupons that can be claimed and reports a tap on each row's claim button to an optional
 * listener, along with the coupon and its position. The row view is disabled on each bind and gets
 * no click handler; only the button does.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ReceivableCouponViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ReceivableCouponModel;

import java.util.List;

public class ReceivableCouponAdapter extends BaseAdapter<ReceivableCouponModel, ReceivableCouponViewHolder> {
    private OnItemClickListener<ReceivableCouponModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<ReceivableCouponModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReceivableCouponAdapter(List<ReceivableCouponModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public ReceivableCouponViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ReceivableCouponViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(ReceivableCouponViewHolder holder, int position, ReceivableCouponModel receivableCouponModel) {
        holder.setData(receivableCouponModel);
        // Done on every bind, not once, because holders are reused across rows.
        holder.itemView.setEnabled(false);
        // The closure captures this bind's model and position, and a later bind replaces it, so a
        // tap reports the row currently shown.
        holder.getCouponTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(receivableCouponModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
