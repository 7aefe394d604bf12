/*
 * Shows CheckoutPayRecordLinearModel rows for the checkout screen. It creates a
 * CheckoutPayRecordViewLinearHolder for each row and hands it that row's model, with no
 * per-position styling or click handling.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.CheckoutPayRecordViewLinearHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.CheckoutPayRecordLinearModel;

import java.util.List;

/**
 * 结算页面
 */
public class CheckoutPayRecordLinearAdapter
        extends BaseAdapter<CheckoutPayRecordLinearModel, CheckoutPayRecordViewLinearHolder> {
    public CheckoutPayRecordLinearAdapter(List<CheckoutPayRecordLinearModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public CheckoutPayRecordViewLinearHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new CheckoutPayRecordViewLinearHolder(mContext, parent);
    }

    /**
     * Binding only forwards the model, so every row is drawn the same way whatever its position.
     */
    @Override
    public void onBindCommonViewHolder(CheckoutPayRecordViewLinearHolder holder, int position, CheckoutPayRecordLinearModel data) {
        holder.setData(data);
    }
}
