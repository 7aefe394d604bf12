/*
 * Binds shop promotion models into ShopGoodPromotionViewHolder, passing along an isPop flag fixed
 * when the adapter is built. Row taps go, with the model and its position, to an optional generic
 * OnItemClickListener. The two-argument constructor leaves isPop false.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ShopGoodPromotionViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ShopGoodPromotionModel;

import java.util.List;

public class ShopGoodPromotionAdapter extends BaseAdapter<ShopGoodPromotionModel, ShopGoodPromotionViewHolder> {
    private OnItemClickListener<ShopGoodPromotionModel> onItemClickListener;
    /**
     * Set only by the three-argument constructor and never changed afterwards, so a different
     * value needs a new adapter.
     */
    private boolean isPop;

    public void setOnItemClickListener(OnItemClickListener<ShopGoodPromotionModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopGoodPromotionAdapter(List<ShopGoodPromotionModel> list, Context context) {
        super(list, context);
    }

    public ShopGoodPromotionAdapter(List<ShopGoodPromotionModel> list, Context context,boolean isPop) {
        super(list, context);
        this.isPop = isPop;
    }

    @Override
    public ShopGoodPromotionViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ShopGoodPromotionViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(ShopGoodPromotionViewHolder holder, int position, ShopGoodPromotionModel shopGoodPromotionModel) {
        holder.setData(shopGoodPromotionModel,isPop);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this row was bound, together with its
                    // model; the listener is read at click time, so it may be set after binding.
                    onItemClickListener.onItemClick(shopGoodPromotionModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
