/*
 * Shows the home screen's quick-entry items, one HomeEntranceItemViewHolder per
 * HomeEntranceItemModel. A tap anywhere on a row is reported to an OnItemClickListener with that
 * item and its position.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.HomeEntranceItemViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.HomeEntranceItemModel;

import java.util.List;

/**
 * 首页 快速入口 列表
 */
public class HomeEntranceItemAdapter extends BaseAdapter<HomeEntranceItemModel, HomeEntranceItemViewHolder> {
    /**
     * Optional, and checked on every tap, so it may be set before or after rows are bound.
     */
    private OnItemClickListener<HomeEntranceItemModel> onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener<HomeEntranceItemModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeEntranceItemAdapter(List<HomeEntranceItemModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public HomeEntranceItemViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new HomeEntranceItemViewHolder(mContext, parent);
    }

    /**
     * The whole itemView is clickable here, unlike the coupon list where only a button is. The
     * item and position are fixed at bind time and replaced on each rebind.
     */
    @Override
    public void onBindCommonViewHolder(HomeEntranceItemViewHolder holder, final int position, final HomeEntranceItemModel homeEntranceItemModel) {
        holder.setData(homeEntranceItemModel);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(homeEntranceItemModel, position);
            }
        });
    }
}
