/*
 * Shows price-break entries as a read-only list, passing each model to its view holder with no
 * click handling.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.PriceBreakViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.PriceBreakModel;

import java.util.List;

/**
 * Description:商品詳情-%
 */
public class PriceBreakAdapter
        extends BaseAdapter<PriceBreakModel, PriceBreakViewHolder> {


    public PriceBreakAdapter(List<PriceBreakModel> list, Context context) {
        super(list, context);
    }

    @Override
    public PriceBreakViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new PriceBreakViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(PriceBreakViewHolder holder,
                                          final int position,
                                          final PriceBreakModel priceBreakModel) {
        // The holder gets only the model; the row position is not used.
        holder.setData(priceBreakModel);

    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
