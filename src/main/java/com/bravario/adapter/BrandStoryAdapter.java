/*
 * Shows a brand story screen as a RecyclerView list. Position 0 is a header bound to the
 * BrandStoryModel, and each later position is a product card bound to mDatas at that position
 * minus one. Taps on a card or on its add-to-cart button go to an optional
 * OnBrandStoryClickListener. refresh, addAll and setHeaderData can replace or extend the products
 * and header after construction, and each of them redraws the whole list. getSpanSize lets a
 * two-span grid give the header a full row and each product one column.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.BrandStoryHeaderViewHolder;
import com.bravario.adapter.viewHolder.HomeProductViewHolder;
import com.bravario.adapter.viewHolder.LoadMoreViewHolder;
import com.bravario.model.BrandStoryModel;
import com.bravario.model.ProductItemModel;

import java.util.ArrayList;
import java.util.List;

public class BrandStoryAdapter extends RecyclerView.Adapter {
    private Context mContext;

    private BrandStoryModel brandStoryModel;
    private List<ProductItemModel> mDatas;

    private OnBrandStoryClickListener onBrandStoryClickListener;

    public final int viewType_header = 1;
    public final int viewType_product = 2;

    public BrandStoryAdapter(Context mContext, BrandStoryModel brandStoryModel) {
        this.mContext = mContext;
        this.brandStoryModel = brandStoryModel;
        // brandStoryModel must be non-null here, but its item list may be null, which getItemCount
        // counts as zero products.
        this.mDatas = brandStoryModel.getItemModels();
    }

    public void setOnBrandStoryClickListener(OnBrandStoryClickListener onBrandStoryClickListener) {
        this.onBrandStoryClickListener = onBrandStoryClickListener;
    }

    public void refresh(List<ProductItemModel> datas) {
        // Replaces the product list outright; passing null leaves only the header row, since a
        // null list counts as zero products.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void addAll(List<ProductItemModel> datas) {
        // A null list is created on demand so products can be appended even when the model had
        // none; datas itself must be non-null for addAll.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setHeaderData(String imgUrl, String bio) {
        // Changes the header model in place, so the header holder shows the new image and bio the
        // next time it is bound.
        brandStoryModel.setBrandImageUrl(imgUrl);
        brandStoryModel.setBrandDesc(bio);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        if (i == viewType_header) {
            viewHolder = new BrandStoryHeaderViewHolder(mContext, viewGroup);
        } else if (i == viewType_product) {
            viewHolder = new HomeProductViewHolder(mContext, viewGroup);
        } else {
            viewHolder = new LoadMoreViewHolder(mContext, viewGroup);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof BrandStoryHeaderViewHolder) {
            BrandStoryHeaderViewHolder viewHolder = (BrandStoryHeaderViewHolder) holder;
            viewHolder.setData(brandStoryModel);
        } else if (holder instanceof HomeProductViewHolder) {
            final HomeProductViewHolder viewHolder = (HomeProductViewHolder) holder;
            // Product rows start at position 1 because the header takes position 0, so position 3
            // reads mDatas.get(2).
            final ProductItemModel productItemModel = mDatas.get(i - 1);
            viewHolder.setData(productItemModel);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBrandStoryClickListener != null) {
                        onBrandStoryClickListener.onProductClick(productItemModel);
                    }
                }
            });
            viewHolder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on add-to-cart does nothing for an item whose quantity is zero, so the
                    // listener only hears about items with another quantity.
                    if (productItemModel.getQuantity() == 0) {
                        return;
                    }
                    if (onBrandStoryClickListener != null) {
                        onBrandStoryClickListener.onAddCartClick(productItemModel);
                    }
                }
            });
        } else if (holder instanceof LoadMoreViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        int dataCount = mDatas == null ? 0 : mDatas.size();
        // One extra row is always counted for the header, even with no products: 5 products give 6
        // rows, and a null or empty list gives 1.
        return 1 + dataCount;
    }

    /**
     * Returns 1 span for product rows and 2 for the header, so in a two-span grid the header fills
     * its row and products sit two to a row.
     */
    public int getSpanSize(int position) {
        if (getItemViewType(position) == viewType_product) {
            return 1;
        } else {
            return 2;
        }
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
     * Callbacks for a tapped product card and for its add-to-cart button; both receive the
     * ProductItemModel bound to that row.
     */
    public interface OnBrandStoryClickListener {
        void onProductClick(ProductItemModel productItemModel);

        void onAddCartClick(ProductItemModel productItemModel);
    }
}
