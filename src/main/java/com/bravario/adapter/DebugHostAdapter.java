/*
 * Lists debug-mode host strings and reports per-row use and delete actions through
 * OnDebugHostClickListener. Each row shows its host text. Tapping the row or its use button
 * signals use, and the delete button signals delete. Both callbacks pass the row position so the
 * caller can look up or remove the host in its own list.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.DebugViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;

import java.util.List;

/**
 * 调试模式  host列表
 */
public class DebugHostAdapter extends BaseAdapter<String, DebugViewHolder> {
    /**
     * Optional. Each click checks it for null, so rows bound before it is set still report once it
     * is set.
     */
    private OnDebugHostClickListener onDebugHostClickListener;

    public void setOnDebugHostClickListener(OnDebugHostClickListener onDebugHostClickListener) {
        this.onDebugHostClickListener = onDebugHostClickListener;
    }

    public DebugHostAdapter(List<String> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    /**
     * Returns the actual number of host strings from mDatas.
     */
    @Override
    public int getDataSize() {
        return mDatas.size();
    }

    @Override
    public DebugViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new DebugViewHolder(mContext, parent);
    }

    /**
     * The position is captured when the row is bound. If the caller removes an item, it must
     * refresh the adapter so the stored positions match the list again.
     */
    @Override
    public void onBindCommonViewHolder(DebugViewHolder holder, final int position, String data) {
        holder.setData(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDebugHostClickListener != null) {
                    onDebugHostClickListener.onItemUseClick(position);
                }
            }
        });
        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDebugHostClickListener != null) {
                    onDebugHostClickListener.onItemDelClick(position);
                }
            }
        });
        // The use button replays the row click, so both paths reach onItemUseClick with the same
        // position.
        holder.useBtn.setOnClickListener(v -> holder.itemView.performClick());
    }

    public interface OnDebugHostClickListener {
        void onItemUseClick(int position);

        void onItemDelClick(int position);
    }
}
