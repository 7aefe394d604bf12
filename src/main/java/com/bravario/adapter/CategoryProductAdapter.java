/*
 * Shows a category's products in CategoryProductViewHolder rows and reports two actions to an
 * optional OnCategoryProductClickListener: a tap on the whole row and a tap on its add-to-cart
 * button. BaseAdapter supplies the list and mContext through the constructor.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.CategoryProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.ProductItemModel;

import java.util.List;

public class CategoryProductAdapter extends BaseAdapter<ProductItemModel, CategoryProductViewHolder> {

    private OnCategoryProductClickListener onCategoryProductClickListener;

    public void setOnCategoryProductClickListener(OnCategoryProductClickListener onCategoryProductClickListener) {
        this.onCategoryProductClickListener = onCategoryProductClickListener;
    }

    public CategoryProductAdapter(List<ProductItemModel> list, Context context) {
        super(list, context);
    }

    @Override
    public CategoryProductViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryProductViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(CategoryProductViewHolder holder, int i, final ProductItemModel productItemModel) {
        holder.setData(productItemModel);
        // Listeners are set again on every bind, so a recycled holder always reports the product
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCategoryProductClickListener != null) {
                    onCategoryProductClickListener.onItemClick(productItemModel);
                }
            }
        });
        holder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on add-to-cart is ignored for an item whose quantity is zero, so
                // onAddToCartClick is only called for other quantities.
                if (productItemModel.getQuantity() == 0) {
                    return;
                }
                if (onCategoryProductClickListener != null) {
                    onCategoryProductClickListener.onAddToCartClick(productItemModel);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    /**
     * Both callbacks receive the product model bound to the tapped row.
     */
    public interface OnCategoryProductClickListener {
        void onItemClick(ProductItemModel productItemModel);

        void onAddToCartClick(ProductItemModel productItemModel);
    }
}
