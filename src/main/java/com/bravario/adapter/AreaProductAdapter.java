/*
 * Lists an area's products under a header that shows the area image and sort controls. Position 0
 * is the header and position p reads mDatas index p - 1; refresh replaces the list and addAll
 * appends to it. The current sort is kept in orderByType. The header buttons change it and report
 * it through onChangeOrderBy, and product and add-to-cart taps go to the same listener.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.AreaProductHeaderViewHolder;
import com.bravario.adapter.viewHolder.HomeProductViewHolder;
import com.bravario.adapter.viewHolder.LoadMoreViewHolder;
import com.bravario.model.AreaProductModel;
import com.bravario.model.ProductItemModel;

import java.util.ArrayList;
import java.util.List;

public class AreaProductAdapter extends RecyclerView.Adapter {
    private List<ProductItemModel> mDatas;
    private AreaProductModel areaProductModel;
    private Context mContext;
    /**
     * View type codes used by getItemViewType, onCreateViewHolder and getSpanSize.
     */
    public final int viewType_header = 1;
    public final int viewType_product = 2;

    public interface OnAreaProductListener {
        void onProductClick(ProductItemModel productItemModel);

        void onAddCartClick(ProductItemModel productItemModel);

        void onChangeOrderBy(int orderBy);
    }

    private OnAreaProductListener onAreaProductListener;

    public void setOnAreaProductListener(OnAreaProductListener onAreaProductListener) {
        this.onAreaProductListener = onAreaProductListener;
    }

    public AreaProductAdapter(Context mContext, AreaProductModel areaProductModel) {
        this.mContext = mContext;
        this.areaProductModel = areaProductModel;
        this.mDatas = areaProductModel.getItemModelList();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == viewType_header) {
            return new AreaProductHeaderViewHolder(mContext, viewGroup);
        } else if (viewType == viewType_product) {
            return new HomeProductViewHolder(mContext, viewGroup);
        } else {
            return new LoadMoreViewHolder(mContext, viewGroup);
        }
    }

    /**
     * Current sort code. zhongheTv sets 1, salesTv sets 2 and priceLayout sets 3 or 4. The value
     * outlives header rebinds, so the chosen sort is redrawn after scrolling.
     */
    private int orderByType = 1;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AreaProductHeaderViewHolder) {
            AreaProductHeaderViewHolder headerViewHolder = (AreaProductHeaderViewHolder) viewHolder;
            headerViewHolder.setData(areaProductModel.getImageUrl());
            // Restores the stored sort on every bind, before any click can change it.
            headerViewHolder.setOrderByType(orderByType);

            // Each handler first updates and reports the sort, then redraws the header from the
            // new orderByType.
            headerViewHolder.zhongheTv.setOnClickListener(view -> {
                changeOrderBy(1);
                headerViewHolder.setOrderByType(orderByType);
            });
            headerViewHolder.salesTv.setOnClickListener(view -> {
                changeOrderBy(2);
                headerViewHolder.setOrderByType(orderByType);
            });
            headerViewHolder.priceLayout.setOnClickListener(view -> {
                // The price control toggles between 3 and 4: from 1 or 2 the first tap gives 3,
                // the next gives 4, then 3 again.
                if (orderByType == 3) {
                    orderByType = 4;
                } else {
                    orderByType = 3;
                }
                changeOrderBy(orderByType);
                headerViewHolder.setOrderByType(orderByType);

            });
        } else if (viewHolder instanceof HomeProductViewHolder) {
            HomeProductViewHolder productViewHolder = (HomeProductViewHolder) viewHolder;
            // Offset by one for the header, so position 1 reads index 0.
            final ProductItemModel productItemModel = mDatas.get(i - 1);
            productViewHolder.setData(productItemModel);
            productViewHolder.itemView.setOnClickListener(view -> {
                if (onAreaProductListener != null) {
                    onAreaProductListener.onProductClick(productItemModel);
                }
            });
            productViewHolder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A cart tap on a product with quantity 0 is dropped before it reaches the
                    // listener.
                    if (productItemModel.getQuantity() == 0) {
                        return;
                    }
                    if (onAreaProductListener != null) {
                        onAreaProductListener.onAddCartClick(productItemModel);
                    }
                }
            });
        } else if (viewHolder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;
        }
    }

    /**
     * Stores the new code before notifying. The listener is called even when the code is
     * unchanged, such as a second tap on the sales button.
     */
    private void changeOrderBy(int i) {
        orderByType = i;
        if (onAreaProductListener != null) {
            onAreaProductListener.onChangeOrderBy(orderByType);
        }
    }

    @Override
    public int getItemCount() {
        // The header always counts: a null or empty list gives 1 row, and four products give 5.
        int size = mDatas == null ? 0 : mDatas.size();
        return size + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewType_header;
        } else {
            return viewType_product;
        }
    }

    /**
     * Null is allowed and leaves only the header.
     */
    public void refresh(List<ProductItemModel> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void addAll(List<ProductItemModel> list) {
        // Starts a new list when none is held, then redraws everything.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * The header gets span size 2 and each product gets 1, so a two-span grid puts the header on
     * its own row and the products in pairs.
     */
    public int getSpanSize(int position) {
        int viewType = getItemViewType(position);
        if (viewType != viewType_product) {
            return 2;
        } else {
            return 1;
        }
    }

}
