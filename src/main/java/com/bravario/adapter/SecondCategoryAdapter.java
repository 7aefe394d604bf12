/*
 * Shows second-level categories as selectable rows, keeps a multi-select set of category IDs, and
 * limits the list to six slots until an expand row is tapped. getDataSize and getItemViewType
 * decide together how many slots exist and when the last one becomes the expand/collapse button.
 * Tapping that button flips isExpand and redraws the list. Tapping a category row toggles its ID
 * in selectedCatIdSet, redraws, then tells the listener. refresh clears both the selection and the
 * expanded state.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.SecondCategoryExpandBtnViewHolder;
import com.bravario.adapter.viewHolder.SecondCategoryViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.CategoryItemModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SecondCategoryAdapter extends BaseAdapter<CategoryItemModel, BaseViewHolder> {
    public OnItemClickListener onItemClickListener;
    /**
     * false limits the list to at most six slots; true gives every category a slot plus one extra
     * slot for the expand row.
     */
    private boolean isExpand = false;
    private int viewType_expand = 1;

    /**
     * Insertion-ordered set of selected category IDs. getSelectedCatIdSet hands out the live set,
     * but refresh swaps in a new instance, so a caller holding the old reference sees none of the
     * later changes.
     */
    private Set<Integer> selectedCatIdSet = new LinkedHashSet<>();

    public SecondCategoryAdapter(List<CategoryItemModel> list, Context context) {
        super(list, context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Set<Integer> getSelectedCatIdSet() {
        return selectedCatIdSet;
    }

    @Override
    public void refresh(List<CategoryItemModel> mDatas) {
        selectedCatIdSet = new LinkedHashSet<>();
        isExpand = false;
        super.refresh(mDatas);
    }

    @Override
    public BaseViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        // Only the view type that getItemViewType returns for the trailing slot gets the
        // expand-button holder; every other type gets a category row.
        if (viewType == viewType_expand) return new SecondCategoryExpandBtnViewHolder(mContext, parent);
        return new SecondCategoryViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(BaseViewHolder holder, int position, CategoryItemModel model) {
        if (holder instanceof SecondCategoryViewHolder) {
            if (model == null) return;
            holder.setData(model);
            // Selection is decided by category ID on every bind, so a recycled holder never keeps
            // the highlight of a row it showed before.
            if (selectedCatIdSet.contains(model.getCatID())) {
                ((SecondCategoryViewHolder) holder).setSelected(true);
            } else {
                ((SecondCategoryViewHolder) holder).setSelected(false);
            }
            holder.itemView.setOnClickListener(v -> {
                if (selectedCatIdSet.contains(model.getCatID())) {
                    selectedCatIdSet.remove(model.getCatID());
                } else {
                    selectedCatIdSet.add(model.getCatID());
                }
                // Redraws the whole list so every visible row's selected state follows the updated
                // set before the listener is told.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            });
        } else {
            // The button shows one label while expanded and the other while collapsed. A tap flips
            // isExpand, reports the new value, then redraws so getDataSize gives the new row
            // count.
            if (isExpand) {
                holder.setData("收起∧");
            } else {
                holder.setData("更多∨");
            }
            holder.itemView.setOnClickListener(v -> {
                        isExpand = !isExpand;
                        if (onItemClickListener != null) {
                            onItemClickListener.onExpandClick(isExpand);
                        }
                        notifyDataSetChanged();
                    }
            );
        }
    }

    @Override
    public int getDataSize() {
        // Example: with 10 categories, collapsed gives 6 slots and expanded gives 11, the extra
        // one for the expand row; with 4 categories, collapsed gives 4.
        if (isExpand) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size() > 6 ? 6 : mDatas.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The expand type is used only when there are more than six categories. The check uses
        // getItemCount, so the slot chosen is the last one the base adapter reports.
        if (mDatas.size() > 6 && position == getItemCount() - 1) {
            return viewType_expand;
        }
        return super.getItemViewType(position);
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryItemModel model);

        void onExpandClick(boolean isExpand);
    }

}
