/*
 * Shows the goods of a refund with the shared trade refund goods row and no click handling. After
 * the holder fills in its data, each bind overrides the content layout's background with a fixed
 * color resource.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.R;
import com.bravario.adapter.viewHolder.TradeRefundGoodsViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.TradeRefundGoodsModel;

import java.util.List;

public class RefundDetailGoodsAdapter extends BaseAdapter<TradeRefundGoodsModel, TradeRefundGoodsViewHolder> {
    public RefundDetailGoodsAdapter(List<TradeRefundGoodsModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public TradeRefundGoodsViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new TradeRefundGoodsViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(TradeRefundGoodsViewHolder holder, int position, TradeRefundGoodsModel tradeRefundGoodsModel) {
        holder.setData(tradeRefundGoodsModel);
        // Runs after setData, so this background replaces any background setData may have put on
        // the same layout.
        holder.contentLayout.setBackgroundResource(R.color.color_f2f2f2);
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
