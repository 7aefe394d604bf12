/*
 * Lists brand library entries through BaseAdapter, binding each BrandLibItemModel to a
 * BrandLibViewHolder. A tap on a row passes its model and its bound position to the optional
 * OnItemClickListener.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.BrandLibViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.BrandLibItemModel;

import java.util.List;

public class BrandLibAdapter extends BaseAdapter<BrandLibItemModel, BrandLibViewHolder> {

    private OnItemClickListener<BrandLibItemModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<BrandLibItemModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BrandLibAdapter(List<BrandLibItemModel> datas, Context context) {
        super(datas, context);
    }


    @Override
    public BrandLibViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int viewType) {
        return new BrandLibViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(BrandLibViewHolder commonViewHolder, int i, BrandLibItemModel brandLibItemModel) {
        commonViewHolder.setData(brandLibItemModel);
        // The position is the one captured at bind time. The handler is replaced on each bind so a
        // recycled row reports its current data, and it does nothing while no listener is set.
        commonViewHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(brandLibItemModel, i);
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
