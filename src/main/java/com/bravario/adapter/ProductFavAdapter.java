/*
 * Shows saved products and, in edit mode, lets the user tick rows. Ticked items are tracked by
 * collect ID in selectIdSet. The set is emptied whenever edit mode is set or the list is
 * refreshed, so a selection does not carry over into new data or a new mode. Taps, long presses,
 * ticks and add-to-cart presses all go to an optional OnFavoriteManageListener. remove and
 * removeAll change the backing list in place and redraw it.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.HomeProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.CollectProductItemModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description:产品收藏适配器
 */
public class ProductFavAdapter
        extends BaseAdapter<CollectProductItemModel, HomeProductViewHolder> {

    /**
     * Tells every bind whether rows show their tick control and selected state.
     */
    private boolean isEditMode;
    /**
     * Holds collect IDs rather than positions, so a tick belongs to the item and not to where the
     * item is drawn.
     */
    private Set<String> selectIdSet = new HashSet<>();

    public ProductFavAdapter(List<CollectProductItemModel> list, Context context) {
        super(list, context);
    }

    public ProductFavAdapter(List<CollectProductItemModel> list, Context context, boolean isEditMode) {
        super(list, context);
        this.isEditMode = isEditMode;
    }

    private OnFavoriteManageListener onFavoriteManageListener;

    public void setOnFavoriteManageListener(OnFavoriteManageListener onFavoriteManageListener) {
        this.onFavoriteManageListener = onFavoriteManageListener;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Clearing here means any change of mode starts with nothing ticked.
        selectIdSet.clear();
        notifyDataSetChanged();
    }

    public Set<String> getSelectIdSet() {
        // Returns the set the adapter itself uses, so changes made through it show up in later
        // binds.
        return selectIdSet;
    }

    @Override
    public void refresh(List<CollectProductItemModel> list) {
        super.refresh(list);

        // The set is cleared after the base refresh because IDs from the old list may not exist in
        // the new one.
        selectIdSet.clear();
    }

    public void setSelectIdSet(Set<String> selectIdSet) {
        // The given set replaces the current one as it is, and every row is redrawn to show it.
        this.selectIdSet = selectIdSet;
        notifyDataSetChanged();
    }

    public void remove(CollectProductItemModel model) {
        if (mDatas != null) {
            // Removal matches by the model's equals; if there is no list, only the redraw happens.
            mDatas.remove(model);
        }
        notifyDataSetChanged();
    }

    public void removeAll(List<CollectProductItemModel> list) {
        if (mDatas != null) {
            // Drops every element equal to one in the given list; the IDs in selectIdSet are left
            // as they are.
            mDatas.removeAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public HomeProductViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new HomeProductViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(final HomeProductViewHolder holder,
                                          final int position,
                                          final CollectProductItemModel productItemModel) {
        holder.setData(productItemModel);
        holder.setEditMode(isEditMode);
        //编辑模式下处理产品状态
        if (isEditMode) {
            // Outside edit mode the holder's selected state is not changed here.
            if (selectIdSet.contains(productItemModel.getCollectID())) {
                holder.setSelected(true);
            } else {
                holder.setSelected(false);
            }
        }

        //勾选
        holder.selectIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected;
                // Toggles membership: a ticked item is unticked and an unticked one is ticked.
                // Only this holder is updated; the list is not redrawn.
                if (selectIdSet.contains(productItemModel.getCollectID())) {
                    selectIdSet.remove(productItemModel.getCollectID());
                    selected = false;
                } else {
                    selectIdSet.add(productItemModel.getCollectID());
                    selected = true;
                }

                holder.setSelected(selected);

                // The position reported is the one captured at bind time.
                if (onFavoriteManageListener != null) {
                    //通知选择改变了
                    onFavoriteManageListener.onSelectChange(position, selected);
                }
            }
        });

        //长按删除
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onDel(productItemModel, position);
                }

                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                return true;
            }
        });

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFavoriteManageListener != null) {
                    onFavoriteManageListener.onItemClick(productItemModel);
                }
            }
        });

        //加入购物车
        holder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A quantity of 0 stops the tap here, so the listener never gets add-to-cart for
                // such items.
                if (productItemModel.getQuantity() == 0) {
                    return;
                }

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

    /*
    收藏管理监听器
     */
    public interface OnFavoriteManageListener {
        /**
         * Gets the row position and the new tick state after each toggle.
         */
        void onSelectChange(int position, boolean isSelected);

        void onItemClick(CollectProductItemModel productItemModel);

        void onDel(CollectProductItemModel productItemModel, int position);

        void onAddCartClick(CollectProductItemModel productItemModel);
    }
}
