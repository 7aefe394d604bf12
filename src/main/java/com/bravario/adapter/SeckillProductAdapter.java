/*
 * Shows HomeSeckillProductModel items and passes each one to SeckillProductViewHolder together
 * with an adapter-wide status and server time string. Row taps and add-to-cart taps go to an
 * optional OnSeckillProductClickListener. status and serverTime are shared by every row and are
 * replaced together through refresh or the four-argument constructor. The two-argument constructor
 * leaves status at 0 and serverTime null, and with status 0 the add-to-cart button does nothing.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.SeckillProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.HomeSeckillProductModel;

import java.util.List;

public class SeckillProductAdapter extends BaseAdapter<HomeSeckillProductModel, SeckillProductViewHolder> {
    private OnSeckillProductClickListener onSeckillProductClickListener;

    /**
     * Shared by every row: 0 blocks add-to-cart clicks, and any other value lets them through to
     * the listener.
     */
    private int status;
    private String serverTime;

    public void setOnSeckillProductClickListener(OnSeckillProductClickListener onSeckillProductClickListener) {
        this.onSeckillProductClickListener = onSeckillProductClickListener;
    }

    public SeckillProductAdapter(List<HomeSeckillProductModel> list, Context context) {
        super(list, context);
    }

    public SeckillProductAdapter(List<HomeSeckillProductModel> list, Context context, int status, String serverTime) {
        super(list, context);
        this.status = status;
        this.serverTime = serverTime;
    }

    /**
     * Replaces the items through the base refresh and then stores the shared status and serverTime
     * that later binds hand to every holder.
     */
    public void refresh(List<HomeSeckillProductModel> mDatas,int status,String serverTime) {
        super.refresh(mDatas);
        this.status = status;
        this.serverTime = serverTime;
    }


    @Override
    public SeckillProductViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new SeckillProductViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(SeckillProductViewHolder holder, int position, HomeSeckillProductModel seckillProductModel) {
        // Every holder receives the same status and serverTime, so a change to either needs a
        // refresh before rows show it.
        holder.setData(seckillProductModel,status,serverTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSeckillProductClickListener!=null){
                    onSeckillProductClickListener.onItemClick(seckillProductModel);
                }
            }
        });

        holder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 ends the click before the listener is consulted, so the listener never
                // sees add-to-cart taps in that state; the row-tap handler above has no such
                // check.
                if(status==0){
                    return;
                }
                if(onSeckillProductClickListener!=null){
                    onSeckillProductClickListener.onAddCartClick(seckillProductModel);
                }
            }
        });

    }

    @Override
    public int getDataSize() {
        return 0;
    }


    public interface OnSeckillProductClickListener {
        void onAddCartClick(HomeSeckillProductModel seckillProductModel);
        void onItemClick(HomeSeckillProductModel seckillProductModel);
    }
}
