/*
 * Lists the tiers of a group-buying price ladder, one GroupBuyingStairItemModel per row, with
 * every row except the first showing a mark.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.GroupBuyingStairViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.GroupBuyingStairItemModel;

import java.util.List;

public class GroupBuyingStairAdapter
        extends BaseAdapter<GroupBuyingStairItemModel, GroupBuyingStairViewHolder> {
    public GroupBuyingStairAdapter(List<GroupBuyingStairItemModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public GroupBuyingStairViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new GroupBuyingStairViewHolder(mContext, parent);
    }

    /**
     * The first row hides the mark and all later rows show it. Setting both states explicitly
     * matters because a recycled holder keeps whatever its previous binding left. For example, a
     * holder moved from position 3 to position 0 must be told to hide the mark.
     */
    @Override
    public void onBindCommonViewHolder(GroupBuyingStairViewHolder holder, int position, GroupBuyingStairItemModel data) {
        holder.setData(data);
        if (position == 0) {
            holder.showMark(false);
        } else {
            holder.showMark(true);
        }
    }
}
