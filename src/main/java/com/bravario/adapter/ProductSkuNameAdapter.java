/*
 * Shows the options of one SKU group, marks at most one row as selected by position, and forwards
 * row taps to an optional listener. The selected position is set only by the constructor and
 * nothing here changes it, so a tap does not move the highlight by itself; the listener gets the
 * tapped model and its position.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ProductSkuNameViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ChildSkuModel;

import java.util.List;

public class ProductSkuNameAdapter extends BaseAdapter<ChildSkuModel, ProductSkuNameViewHolder> {
    private OnItemClickListener<ChildSkuModel> onItemClickListener;
    /**
     * -1 matches no row, since positions start at 0, so the two-argument constructor shows nothing
     * selected.
     */
    private int selectIndex = -1;

    public ProductSkuNameAdapter(List<ChildSkuModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    public ProductSkuNameAdapter(List<ChildSkuModel> mDatas, Context mContext, int selectIndex) {
        super(mDatas, mContext);
        this.selectIndex = selectIndex;
    }

    public void setOnItemClickListener(OnItemClickListener<ChildSkuModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ProductSkuNameViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ProductSkuNameViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(ProductSkuNameViewHolder holder, int position, ChildSkuModel productSkuNameModel) {
        holder.setData(productSkuNameModel);
        // Both branches set the state explicitly because a recycled holder still carries the
        // previous row's selection.
        if (position == selectIndex) {
            holder.setSelect(true);
        } else {
            holder.setSelect(false);
        }

        // The listener field is read at tap time rather than at bind time, so a listener set after
        // binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(productSkuNameModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
