/*
 * Shows a coupon list in which each row is drawn against the currently selected coupon ID, and
 * only the row's select button reports taps.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ReceivableCouponViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.UserCouponModel;

import java.util.List;

/**
 * Coupon list 可使用券列表
 */

public class VaildCouponAdapter extends BaseAdapter<UserCouponModel, ReceivableCouponViewHolder> {
    private String selectCouponId;
    private OnItemClickListener<UserCouponModel> onItemClickListener;
    /**
     * True only with the three-argument constructor. The two-argument form leaves it false and
     * selectCouponId null, and every bound row is then switched to its invalid look.
     */
    private boolean isValid = false;

    public VaildCouponAdapter(List<UserCouponModel> dataList, Context mContext) {
        super(dataList, mContext);
    }

    public VaildCouponAdapter(List<UserCouponModel> dataList, Context mContext, String selectCouponId) {
        super(dataList, mContext);
        this.selectCouponId = selectCouponId;
        isValid = true;
    }

    public void setOnItemClickListener(OnItemClickListener<UserCouponModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ReceivableCouponViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ReceivableCouponViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(ReceivableCouponViewHolder commonViewHolder, final int position, final UserCouponModel model) {
        commonViewHolder.setData(model, selectCouponId);
        // Only the select button is clickable, not the whole row; the listener field is read at
        // tap time and receives the position from this bind.
        commonViewHolder.selectIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model, position);
                }
            }
        });
        if (!isValid) {
            commonViewHolder.setInValidStatus();
        }
    }

    public void setSelectCouponId(String selectCouponId) {
        this.selectCouponId = selectCouponId;
        // Rebinds every row, so each one is drawn again against the new ID.
        notifyDataSetChanged();
    }

    public String getSelectCouponId() {
        return selectCouponId;
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
