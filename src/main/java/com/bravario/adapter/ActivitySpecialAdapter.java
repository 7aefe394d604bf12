/*
 * Shows an activity page as one header row followed by its products in a RecyclerView. The header
 * is bound from the whole ActivitySpecialModel. Product rows read from mDatas, which starts as the
 * model's item list; refresh replaces it and addAll extends it. Adapter position 0 is always the
 * header and position p maps to mDatas index p - 1, so getItemCount, getItemViewType and
 * onBindViewHolder must keep that one-row offset in step. Taps on a product or on its add-to-cart
 * button go to the listener set through setOnActivitySpecialClickListener.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.ActivitySpecialHeaderViewHolder;
import com.bravario.adapter.viewHolder.HomeProductViewHolder;
import com.bravario.adapter.viewHolder.LoadMoreViewHolder;
import com.bravario.model.ActivitySpecialModel;
import com.bravario.model.HomeSeckillProductModel;

import java.util.ArrayList;
import java.util.List;

public class ActivitySpecialAdapter extends RecyclerView.Adapter {

    private List<HomeSeckillProductModel> mDatas;
    private ActivitySpecialModel specialModel;
    private Context mContext;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * getSpanSize.
     */
    public final int viewType_header = 1;
    public final int viewType_product = 2;

    public interface OnActivitySpecialClickListener {
        void onProductClick(HomeSeckillProductModel productModel);

        void onAddCartClick(HomeSeckillProductModel productModel);
    }

    /**
     * May stay null; every click handler checks it before calling, so taps before a listener is
     * set do nothing.
     */
    private OnActivitySpecialClickListener onActivitySpecialClickListener;

    public void setOnActivitySpecialClickListener(OnActivitySpecialClickListener onActivitySpecialClickListener) {
        this.onActivitySpecialClickListener = onActivitySpecialClickListener;
    }

    public ActivitySpecialAdapter(Context mContext, ActivitySpecialModel specialModel) {
        this.mContext = mContext;
        this.specialModel = specialModel;
        this.mDatas = specialModel.getItemModelList();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == viewType_header) {
            return new ActivitySpecialHeaderViewHolder(mContext, viewGroup);
        } else if (viewType == viewType_product) {
            return new HomeProductViewHolder(mContext, viewGroup);
        } else {
            return new LoadMoreViewHolder(mContext, viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ActivitySpecialHeaderViewHolder) {
            ActivitySpecialHeaderViewHolder headerViewHolder = (ActivitySpecialHeaderViewHolder) viewHolder;
            headerViewHolder.setData(specialModel);
        } else if (viewHolder instanceof HomeProductViewHolder) {
            HomeProductViewHolder productViewHolder = (HomeProductViewHolder) viewHolder;
            // Subtract one for the header row: position 1 reads mDatas.get(0) and position 3 reads
            // mDatas.get(2).
            final HomeSeckillProductModel productItemModel = mDatas.get(i - 1);
            productViewHolder.setData(productItemModel);
            productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivitySpecialClickListener != null) {
                        onActivitySpecialClickListener.onProductClick(productItemModel);
                    }
                }
            });
            productViewHolder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A product with quantity 0 ignores the cart tap, and the listener is never
                    // called.
                    if (productItemModel.getQuantity() == 0) {
                        return;
                    }
                    if (onActivitySpecialClickListener != null) {
                        onActivitySpecialClickListener.onAddCartClick(productItemModel);
                    }
                }
            });
        } else if (viewHolder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the header still shows: a null or empty list gives 1
        // row, and five products give 6.
        int size = mDatas == null ? 0 : mDatas.size();
        return size + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a product row.
        if (position == 0) {
            return viewType_header;
        } else {
            return viewType_product;
        }
    }

    /**
     * Replaces the list reference and redraws everything; null is allowed and leaves only the
     * header.
     */
    public void refresh(List<HomeSeckillProductModel> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use when mDatas is null, then appends and redraws the whole list
     * rather than only the new range.
     */
    public void addAll(List<HomeSeckillProductModel> list) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Span lookup for a grid: the header gets size 2 and each product gets 1, so in a two-span
     * grid the header takes a full row and products sit two per row.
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
