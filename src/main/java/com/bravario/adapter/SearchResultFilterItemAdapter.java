/*
 * Lists the options of one filter group, capped at six while collapsed, with a toggle row as the
 * last position when there are more than six. Option rows show as selected when the shared set
 * holds them and report taps, with the current expanded flag, to the listener. The toggle row
 * flips isExpand and rebinds, and getDataSize and getItemViewType decide the row count and which
 * position is the toggle.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.SearchResultFilterItemExpandBtnViewHolder;
import com.bravario.adapter.viewHolder.SearchResultFilterItemViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.SearchResultFilterItemModel;

import java.util.List;
import java.util.Set;

public class SearchResultFilterItemAdapter extends BaseAdapter<SearchResultFilterItemModel, BaseViewHolder> {
    /**
     * Starts collapsed; the four-argument constructor restores a flag kept by the caller.
     */
    private boolean isExpand = false;
    private OnSearchResultFilterItemListener onSearchResultFilterItemListener;
    /**
     * Null with the two-argument constructor, in which case no option shows as selected.
     */
    Set<SearchResultFilterItemModel> selectSet;
    /**
     * View type of the toggle row, returned by getItemViewType and checked in
     * onCreateCommonViewHolder.
     */
    private int viewType_expand = 1;

    public SearchResultFilterItemAdapter(List<SearchResultFilterItemModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    public SearchResultFilterItemAdapter(List<SearchResultFilterItemModel> mDatas, Context mContext, Set<SearchResultFilterItemModel> selectSet, boolean isExpand) {
        super(mDatas, mContext);
        this.selectSet = selectSet;
        this.isExpand = isExpand;
    }

    public void setOnSearchResultFilterItemListener(OnSearchResultFilterItemListener onSearchResultFilterItemListener) {
        this.onSearchResultFilterItemListener = onSearchResultFilterItemListener;
    }

    @Override
    public BaseViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewType_expand) {
            return new SearchResultFilterItemExpandBtnViewHolder(mContext, parent);
        }
        return new SearchResultFilterItemViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(BaseViewHolder holder, int position, SearchResultFilterItemModel searchResultFilterItemModel) {
        if (holder instanceof SearchResultFilterItemViewHolder) {
            holder.setData(searchResultFilterItemModel);
            // Checked on every bind because holders are reused; a null set means nothing is
            // selected.
            if (selectSet != null && selectSet.contains(searchResultFilterItemModel)) {
                ((SearchResultFilterItemViewHolder) holder).setSelected(true);
            } else {
                ((SearchResultFilterItemViewHolder) holder).setSelected(false);
            }
            holder.itemView.setOnClickListener(view -> {
                if (onSearchResultFilterItemListener != null) {
                    onSearchResultFilterItemListener.onItemClick(searchResultFilterItemModel, position, isExpand);
                }
            });
        } else {
            // The label shows the collapse text while expanded and the more text while collapsed.
            if (isExpand) {
                holder.setData("收起∧");
            } else {
                holder.setData("更多∨");
            }
            holder.itemView.setOnClickListener(view -> {
                // Flips the flag and rebinds, so getDataSize switches between the capped and the
                // full count; the listener is not called, so the parent's stored flag changes only
                // on an option tap.
                this.isExpand = !isExpand;
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 8 options with the group expanded give getDataSize 9, and the last position is
        // the toggle; with 6 or fewer options no position is ever the toggle.
        if (mDatas.size() > 6 && position == getItemCount() - 1) {
            return viewType_expand;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getDataSize() {
        // Example: 10 options give 6 while collapsed and 11 while expanded; 4 options give 4
        // collapsed and 5 expanded.
        if (isExpand) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size() > 6 ? 6 : mDatas.size();
        }
    }

    public interface OnSearchResultFilterItemListener {
        /**
         * isExpand carries this adapter's current flag, so the parent can store it and pass it
         * back on the next bind.
         */
        void onItemClick(SearchResultFilterItemModel searchResultFilterItemModel, int position, boolean isExpand);
    }
}
