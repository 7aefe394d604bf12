/*
 * Renders a cart as a RecyclerView of group rows, where each CartItemModelV2 picks its own layout
 * through getViewType. Normal groups use a CartGroupViewHolder whose nested product adapter sends
 * product events back here. This adapter passes them on to one OnCartListener and adds the group
 * where the callback needs it. selectedMap maps a group's BID to its selected cart IDs; it is
 * shared with the caller and changed in place when a group's select button is tapped in edit mode.
 * All other groups use a holder whose only action is clearing their items.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.CartGroupViewHolder;
import com.bravario.adapter.viewHolder.CartInvaildGroupViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.CartItemModelV2;
import com.bravario.model.CartProductItemModel;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CartAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CartItemModelV2> mDatas;
    /**
     * The same map object the caller passes in is read and changed here, so the caller sees
     * selection changes without any extra callback.
     */
    private Map<String, Set<String>> selectedMap;

    private boolean isEditMode;

    private OnCartListener onCartListener;

    public void setOnCartListener(OnCartListener onCartListener) {
        this.onCartListener = onCartListener;
    }

    public void setEditMode(boolean editMode) {
        // Redraws every row so each group holder is bound again with the new mode.
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    public CartAdapter(Context mContext, List<CartItemModelV2> mDatas, Map<String, Set<String>> selectedMap) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.selectedMap = selectedMap;
    }

    public void refresh(List<CartItemModelV2> datas, Map<String, Set<String>> selectedMap) {
        this.mDatas = datas;
        notifyDataSetChanged();
        this.selectedMap = selectedMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only view type 31 gets the normal group holder; any other value from getViewType gets
        // the holder for invalid groups.
        if (i == 31) {
            return new CartGroupViewHolder(mContext, viewGroup);
        } else {
            return new CartInvaildGroupViewHolder(mContext, viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof CartGroupViewHolder) {
            CartGroupViewHolder viewHolder = (CartGroupViewHolder) holder;
            final CartItemModelV2 cartItemModel = mDatas.get(i);
            // selectedMap.get returns null for a group with no entry, and that null is handed to
            // the holder as it is.
            viewHolder.setData(cartItemModel, selectedMap.get(cartItemModel.getBID()), isEditMode);
            // If the group holder has no nested adapter, no product-level events are wired for
            // this group.
            if (viewHolder.adapter != null) {
                viewHolder.adapter.setOnCartProductListener(new CartProductAdapter.OnCartProductListener() {
                    @Override
                    public void onNumChange(CartProductItemModel cartProductItemModel, int num) {
                        if (onCartListener != null) {
                            onCartListener.onNumChange(cartProductItemModel, num);
                        }
                    }

                    @Override
                    public void onNumEditClick(CartProductItemModel cartProductItemModel) {
                        if (onCartListener != null) {
                            onCartListener.onNumEditClick(cartProductItemModel);
                        }
                    }

                    @Override
                    public void onCartProductClick(CartProductItemModel cartProductItemModel) {
                        if (onCartListener != null) {
                            onCartListener.onCartProductClick(cartProductItemModel);
                        }
                    }

                    @Override
                    public void onCartProductSelect(String cartId) {
                        if (onCartListener != null) {
                            // Concatenation turns the group's BID into the String the listener
                            // takes, which is sent together with the tapped product's cart ID.
                            onCartListener.onCartProductSelect(cartItemModel.getBID() + "", cartId);
                        }
                    }

                    @Override
                    public void onChangePromotionClick(CartProductItemModel cartProductItemModel) {
                        if (onCartListener != null) {
                            // Sends the enclosing group as well as the tapped product, so the
                            // listener gets both.
                            onCartListener.onChangePromotionClick(cartItemModel, cartProductItemModel);
                        }
                    }
                });
            }

            viewHolder.selectIvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode the tap toggles the whole group here before the listener is
                    // told: if every product is already selected the set is cleared, otherwise
                    // every cart ID is added. With 3 products and 1 selected, a tap selects all 3,
                    // and a second tap clears them.
                    if (isEditMode) {
                        Set<String> set = selectedMap.get(cartItemModel.getBID());
                        // A set that CollectionUtil judges empty is replaced by a new HashSet
                        // stored under the BID, so later taps and binds use that same set.
                        if (CollectionUtil.isEmpty(set)) {
                            set = new HashSet<>();
                            selectedMap.put(cartItemModel.getBID(), set);
                        }
                        // Whether the group counts as fully selected is decided by size alone,
                        // comparing the number of selected IDs with the group's product count.
                        if (set.size() == cartItemModel.getCartItemList().size()) {
                            set.clear();
                        } else {
                            for (CartProductItemModel itemModel : cartItemModel.getCartItemList()) {
                                set.add(itemModel.getCartID());
                            }
                        }
                        notifyDataSetChanged();
                    }
                    // The listener is told in both modes; outside edit mode this call is the tap's
                    // only effect.
                    if (onCartListener != null) {
                        onCartListener.onCartGroupSelect(cartItemModel);
                    }
                }
            });
            viewHolder.coudanTvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCartListener != null) {
                        // Passes the group's SPID, not the whole model, to the Coudan handler.
                        onCartListener.onCoudanClick(cartItemModel.getSPID());
                    }
                }
            });
        } else {
            CartInvaildGroupViewHolder viewHolder = (CartInvaildGroupViewHolder) holder;
            final CartItemModelV2 cartItemModel = mDatas.get(i);
            viewHolder.setData(cartItemModel);
            viewHolder.clearInvaildProductTvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCartListener != null) {
                        onCartListener.onInvaildProductClearClick(cartItemModel);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null here.
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each group model chooses its own view type, which onCreateViewHolder then compares with
        // 31.
        return mDatas.get(position).getViewType();
    }

    /**
     * Every cart event leaves the adapter through this one interface, whether it comes from a
     * group row or from a product inside a group.
     */
    public interface OnCartListener {
        void onInvaildProductClearClick(CartItemModelV2 cartItemModel);

        void onCartGroupSelect(CartItemModelV2 cartItemModel);

        void onCartProductSelect(String bid, String cartId);

        void onNumChange(CartProductItemModel cartProductItemModel, int num);

        void onNumEditClick(CartProductItemModel cartProductItemModel);

        void onCartProductClick(CartProductItemModel cartProductItemModel);

        void onChangePromotionClick(CartItemModelV2 cartItemModelV2, CartProductItemModel cartProductItemModel);
        void onCoudanClick(int spId);
    }
}
