/*
 * Lists TrackInfo entries in HomeProductViewHolder rows and supports an edit mode in which rows
 * can be selected by goods ID. selectIdSet holds the selected IDs, and setEditMode, refresh,
 * setSelectIdSet and removeAll change the selection or the data and then redraw. Each bind wires
 * four actions to one optional OnFavoriteManageListener: select toggle, long press, row tap and
 * add to cart. Switching edit mode clears the selection, so the selection must be read through
 * getSelectIdSet before the mode changes.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.HomeProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.TrackInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrackAdapter extends BaseAdapter<TrackInfo, HomeProductViewHolder> {
    private OnFavoriteManageListener onFavoriteManageListener;
    /**
     * Holds goods IDs, not positions, so a selection survives reordering, and entries that share a
     * goods ID show as selected together.
     */
    private Set<String> selectIdSet = new HashSet<>();
    private boolean isEditMode;

    public TrackAdapter(List<TrackInfo> list, Context context) {
        super(list, context);
    }

    public TrackAdapter(List<TrackInfo> list, Context context, boolean isEditMode) {
        super(list, context);
        this.isEditMode = isEditMode;
    }

    public void setOnFavoriteManageListener(OnFavoriteManageListener onFavoriteManageListener) {
        this.onFavoriteManageListener = onFavoriteManageListener;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Clearing on every mode change means entering or leaving edit mode always starts with
        // nothing selected.
        selectIdSet.clear();
        notifyDataSetChanged();
    }

    public Set<String> getSelectIdSet() {
        return selectIdSet;
    }

    @Override
    public void refresh(List<TrackInfo> mDatas) {
        super.refresh(mDatas);
        // The selection is cleared after the base refresh, so IDs chosen in the old list do not
        // carry over.
        selectIdSet.clear();
    }

    public void setSelectIdSet(Set<String> selectIdSet) {
        // Keeps the caller's set by reference, so later toggles change that same object.
        this.selectIdSet = selectIdSet;
        notifyDataSetChanged();
    }

    public void removeAll(List<TrackInfo> mDatas) {
        // Removes entries by TrackInfo equality but leaves selectIdSet as it is, so IDs of removed
        // entries can stay in the set.
        if (this.mDatas != null)
            this.mDatas.removeAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public HomeProductViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new HomeProductViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(HomeProductViewHolder holder, int position, TrackInfo productItemModel) {
        holder.setData(productItemModel);
        holder.setEditMode(isEditMode);

        // setSelected is called only in edit mode; outside it, this bind never touches the
        // holder's selected state.
        if (isEditMode) {
            if (selectIdSet.contains(productItemModel.getGoodsId())) {
                holder.setSelected(true);
            } else {
                holder.setSelected(false);
            }
        }

        holder.selectIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected;
                // Toggles the ID and updates only this holder instead of redrawing the list, then
                // reports the bind-time position and the new state.
                if (selectIdSet.contains(productItemModel.getGoodsId())) {
                    selectIdSet.remove(productItemModel.getGoodsId());
                    isSelected = false;
                } else {
                    selectIdSet.add(productItemModel.getGoodsId());
                    isSelected = true;
                }
                holder.setSelected(isSelected);
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onSelectChange(position, isSelected);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onDel(productItemModel,position);
                }
                // Returning true consumes the long press, so the row's click handler does not also
                // fire for it.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onItemClick(productItemModel);
                }
            }
        });

        holder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //缺货状态
                if (productItemModel.getQuantity() == 0) return;
                //正常状态
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onAddCartClick(productItemModel);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }


    public interface OnFavoriteManageListener {
        void onSelectChange(int position, boolean status);

        void onDel(TrackInfo model, int position);

        void onItemClick(TrackInfo trackInfo);

        void onAddCartClick(TrackInfo productItemModel);
    }
}
