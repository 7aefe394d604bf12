/*
 * Shows receivable coupons on the home screen, one HomeCouponItemViewHolder per
 * ReceivableCouponModel. Taps on each coupon's get button, not the whole row, are forwarded to an
 * OnItemClickListener together with the coupon and its position.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.HomeCouponItemViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ReceivableCouponModel;

import java.util.List;

/**
 * 首页 优惠券 列表项数据
 */
public class HomeCouponItemAdapter extends BaseAdapter<ReceivableCouponModel, HomeCouponItemViewHolder> {
    /**
     * Optional, and checked on every tap, so it may be set before or after rows are bound.
     */
    private OnItemClickListener<ReceivableCouponModel> onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener<ReceivableCouponModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeCouponItemAdapter(List<ReceivableCouponModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public HomeCouponItemViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new HomeCouponItemViewHolder(mContext, parent);
    }

    /**
     * Only getCouponTvbtn gets a listener. The coupon and position are captured at bind time, so
     * the callback sees the values from the latest binding of that holder.
     */
    @Override
    public void onBindCommonViewHolder(HomeCouponItemViewHolder holder, final int position, final ReceivableCouponModel receivableCouponModel) {
        holder.setData(receivableCouponModel);
        holder.getCouponTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(receivableCouponModel, position);
            }
        });
    }
}
