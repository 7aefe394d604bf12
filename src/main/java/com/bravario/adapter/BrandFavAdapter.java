/*
 * Shows favourite brands, with an optional edit mode in which rows can be selected. Selection is
 * tracked as a set of collect IDs rather than positions, and the set is cleared whenever edit mode
 * changes or the data is refreshed. Row taps, long presses and selection changes all go to
 * OnFavoriteManageListener, and remove and removeAll drop items from the list and redraw it.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.BrandFavViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.BrandLibItemModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BrandFavAdapter extends BaseAdapter<BrandLibItemModel, BrandFavViewHolder> {

    /**
     * Keyed by getCollectID, so a row keeps its selection when its position shifts after removals.
     */
    private Set<String> selectIdSet = new HashSet<>();
    private boolean isEditMode;

    public interface OnFavoriteManageListener {

        void onDel(BrandLibItemModel favoriteModel, int p);

        void onSelectChange(int p, boolean isSelected);

        void onItemClick(BrandLibItemModel favoriteModel);
    }

    private OnFavoriteManageListener onFavoriteManageListener;

    public void setOnFavoriteManageListener(OnFavoriteManageListener onFavoriteManageListener) {
        this.onFavoriteManageListener = onFavoriteManageListener;
    }

    public BrandFavAdapter(List<BrandLibItemModel> data, Context context) {
        super(data, context);
    }

    public BrandFavAdapter(List<BrandLibItemModel> data, Context context, boolean isEditMode) {
        super(data, context);
        this.isEditMode = isEditMode;
    }

    public void remove(BrandLibItemModel commentModel) {
        // A null list is skipped, but the redraw still runs.
        if (mDatas != null) {
            mDatas.remove(commentModel);
        }
        notifyDataSetChanged();
    }

    public void removeAll(List<BrandLibItemModel> list) {
        if (mDatas != null) {
            mDatas.removeAll(list);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Entering or leaving edit mode drops any earlier selection.
        selectIdSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live set, so a caller that changes it also changes the adapter's selection.
     */
    public Set<String> getSelectIdSet() {
        return selectIdSet;
    }

    @Override
    public void refresh(List<BrandLibItemModel> data) {
        super.refresh(data);
        selectIdSet.clear();
    }

    public void setSelectIdSet(Set<String> selectIdSet) {
        // Replaces the set by reference and redraws, so the rows match the new selection.
        this.selectIdSet = selectIdSet;
        notifyDataSetChanged();
    }

    @Override
    public BrandFavViewHolder onCreateCommonViewHolder(ViewGroup group, int i) {
        return new BrandFavViewHolder(mContext, group);
    }

    @Override
    public void onBindCommonViewHolder(final BrandFavViewHolder holder, final int p, final BrandLibItemModel brandLibItemModel) {
        holder.setData(brandLibItemModel);
        holder.setEditMode(isEditMode);
        // Selection is drawn only in edit mode; outside it, setSelected is not called on the
        // recycled holder.
        if (isEditMode) {
            if (selectIdSet.contains(brandLibItemModel.getCollectID())) {
                holder.setSelected(true);
            } else {
                holder.setSelected(false);
            }
        }

        // Only the first row shows the head line.
        if (p == 0) {
            holder.showHeadLine(true);
        } else {
            holder.showHeadLine(false);
        }

        holder.selectIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected;
                // Toggles this row's collect ID in the set, updates the holder at once, then
                // reports the row position and the new state.
                if (selectIdSet.contains(brandLibItemModel.getCollectID())) {
                    selectIdSet.remove(brandLibItemModel.getCollectID());
                    isSelected = false;
                } else {
                    selectIdSet.add(brandLibItemModel.getCollectID());
                    isSelected = true;
                }
                holder.setSelected(isSelected);

                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onSelectChange(p, isSelected);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onDel(brandLibItemModel, p);
                }
                // Returning true consumes the long press, so no plain click is delivered after it.
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onItemClick(brandLibItemModel);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
