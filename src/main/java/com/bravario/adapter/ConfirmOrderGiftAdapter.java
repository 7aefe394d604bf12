/*
 * Shows cart gift items on the order-confirmation screen using the same
 * ConfirmOrderProductViewHolder that product rows use. There is one holder per CartGiftModel and
 * no click handling.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ConfirmOrderProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.CartGiftModel;

import java.util.List;

/**
 * 确认订单 产品
 */
public class ConfirmOrderGiftAdapter extends BaseAdapter<CartGiftModel, ConfirmOrderProductViewHolder> {

    public ConfirmOrderGiftAdapter(List<CartGiftModel> mDatas, Context mContext) {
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
     * The holder's setData is given a CartGiftModel here, whereas ConfirmOrderProductAdapter
     * passes a ConfirmOrderProductModel to the same holder class.
     */
    @Override
    public void onBindCommonViewHolder(ConfirmOrderProductViewHolder holder, int position, CartGiftModel data) {
        holder.setData(data);
    }
}
