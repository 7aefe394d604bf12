/*
 * Lists cart products in CartInvalidProductViewHolder rows, binding each one by passing its
 * CartProductItemModel to setData without attaching any click handling. BaseAdapter supplies the
 * list and the mContext used to build holders, both given through the constructor.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.CartInvalidProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.CartProductItemModel;

import java.util.List;

public class CartInvaildProductAdapter extends BaseAdapter<CartProductItemModel, CartInvalidProductViewHolder> {

    /**
     * The list goes straight to BaseAdapter; this class keeps no state of its own.
     */
    public CartInvaildProductAdapter(List<CartProductItemModel> list, Context context) {
        super(list, context);
    }

    @Override
    public CartInvalidProductViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int i) {
        return new CartInvalidProductViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(CartInvalidProductViewHolder cartInvalidProductViewHolder, int i, CartProductItemModel cartProductItemModel) {
        cartInvalidProductViewHolder.setData(cartProductItemModel);
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
