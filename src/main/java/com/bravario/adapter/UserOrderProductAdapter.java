/*
 * Binds each OrderListModel to a UserOrderProductViewHolder and turns a tap on the whole row into
 * an OnItemClickListener call carrying that row's model and position.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.UserOrderProductViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.OrderListModel;

import java.util.List;

public class UserOrderProductAdapter extends BaseAdapter<OrderListModel, UserOrderProductViewHolder> {
    private OnItemClickListener<OrderListModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<OrderListModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UserOrderProductAdapter(List<OrderListModel> dataList, Context mContext) {
        super(dataList, mContext);
    }

    @Override
    public UserOrderProductViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new UserOrderProductViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(UserOrderProductViewHolder commonViewHolder, final int position, final OrderListModel userOrderProductModel) {
        commonViewHolder.setData(userOrderProductModel);
        commonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so rows bound before setOnItemClickListener still report
                // once a listener is set, and taps are ignored while it is null.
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
