/*
 * Shows a list of plain strings, one per row, by handing each string to its view holder; the rows
 * have no click handling.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.LogisticItemViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;

import java.util.List;

/**
 * Description:履约说明
 */
public class LogisticItemAdapter
        extends BaseAdapter<String, LogisticItemViewHolder> {

    public LogisticItemAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public LogisticItemViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new LogisticItemViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(LogisticItemViewHolder holder,
                                          final int position,
                                          final String logisticItemModel) {
        // The holder gets the raw string, and any formatting is left to the holder.
        holder.setData(logisticItemModel);

    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
