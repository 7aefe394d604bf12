/*
 * Lists group-buying orders in UserGroupBuyOrderViewHolder rows and turns each row's action
 * buttons (pay more, give up, cancel, logistics, confirm receipt, pay, refund) into calls on one
 * optional OnGroupBuyOrderClickListener. Each of these calls carries the row's
 * GroupBuyingTradeModel. Each row may also hold a nested product adapter, whose item taps are
 * reported as the order's flow ID rather than as the tapped product. Every button is wired on
 * every bind, whatever setData shows.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.UserGroupBuyOrderViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.GroupBuyingTradeModel;
import com.bravario.model.OrderListModel;

import java.util.List;

public class UserGroupBuyOrderAdapter extends BaseAdapter<GroupBuyingTradeModel, UserGroupBuyOrderViewHolder> {
    /**
     * Optional listener: each handler checks it for null at click time, so it may be set after
     * rows are bound.
     */
    private OnGroupBuyOrderClickListener onGroupBuyOrderClickListener;

    public void setOnGroupBuyOrderClickListener(OnGroupBuyOrderClickListener onGroupBuyOrderClickListener) {
        this.onGroupBuyOrderClickListener = onGroupBuyOrderClickListener;
    }

    public UserGroupBuyOrderAdapter(List<GroupBuyingTradeModel> list, Context context) {
        super(list, context);
    }

    @Override
    public UserGroupBuyOrderViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new UserGroupBuyOrderViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(UserGroupBuyOrderViewHolder holder, int position, GroupBuyingTradeModel userOrderModel) {
        // setData runs first, and productAdapter is only checked further down, after it.
        holder.setData(userOrderModel);


        // Each handler replaces the one from any earlier bind, so a recycled holder always reports
        // the model it currently shows.
        holder.payMoreTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupBuyOrderClickListener != null) {
                    onGroupBuyOrderClickListener.onPayMoreClick(userOrderModel);
                }
            }
        });

        holder.giveUpTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupBuyOrderClickListener != null) {
                    onGroupBuyOrderClickListener.onGiveUpClick(userOrderModel);
                }
            }
        });


        holder.cancelOrderTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupBuyOrderClickListener != null) {
                    onGroupBuyOrderClickListener.onCancelClick(userOrderModel);
                }
            }
        });

        holder.checkLogisticsTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupBuyOrderClickListener != null) {
                    onGroupBuyOrderClickListener.onLogisticsClick(userOrderModel);
                }
            }
        });

        holder.confirmRecevieTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupBuyOrderClickListener != null) {
                    onGroupBuyOrderClickListener.onConfirmSign(userOrderModel);
                }
            }
        });

        holder.payTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupBuyOrderClickListener != null) {
                    onGroupBuyOrderClickListener.onToPayClick(userOrderModel);
                }
            }
        });

        holder.tuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupBuyOrderClickListener != null) {
                    onGroupBuyOrderClickListener.onRefundClick(userOrderModel);
                }
            }
        });

        // productAdapter may be null, and its item taps are forwarded only when it exists. The
        // tapped OrderListModel and its position are ignored, and the listener gets
        // userOrderModel.getFlowID(), so every product in a row leads to the same ID.
        if(holder.productAdapter!=null){
            holder.productAdapter.setOnItemClickListener(new OnItemClickListener<OrderListModel>() {
                @Override
                public void onItemClick(OrderListModel orderListModel, int opsition) {
                    if(onGroupBuyOrderClickListener!=null){
                        onGroupBuyOrderClickListener.onOrderProductClick(userOrderModel.getFlowID());
                    }
                }
            });
        }


    }

    @Override
    public int getDataSize() {
        return 0;
    }

    /**
     * A plain interface with no default methods, so implementers must supply all nine callbacks.
     */
    public interface OnGroupBuyOrderClickListener {
        void onDelClick(GroupBuyingTradeModel userOrderModel);

        void onCancelClick(GroupBuyingTradeModel userOrderModel);

        void onPayMoreClick(GroupBuyingTradeModel userOrderModel);

        void onToPayClick(GroupBuyingTradeModel userOrderModel);

        void onGiveUpClick(GroupBuyingTradeModel userOrderModel);

        void onLogisticsClick(GroupBuyingTradeModel userOrderModel);

        void onRefundClick(GroupBuyingTradeModel userOrderModel);

        /**
         * Receives the order's flow ID string, while the other callbacks receive the whole model.
         */
        void onOrderProductClick(String orderID);

        void onConfirmSign(GroupBuyingTradeModel userOrderModel);
    }
}
