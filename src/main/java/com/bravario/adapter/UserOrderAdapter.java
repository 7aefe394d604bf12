/*
 * Binds each TradeFlowListModel to a UserOrderViewHolder and hands that holder the adapter's
 * current click listener, so the holder itself decides which taps to report.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.UserOrderViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.TradeFlowListModel;

import java.util.List;

public class UserOrderAdapter extends BaseAdapter<TradeFlowListModel, UserOrderViewHolder> {
    private UserOrderViewHolder.OnUserOrderClickListener onUserOrderClickListener;

    public void setOnUserOrderClickListener(UserOrderViewHolder.OnUserOrderClickListener onUserOrderClick) {
        this.onUserOrderClickListener = onUserOrderClick;
    }

    public UserOrderAdapter(List<TradeFlowListModel> dataList, Context mContext) {
        super(dataList, mContext);
    }

    @Override
    public UserOrderViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new UserOrderViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(UserOrderViewHolder commonViewHolder, int position, TradeFlowListModel userOrderModel) {
        commonViewHolder.setData(userOrderModel);
        // The listener is copied into the holder at bind time; replacing it through the setter
        // reaches already bound rows only after they are bound again.
        commonViewHolder.setOnUserOrderClickListener(onUserOrderClickListener);
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
