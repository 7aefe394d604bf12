/*
 * Lists top-level categories with one highlighted row and reports taps through an optional
 * item-click listener. selectedPosition sets the highlight on every bind. A tap calls the listener
 * first and then moves the highlight, unless the tapped category has ID 0.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ParentCategoryViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.CategoryItemModel;

import java.util.List;

public class ParentCategoryAdapter extends BaseAdapter<CategoryItemModel, ParentCategoryViewHolder> {

    private OnItemClickListener<CategoryItemModel> onItemClickListener;
    /**
     * The highlight starts on the second row, not the first.
     */
    private int selectedPosition = 1;

    public ParentCategoryAdapter(List<CategoryItemModel> list, Context context) {
        super(list, context);
    }

    public void setOnItemClickListener(OnItemClickListener<CategoryItemModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole list is redrawn so that both the old and the new highlighted rows update.
        notifyDataSetChanged();
    }

    @Override
    public ParentCategoryViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ParentCategoryViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(ParentCategoryViewHolder holder, final int position, final CategoryItemModel model) {
        holder.setData(model);
        if(selectedPosition == position){
            holder.setSelected(true);
        }else{
            holder.setSelected(false);
        }
        holder.itemView.setOnClickListener(view -> {
            // The listener runs before the highlight moves, so while it runs the highlight is
            // still on the previous row.
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(model, position);
            }
            // A category with ID 0 still reaches the listener but leaves the highlight where it
            // was. For example, tapping such a row at position 0 keeps the default row 1 selected.
            if(model.getCatID() != 0) {
                setSelectedPosition(position);
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
