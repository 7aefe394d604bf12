/*
 * Lists CartGiftModel entries and binds each one to a CartProductViewHolder, the same holder type
 * used for cart products, by passing the model to its setData. Creating and binding holders plug
 * into BaseAdapter, which holds the list and the mContext used for inflation.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.CartProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.CartGiftModel;

import java.util.List;

public class CartGiftAdapter extends BaseAdapter<CartGiftModel, CartProductViewHolder> {


    public CartGiftAdapter(List<CartGiftModel> list, Context context) {
        super(list, context);
    }

    @Override
    public CartProductViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int i) {
        return new CartProductViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(CartProductViewHolder cartProductViewHolder, int i, CartGiftModel cartGiftModel) {
        cartProductViewHolder.setData(cartGiftModel);
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
