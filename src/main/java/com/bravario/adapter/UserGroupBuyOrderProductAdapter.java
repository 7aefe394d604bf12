/*
 * Feeds a list of OrderListModel rows into UserGroupBuyOrderProductViewHolder instances, passing
 * every row the same statusDesc fixed at construction. A tap on a row's whole item view reports
 * that row's model and bound position to the optional OnItemClickListener. With no listener set,
 * taps do nothing.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.UserGroupBuyOrderProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.OrderListModel;

import java.util.List;

public class UserGroupBuyOrderProductAdapter extends BaseAdapter<OrderListModel, UserGroupBuyOrderProductViewHolder> {
    private OnItemClickListener<OrderListModel> onItemClickListener;
    /**
     * Shared by every row; stays null when the two-argument constructor is used.
     */
    private String statusDesc;

    public void setOnItemClickListener(OnItemClickListener<OrderListModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UserGroupBuyOrderProductAdapter(List<OrderListModel> dataList, Context mContext) {
        super(dataList, mContext);
    }

    public UserGroupBuyOrderProductAdapter(List<OrderListModel> dataList, Context mContext,String statusDesc) {
        super(dataList, mContext);
        this.statusDesc = statusDesc;
    }

    @Override
    public UserGroupBuyOrderProductViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new UserGroupBuyOrderProductViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(UserGroupBuyOrderProductViewHolder commonViewHolder, final int position, final OrderListModel userOrderProductModel) {
        commonViewHolder.setData(userOrderProductModel, statusDesc);
        commonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still receives
                // taps from rows already on screen.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(userOrderProductModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
