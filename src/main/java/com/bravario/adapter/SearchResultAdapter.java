/*
 * Shows two kinds of row in one list of search results: a shop name row and product rows. Each
 * model's view type picks the kind, 41 giving the shop row and any other value a product row. The
 * adapter keeps its own list, filled by the constructor, refresh and addAll, and getSpanSize lets
 * a grid give the shop row more span than a product. Product rows report a row tap and an
 * add-to-cart tap to an optional listener, and the cart tap is dropped when quantity is 0.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.HomeProductViewHolder;
import com.bravario.adapter.viewHolder.SpNameViewHolder;
import com.bravario.model.BaseViewTypeModel;
import com.bravario.model.ProductItemModel;
import com.bravario.model.SpNameModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Holds copied element references, so later changes to a list the caller passed in do not
     * appear until refresh or addAll.
     */
    private List<BaseViewTypeModel> mDatas = new ArrayList<>();
    private Context mContext;
    private OnSearchResultClickListener onSearchResultClickListener;

    public void setOnSearchResultClickListener(OnSearchResultClickListener onSearchResultClickListener) {
        this.onSearchResultClickListener = onSearchResultClickListener;
    }

    /**
     * Copies the elements instead of keeping the given list; ArrayList.addAll throws on a null
     * argument.
     */
    public SearchResultAdapter(List<? extends BaseViewTypeModel> mDatas, Context mContext) {
        this.mDatas.addAll(mDatas);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view type 41 gets a shop row and every other value gets a product row, so
        // onBindViewHolder's cast requires each non-41 model to be a ProductItemModel.
        if (viewType == 41) {
            // 企业店铺名字 logo
            holder = new SpNameViewHolder(mContext, parent);
        } else {
            // 商品 item
            holder = new HomeProductViewHolder(mContext, parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewTypeModel model = mDatas.get(position);
        // Dispatch is by holder class, which follows from the view type chosen in
        // onCreateViewHolder; the model casts hold as long as each model's view type agrees with
        // its class.
        if (holder instanceof HomeProductViewHolder) {
            ProductItemModel productItemModel = (ProductItemModel) model;
            HomeProductViewHolder productViewHolder = (HomeProductViewHolder) holder;
            productViewHolder.setData(productItemModel);
            productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchResultClickListener != null) {
                        onSearchResultClickListener.onProductClick(productItemModel);
                    }
                }
            });

            productViewHolder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A product with quantity 0 swallows the cart tap before the listener is
                    // consulted.
                    if (productItemModel.getQuantity() == 0) {
                        return;
                    }
                    if (onSearchResultClickListener != null) {
                        onSearchResultClickListener.onAddCartClick(productItemModel);
                    }
                }
            });

            // Sets a fixed tag string on product rows; this class never reads it.
            productViewHolder.itemView.setTag("ProductView");
        } else if (holder instanceof SpNameViewHolder) {
            SpNameModel spNameModel = (SpNameModel) model;
            SpNameViewHolder spNameViewHolder = (SpNameViewHolder) holder;
            spNameViewHolder.setData(spNameModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 供 GridLayout 调用
     */
    public int getSpanSize(int position) {
        // Example with a span count of 2: a shop row at position 0 returns 2 and fills the line,
        // then products return 1 each and sit two per line.
        if (getItemViewType(position) == 41) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Replaces all contents; addAll already notifies, and the call after it notifies once more.
     */
    public void refresh(List<? extends BaseViewTypeModel> mDatas) {
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
        this.mDatas.clear();
        addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * Appends the given items and rebinds every row, not only the new range.
     */
    public void addAll(List<? extends BaseViewTypeModel> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    public interface OnSearchResultClickListener {
        void onProductClick(ProductItemModel productItemModel);

        void onAddCartClick(ProductItemModel productItemModel);
    }
}
