/*
 * Binds a list of CheckoutPayRecordModel rows for the checkout screen through the shared
 * BaseAdapter hooks, one CheckoutPayRecordViewHolder per row, and marks two fixed positions as
 * middle cells.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.CheckoutPayRecordViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.CheckoutPayRecordModel;

import java.util.List;

/**
 * 结算页面
 */
public class CheckoutPayRecordAdapter
        extends BaseAdapter<CheckoutPayRecordModel, CheckoutPayRecordViewHolder> {
    public CheckoutPayRecordAdapter(List<CheckoutPayRecordModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public CheckoutPayRecordViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new CheckoutPayRecordViewHolder(mContext, parent);
    }

    /**
     * Passes the row model to the holder, then flags only positions 2 and 5 as middle cells. The
     * explicit false branch matters because RecyclerView reuses holders: a holder last bound at
     * position 2 and reused at position 3 would otherwise keep its middle styling.
     */
    @Override
    public void onBindCommonViewHolder(CheckoutPayRecordViewHolder holder, int position, CheckoutPayRecordModel data) {
        holder.setData(data);
        if (position == 2 || position == 5) {
            holder.isMiddle(true);
        } else {
            holder.isMiddle(false);
        }
    }
}
