/*
 * Binds each TradeListModel to a UserOrderSplitViewHolder, passing the flow ID and part-payment
 * flag fixed at construction along with the adapter's current click listener. Only the first row
 * hides its header.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.UserOrderSplitViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.TradeListModel;

import java.util.List;

public class UserOrderSplitAdapter extends BaseAdapter<TradeListModel, UserOrderSplitViewHolder> {
    private UserOrderSplitViewHolder.OnUserOrderSplitViewClickListener onUserOrderSplitViewClickListener;

    public void setOnUserOrderSplitViewClickListener(UserOrderSplitViewHolder.OnUserOrderSplitViewClickListener onUserOrderSplitViewClickListener) {
        this.onUserOrderSplitViewClickListener = onUserOrderSplitViewClickListener;
    }

    /**
     * Both stay at their defaults, null and false, when the two-argument constructor is used.
     */
    private String flowId;
    private  boolean isPartPay;

    public UserOrderSplitAdapter(List<TradeListModel> dataList, Context mContext, String flowId,boolean isPartPay) {
        super(dataList, mContext);
        this.flowId = flowId;
        this.isPartPay=isPartPay;
    }

    public UserOrderSplitAdapter(List<TradeListModel> dataList, Context mContext) {
        super(dataList, mContext);
    }

    @Override
    public UserOrderSplitViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new UserOrderSplitViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(UserOrderSplitViewHolder commonViewHolder, int position, TradeListModel tradeListModel) {
        commonViewHolder.setData(tradeListModel,flowId,isPartPay);
        // Both branches are needed because holders are recycled: a holder first shown at position
        // 0 would otherwise keep its header hidden when reused further down.
        if (position == 0) {
            commonViewHolder.setHideHeader(true);
        } else {
            commonViewHolder.setHideHeader(false);
        }
        // Copied at bind time, so a listener set later reaches a row only when that row is bound
        // again.
        commonViewHolder.setOnUserOrderSplitViewClickListener(onUserOrderSplitViewClickListener);
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
