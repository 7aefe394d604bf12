/*
 * Lists past search strings and passes a tapped string and its position to an optional listener.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.SearchHistoryViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter<String, SearchHistoryViewHolder> {
    private OnItemClickListener<String> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchHistoryAdapter(List<String> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public SearchHistoryViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(SearchHistoryViewHolder holder, int position, String s) {
        holder.setData(s);

        // The lambda captures this row's string and position; the listener field is read at tap
        // time, so setting it after the list is shown still works.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(s, position);
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
