/*
 * Binds the products of one cart group to CartProductViewHolder rows and turns taps on a row's
 * image, name, select button, quantity picker and promotion button into OnCartProductListener
 * calls. Which rows look selected depends on the mode: in edit mode, membership in
 * selectedCartIdSet decides, and otherwise each item's own isChoose flag does. The adapter only
 * reports events and never changes the set or the items itself. The listener is set from outside,
 * as CartAdapter does when it binds a group.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.CartProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.CartProductItemModel;
import com.bravario.widget.picker.NumberPicker;

import java.util.List;
import java.util.Set;

public class CartProductAdapter extends BaseAdapter<CartProductItemModel, CartProductViewHolder> {
    /**
     * Cart IDs selected in edit mode; if it is null, every row shows as unselected in that mode.
     */
    private Set<String> selectedCartIdSet;

    private boolean isEditMode;

    private OnCartProductListener onCartProductListener;

    public void setOnCartProductListener(OnCartProductListener onCartProductListener) {
        this.onCartProductListener = onCartProductListener;
    }

    public void setEditMode(boolean editMode) {
        // Only stores the flag; rows already on screen keep their look until they are bound again.
        isEditMode = editMode;
    }

    public CartProductAdapter(List<CartProductItemModel> list, Context context, Set<String> selectedCartIdSet, boolean isEditMode) {
        super(list, context);
        this.isEditMode = isEditMode;
        this.selectedCartIdSet = selectedCartIdSet;
    }

    @Override
    public CartProductViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int i) {
        return new CartProductViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(CartProductViewHolder holder, int i, final CartProductItemModel itemModel) {
        holder.setData(itemModel);
        // Example: in edit mode an item whose isChoose is true but whose cart ID is not in the set
        // shows unselected, while outside edit mode the same item shows selected.
        if (isEditMode) {
            if (selectedCartIdSet != null && selectedCartIdSet.contains(itemModel.getCartID())) {
                holder.setSelect(true, isEditMode, itemModel.getStatus());
            } else {
                holder.setSelect(false, isEditMode, itemModel.getStatus());
            }
        } else {
            holder.setSelect(itemModel.isChoose(), isEditMode, itemModel.getStatus());
        }

        // Taps on the image and on the name both report the same product-click event.
        holder.productImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCartProductListener != null) {
                    onCartProductListener.onCartProductClick(itemModel);
                }
            }
        });
        holder.productNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCartProductListener != null) {
                    onCartProductListener.onCartProductClick(itemModel);
                }
            }
        });
        holder.numberPicker.setOnNumberChangeListener(new NumberPicker.OnNumberChangeListener() {
            @Override
            public void onChange(int number) {
                if (onCartProductListener != null) {
                    onCartProductListener.onNumChange(itemModel, number);
                }
            }

            @Override
            public void onDel() {

            }
        });

        // The quantity text is made non-focusable so a tap cannot start typing in place; the click
        // listener below turns that tap into an onNumEditClick request instead.
        holder.numberPicker.getNumber_tv().setFocusableInTouchMode(false);
        holder.numberPicker.getNumber_tv().setFocusable(false);

        holder.numberPicker.getNumber_tv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCartProductListener != null) {
                    onCartProductListener.onNumEditClick(itemModel);
                }
            }
        });
        holder.selectIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCartProductListener != null) {
                    // Only the cart ID is reported; CartAdapter adds the group's BID before
                    // passing the event on.
                    onCartProductListener.onCartProductSelect(itemModel.getCartID());
                }
            }
        });
        holder.changePromotionTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCartProductListener != null) {
                    onCartProductListener.onChangePromotionClick(itemModel);
                }
            }
        });
    }


    @Override
    public int getDataSize() {
        return 0;
    }

    public interface OnCartProductListener {
        void onNumChange(CartProductItemModel cartProductItemModel, int num);

        void onNumEditClick(CartProductItemModel cartProductItemModel);

        void onCartProductClick(CartProductItemModel cartProductItemModel);
        void onCartProductSelect(String cartId);

        void onChangePromotionClick(CartProductItemModel cartProductItemModel);
    }
}
