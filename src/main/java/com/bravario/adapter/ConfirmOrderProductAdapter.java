/*
 * Shows ConfirmOrderProductModel items on the order-confirmation screen, creating one
 * ConfirmOrderProductViewHolder per item and passing it the item. There is no click or
 * position-dependent handling.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ConfirmOrderProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.ConfirmOrderProductModel;

import java.util.List;

/**
 * 确认订单 产品
 */
public class ConfirmOrderProductAdapter extends BaseAdapter<ConfirmOrderProductModel, ConfirmOrderProductViewHolder> {

    public ConfirmOrderProductAdapter(List<ConfirmOrderProductModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public ConfirmOrderProductViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmOrderProductViewHolder(mContext, parent);
    }

    /**
     * Uses the same holder class as ConfirmOrderGiftAdapter, here given a product model instead of
     * a gift model.
     */
    @Override
    public void onBindCommonViewHolder(ConfirmOrderProductViewHolder holder, int position, ConfirmOrderProductModel data) {
        holder.setData(data);
    }
}
