/*
 * Binds one row of an order list to a TradeFlowListModel, a payment flow that holds one or more
 * trades. setData takes the status from the flow, or from the first trade when the flow is split,
 * and turns it into a status label and a set of visible buttons. It then lays the row out in one
 * of two modes: a split flow shows a header with the flow total and lists its trades through
 * UserOrderSplitAdapter, while a plain flow lists products through UserOrderProductAdapter under a
 * count-and-total line. resetMenu runs at the start of every bind, and all button and nested-row
 * clicks are forwarded to one OnUserOrderClickListener set by the owner.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.UserOrderProductAdapter;
import com.bravario.adapter.UserOrderSplitAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.model.OrderListModel;
import com.bravario.model.TradeFlowListModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

public class UserOrderViewHolder extends BaseViewHolder<TradeFlowListModel> {
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.product_rv)
    RecyclerView productRv;
    @BindView(R.id.quantity_and_amount_tv)
    TextView quantityAndAmountTv;
    @BindView(R.id.order_total_amount_tv)
    TextView orderTotalAmountTv;
    @BindView(R.id.del_order_tvbtn)
    public TextView delOrderTvbtn;
    @BindView(R.id.cancel_order_tvbtn)
    public TextView cancelOrderTvbtn;
    @BindView(R.id.check_logistics_tvbtn)
    public TextView checkLogisticsTvbtn;
    @BindView(R.id.pay_tvbtn)
    public TextView payTvbtn;
    @BindView(R.id.check_detail_tvbtn)
    public TextView checkDetailTvbtn;
    @BindView(R.id.confirm_recevie_tvbtn)
    public TextView confirmRecevieTvbtn;
    @BindView(R.id.order_status_desc_tv)
    TextView orderStatusDescTv;
    @BindView(R.id.order_menu_layout)
    LinearLayout orderMenuLayout;
    @BindView(R.id.order_num_layout)
    RelativeLayout orderNumLayout;
    @BindView(R.id.tuikuan_tvbtn)
    public TextView tuikuanTvbtn;

    @BindView(R.id.flow_id_tv)
    TextView flowIdTv;
    @BindView(R.id.split_detail_tvbtn)
    TextView splitDetailTvbtn;
    @BindView(R.id.split_cancel_order_tvbtn)
    TextView splitCancelOrderTvbtn;
    @BindView(R.id.split_pay_tvbtn)
    TextView splitPayTvbtn;
    @BindView(R.id.order_total_amount_layout)
    LinearLayout orderTotalAmountLayout;
    /**
     * Replaced on each plain-flow bind; a split-flow bind leaves whatever adapter was built
     * before.
     */
    public UserOrderProductAdapter productAdapter;
    @BindView(R.id.split_header_layout)
    LinearLayout splitHeaderLayout;
    @BindView(R.id.split_tuikuan_tvbtn)
    TextView splitTuikuanTvbtn;
    @BindView(R.id.split_order_status_desc_tv)
    TextView splitOrderStatusDescTv;
    @BindView(R.id.split_order_total_amount_tv)
    TextView splitOrderTotalAmountTv;


    /**
     * Rebuilt on each split-flow bind.
     */
    private UserOrderSplitAdapter orderSplitAdapter;

    /**
     * May stay null; every click handler checks it when the click happens, not when the row is
     * bound.
     */
    private OnUserOrderClickListener onUserOrderClickListener;

    public void setOnUserOrderClickListener(OnUserOrderClickListener onUserOrderClickListener) {
        this.onUserOrderClickListener = onUserOrderClickListener;
    }

    public UserOrderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_user_order);
    }

    /**
     * Requires a non-empty trade list, because index 0 is read for the split status, the refund
     * checks and several click targets.
     */
    @Override
    public void setData(final TradeFlowListModel userOrderModel) {
        // Only the value 1 means split; 0 or any other value takes the plain-flow path.
        int isSplit = userOrderModel.getTradeFlowEntity().getIsSplit();
        // Must run before the status branches below, which only make buttons visible or change
        // their text; without it, a recycled row would keep buttons from the order it showed
        // before.
        resetMenu();
        String orderStatus = userOrderModel.getTradeFlowEntity().getStatus();
        // a split order takes its status from the first sub-order
        if (isSplit == 1) {
            orderStatus = userOrderModel.getTradeList().get(0).getTradeEntity().getStatus();
        }
        // Stays empty for a status not matched below, so the label is blanked instead of keeping
        // an earlier order's text.
        String orderStatusDesc = "";
        if ("WAIT_BUYER_PAY".equals(orderStatus)) {
            orderStatusDesc = "待付款";

            // A plain flow gets cancel and pay in its menu; a split flow gets the split copies of
            // those buttons.
            if (isSplit != 1) {
                cancelOrderTvbtn.setVisibility(View.VISIBLE);
                payTvbtn.setVisibility(View.VISIBLE);
            } else {
                splitCancelOrderTvbtn.setVisibility(View.VISIBLE);
                splitPayTvbtn.setVisibility(View.VISIBLE);
            }

        } else if ("WAIT_SELLER_SEND_GOODS".equals(orderStatus)) {
            orderStatusDesc = "待发货";

            // Shown whatever the value of isSplit; the refund text set here only shows if the
            // refund block further down makes the button visible.
            checkDetailTvbtn.setVisibility(View.VISIBLE);
            tuikuanTvbtn.setText("退款");
            if (isSplit == 1) {
                splitTuikuanTvbtn.setText("退款");
            }
        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(orderStatus)) {
            orderStatusDesc = "已发货";
            // A shipped split flow shows no logistics or confirm button here; those actions reach
            // the listener only through the split adapter's callbacks forwarded below.
            if (isSplit != 1) {
                checkLogisticsTvbtn.setVisibility(View.VISIBLE);
                confirmRecevieTvbtn.setVisibility(View.VISIBLE);
            }
        } else if ("TRADE_BUYER_SIGNED".equals(orderStatus)) {
            orderStatusDesc = "交易成功";
            if (isSplit != 1) {
                checkLogisticsTvbtn.setVisibility(View.VISIBLE);
                // This text survives the refund switch below when the refund status is 2 or has no
                // case, since those leave the text unchanged.
                tuikuanTvbtn.setText("退货/退款");
            } else {
                splitTuikuanTvbtn.setText("退货/退款");
            }

        } else if ("TRADE_CLOSED_BY_SYSTEM".equals(orderStatus)
                || "TRADE_CLOSED".equals(orderStatus)
                || "TRADE_CLOSED_BY_DELETE".equals(orderStatus)) {
            orderStatusDesc = "交易关闭";
        } else if ("TRADE_CLOSED_BY_USER".equals(orderStatus)) {
            orderStatusDesc = "交易取消";
        }

        // Plain-flow refund button: visible only when the first trade allows a refund. It is first
        // given the neutral style, and the switch may then replace its text, colour and
        // background.
        if (isSplit != 1) {
            if (userOrderModel.getTradeList().get(0).getTradeEntity().isCanRefund()) {
                tuikuanTvbtn.setVisibility(View.VISIBLE);
                tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
                tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_333333));


                int refundStatus = userOrderModel.getTradeList().get(0).getTradeEntity()
                        .getRefundStatus();


                // Statuses 0, 1, 3 and 6 give the 退款处理中 label in the highlighted colour and
                // border; 4 gives 退款完毕 in the neutral style; 2 and any value without a case keep
                // the text chosen by the status branch, e.g. 退货/退款 for a signed trade.
                switch (refundStatus) {
                    case 0:
                    case 1:
                        tuikuanTvbtn.setText("退款处理中");
                        tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                        tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                        break;
                    case 2:
                        break;
                    case 3:
                        tuikuanTvbtn.setText("退款处理中");
                        tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                        tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                        break;
                    case 4:
                        tuikuanTvbtn.setText("退款完毕");
                        break;
                    case 6:
                        tuikuanTvbtn.setText("退款处理中");
                        tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                        tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                        break;
                }

            } else {
                // Hidden again even though resetMenu already hid it, so both outcomes are set on
                // this bind.
                tuikuanTvbtn.setVisibility(View.GONE);

            }
        }


        // A new layout manager is set on every bind, replacing the one from the last bind.
        productRv.setLayoutManager(new LinearLayoutManager(mContext));
        if (isSplit == 1) {
            // The header row is 35dp high for split flows and 50dp for plain ones; both branches
            // set it so a recycled row never keeps the other mode's height.
            ViewGroup.LayoutParams layoutParams = orderNumLayout.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(mContext, 35);
            orderNumLayout.setLayoutParams(layoutParams);
            splitDetailTvbtn.setVisibility(View.VISIBLE);
            orderTotalAmountLayout.setVisibility(View.GONE);
            quantityAndAmountTv.setVisibility(View.GONE);
            splitHeaderLayout.setVisibility(View.VISIBLE);
            orderMenuLayout.setVisibility(View.GONE);
            // The status text goes into orderStatusDescTv in both modes, while the split status
            // label is cleared.
            orderStatusDescTv.setText(orderStatusDesc);
            flowIdTv.setText("总订单号 : " + userOrderModel.getTradeFlowEntity().getFlowID());
            splitOrderStatusDescTv.setText("");
            orderNumTv.setText("子订单号 : " + userOrderModel.getTradeList().get(0).getTradeEntity().getTradeID());
            splitOrderTotalAmountTv.setText(StringUtil.priceUnit() + " " + StringUtil.formatPriceNoUnit(userOrderModel.getTradeFlowEntity().getPayment(), 2));

            // Partially paid means some money was paid but not the whole payment. For example,
            // payment 100 with moneyPaid 40 gives true, while moneyPaid 0 or moneyPaid 100 gives
            // false. The flag goes to the split adapter and also decides whether the split refund
            // button can appear.
            boolean isPaidPartially = (userOrderModel.getTradeFlowEntity().getMoneyPaid() > 0 && userOrderModel.getTradeFlowEntity().getPayment() != userOrderModel.getTradeFlowEntity().getMoneyPaid());

            // Built anew on every split bind from the flow's trades, together with the flow id and
            // the partial-payment flag.
            orderSplitAdapter = new UserOrderSplitAdapter(userOrderModel.getTradeList(), mContext, userOrderModel.getTradeFlowEntity().getFlowID(), isPaidPartially);
            // A recycled row keeps its decorations, so the divider is added only when the list has
            // none; adding it on each bind would stack dividers.
            if (productRv.getItemDecorationCount() == 0) {
                productRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
            }
            productRv.setAdapter(orderSplitAdapter);
            // Each nested trade row's actions are passed straight to the row listener, which is
            // read when the click happens, so a listener set after binding still receives them.
            orderSplitAdapter.setOnUserOrderSplitViewClickListener(new UserOrderSplitViewHolder.OnUserOrderSplitViewClickListener() {
                @Override
                public void onOrderDetailClick(String tradeID) {
                    if (onUserOrderClickListener != null) {
                        onUserOrderClickListener.onOrderDetailClick(tradeID);
                    }
                }

                @Override
                public void onLogisticsClick(String tradeID) {
                    if (onUserOrderClickListener != null) {
                        onUserOrderClickListener.onLogisticsClick(tradeID);
                    }
                }

                @Override
                public void onConfirmSign(String tradeID) {
                    if (onUserOrderClickListener != null) {
                        onUserOrderClickListener.onConfirmSign(tradeID);
                    }
                }

                @Override
                public void onRefundClick(String tradeID, int refundStatus) {
                    if (onUserOrderClickListener != null) {
                        onUserOrderClickListener.onRefundClick(tradeID, refundStatus);
                    }
                }
            });

            // Split refund button: shown only when the first trade allows a refund and the flow is
            // partially paid. Its styling switch maps refund statuses the same way as the
            // plain-flow one above.
            if (userOrderModel.getTradeList().get(0).getTradeEntity().isCanRefund()) {

                if (isPaidPartially) {
                    splitTuikuanTvbtn.setVisibility(View.VISIBLE);
                    splitTuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
                    splitTuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_333333));


                    int refundStatus = userOrderModel.getTradeList().get(0).getTradeEntity()
                            .getRefundStatus();


                    switch (refundStatus) {
                        case 0:
                        case 1:
                            splitTuikuanTvbtn.setText("退款处理中");
                            splitTuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                            splitTuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                            break;
                        case 2:
                            break;
                        case 3:
                            splitTuikuanTvbtn.setText("退款处理中");
                            splitTuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                            splitTuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                            break;
                        case 4:
                            splitTuikuanTvbtn.setText("退款完毕");
                            break;
                        case 6:
                            splitTuikuanTvbtn.setText("退款处理中");
                            splitTuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                            splitTuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                            break;
                    }


                } else {
                    splitTuikuanTvbtn.setVisibility(View.GONE);
                }
            } else {
                splitTuikuanTvbtn.setVisibility(View.GONE);
            }

            // Reports the first trade's id and its refund status as read from the model at click
            // time.
            splitTuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onUserOrderClickListener != null) {
                        onUserOrderClickListener.onRefundClick(userOrderModel.getTradeList().get(0).getTradeEntity().getTradeID(), userOrderModel.getTradeList().get(0).getTradeEntity().getRefundStatus());
                    }
                }
            });


        } else {
            // Plain layout: hides the split header and detail button and brings back the count
            // line and menu, undoing what a split bind of this recycled row may have changed.
            splitHeaderLayout.setVisibility(View.GONE);
            splitDetailTvbtn.setVisibility(View.GONE);
            quantityAndAmountTv.setVisibility(View.VISIBLE);
            orderTotalAmountLayout.setVisibility(View.GONE);
            orderStatusDescTv.setText(orderStatusDesc);

            orderMenuLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = orderNumLayout.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(mContext, 50);
            orderNumLayout.setLayoutParams(layoutParams);
            // The product count and the flow payment are joined into one line: the count, then the
            // price unit, then the payment formatted by formatPriceNoUnit with 2 passed as its
            // second argument.
            quantityAndAmountTv.setText("共" + userOrderModel.getTradeFlowEntity().getSkuProductCount() + "件商品 合计: " + StringUtil.priceUnit() + " " + StringUtil.formatPriceNoUnit(userOrderModel.getTradeFlowEntity().getPayment(), 2));
            orderTotalAmountTv.setText(StringUtil.formatPrice(userOrderModel.getTradeFlowEntity().getPayment(), 2));
            orderNumTv.setText(userOrderModel.getTradeFlowEntity().getFlowID());
            // Item clicks open the clicked product's own trade id, not the first trade's id used
            // by the row buttons.
            productAdapter = new UserOrderProductAdapter(userOrderModel.getOrderProductList(), mContext);
            if (productRv.getItemDecorationCount() == 0) {
                productRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
            }
            productRv.setAdapter(productAdapter);

            productAdapter.setOnItemClickListener(new OnItemClickListener<OrderListModel>() {
                @Override
                public void onItemClick(OrderListModel itemData, int position) {
                    if (onUserOrderClickListener != null) {
                        onUserOrderClickListener.onOrderDetailClick(itemData.getTradeID());
                    }
                }
            });
        }


        // Listeners are re-set on every bind so each captures this row's model. Without this, a
        // recycled row would act on the order it showed before. Cancel, pay and split detail send
        // the flow id; logistics, confirm, detail and refund send the first trade's id.
        cancelOrderTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onCancelClick(userOrderModel.getTradeFlowEntity().getFlowID());
                }
            }
        });

        splitCancelOrderTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onCancelClick(userOrderModel.getTradeFlowEntity().getFlowID());
                }
            }
        });

        payTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onToPayClick(userOrderModel.getTradeFlowEntity().getFlowID());
                }
            }
        });

        splitPayTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onToPayClick(userOrderModel.getTradeFlowEntity().getFlowID());
                }
            }
        });

        // Set on plain flows too, where the button is hidden and cannot be clicked.
        splitDetailTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onSplitDetailClick(userOrderModel.getTradeFlowEntity().getFlowID());
                }
            }
        });

        checkLogisticsTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onLogisticsClick(userOrderModel.getTradeList().get(0).getTradeEntity().getTradeID());
                }
            }
        });

        confirmRecevieTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onConfirmSign(userOrderModel.getTradeList().get(0).getTradeEntity().getTradeID());
                }
            }
        });

        checkDetailTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onOrderDetailClick(userOrderModel.getTradeList().get(0).getTradeEntity().getTradeID());
                }
            }
        });

        // Sends the refund status read at click time, which may differ from the status used to
        // draw the label if the model changed after binding.
        tuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserOrderClickListener != null) {
                    onUserOrderClickListener.onRefundClick(userOrderModel.getTradeList().get(0).getTradeEntity().getTradeID(), userOrderModel.getTradeList().get(0).getTradeEntity().getRefundStatus());
                }
            }
        });


    }

    /**
     * Hides every action button and puts both refund buttons back to the 退款 label. The delete
     * button is hidden here, and setData never shows it again.
     */
    private void resetMenu() {
        delOrderTvbtn.setVisibility(View.GONE);
        cancelOrderTvbtn.setVisibility(View.GONE);
        checkLogisticsTvbtn.setVisibility(View.GONE);
        payTvbtn.setVisibility(View.GONE);
        checkDetailTvbtn.setVisibility(View.GONE);
        confirmRecevieTvbtn.setVisibility(View.GONE);
        splitCancelOrderTvbtn.setVisibility(View.GONE);
        splitPayTvbtn.setVisibility(View.GONE);
        tuikuanTvbtn.setVisibility(View.GONE);
        splitTuikuanTvbtn.setVisibility(View.GONE);
        tuikuanTvbtn.setText("退款");
        splitTuikuanTvbtn.setText("退款");
    }

    /**
     * Clicks on the row as a whole do nothing; every action goes through the buttons and the
     * nested adapters.
     */
    @Override
    public void onItemClickListener(View itemView) {

    }


    /**
     * onOrderDetailClick, onLogisticsClick, onConfirmSign and onRefundClick are called both by
     * this row's buttons and by nested split rows, so implementations receive trade ids from
     * either source; the remaining three receive the flow id.
     */
    public interface OnUserOrderClickListener {


        void onCancelClick(String tradeFlowID);

        void onToPayClick(String tradeFlowID);

        void onLogisticsClick(String tradeID);

        void onConfirmSign(String tradeID);

        void onSplitDetailClick(String tradeFlowID);

        void onOrderDetailClick(String tradeID);

        void onRefundClick(String tradeID, int refundStatus);
    }
}
