/*
 * Binds one sub-order (trade) into a card: a header with the trade id and status label, a nested
 * list of its product rows, a quantity-and-total line, and action buttons. Each bind first resets
 * the buttons with resetMenu and then turns on the ones that fit the trade status. It then settles
 * the refund button from the refund flag, the part-pay flag and the refund status code. Button
 * taps and nested product row taps are forwarded with the trade id to an
 * OnUserOrderSplitViewClickListener set separately, and until one is set they do nothing.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.UserOrderProductAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.util.StringUtil;
import com.bravario.model.OrderListModel;
import com.bravario.model.TradeListModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

public class UserOrderSplitViewHolder extends BaseViewHolder<TradeListModel> {
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_status_desc_tv)
    TextView orderStatusDescTv;
    @BindView(R.id.product_rv)
    RecyclerView productRv;
    @BindView(R.id.quantity_and_amount_tv)
    TextView quantityAndAmountTv;
    @BindView(R.id.del_order_tvbtn)
    TextView delOrderTvbtn;
    @BindView(R.id.cancel_order_tvbtn)
    TextView cancelOrderTvbtn;
    @BindView(R.id.check_logistics_tvbtn)
    TextView checkLogisticsTvbtn;
    @BindView(R.id.pay_tvbtn)
    TextView payTvbtn;
    @BindView(R.id.check_detail_tvbtn)
    TextView checkDetailTvbtn;
    @BindView(R.id.confirm_recevie_tvbtn)
    TextView confirmRecevieTvbtn;
    @BindView(R.id.tuikuan_tvbtn)
    TextView tuikuanTvbtn;

    private String flowId;
    /**
     * When true, the refund button is hidden regardless of the trade's refund flag; it starts
     * false and keeps its last value across single-argument binds.
     */
    private boolean isPartPay;

    /**
     * Receives the trade id of every forwarded click; may be null, in which case clicks are
     * dropped.
     */
    private OnUserOrderSplitViewClickListener onUserOrderSplitViewClickListener;

    public void setOnUserOrderSplitViewClickListener(OnUserOrderSplitViewClickListener onUserOrderSplitViewClickListener) {
        this.onUserOrderSplitViewClickListener = onUserOrderSplitViewClickListener;
    }

    public UserOrderSplitViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_user_order_split);
    }

    /**
     * Fields are set before delegating because setData(TradeListModel) reads isPartPay.
     */
    public void setData(final TradeListModel tradeListModel, String flowId,boolean isPartPay){
        this.flowId = flowId;
        this.isPartPay = isPartPay;
        setData(tradeListModel);
    }

    @Override
    public void setData(final TradeListModel tradeListModel) {
        // A new adapter is built on every bind, so the nested list shows the current trade's order
        // list rather than a previous one.
        final UserOrderProductAdapter adapter = new UserOrderProductAdapter(tradeListModel.getOrderList(), mContext);
        productRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The holder can be rebound many times, and adding the divider only when none exists keeps
        // one more divider from stacking on each bind.
        if (productRv.getItemDecorationCount() == 0) {
            DividerItemDecoration divider = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false);
            productRv.addItemDecoration(divider);
        }
        productRv.setAdapter(adapter);

        orderNumTv.setText("子订单号 : " + tradeListModel.getTradeEntity().getTradeID());
        String priceUnit = StringUtil.priceUnit();

        String totalAmount = StringUtil.formatPriceNoUnit(tradeListModel.getTradeEntity().getPayment(), 2);
        // Example: quantity 3 and payment 59.9 produce "共3件商品  合计: ", then the price unit, a
        // space, and 59.9 formatted to two decimals.
        quantityAndAmountTv.setText("共" + tradeListModel.getTradeEntity().getQuantity() + "件商品" + "  合计: " + priceUnit + " " + totalAmount);
        // Resetting must come before the status branch, which only turns buttons on; without it a
        // reused card would keep buttons from the previous trade.
        resetMenu();

        // Stays empty for any status not matched below, so the label is blanked rather than left
        // from a previous trade.
        String orderStatusDesc = "";
            String status = tradeListModel.getTradeEntity().getStatus();

            // Visibility set for tuikuanTvbtn inside these branches is overruled by the refund
            // check further down, which alone decides whether that button shows; only the label
            // text set here carries through.
            if ("WAIT_BUYER_PAY".equals(status)) {
                orderStatusDesc = "待付款";
            } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
                tuikuanTvbtn.setVisibility(View.VISIBLE);
                orderStatusDesc = "待发货";
            } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {
                checkLogisticsTvbtn.setVisibility(View.VISIBLE);
                confirmRecevieTvbtn.setVisibility(View.VISIBLE);
                orderStatusDesc = "已发货";
            } else if ("TRADE_BUYER_SIGNED".equals(status)) {
                checkLogisticsTvbtn.setVisibility(View.VISIBLE);
                //交易成功显示退货按钮
                tuikuanTvbtn.setVisibility(View.VISIBLE);
                // This label stays when the refund block below shows the button with a code it
                // does not handle; for example, refund status 2 on a signed trade shows 退货/退款.
                tuikuanTvbtn.setText("退货/退款");
                orderStatusDesc = "交易成功";
            } else if ("TRADE_CLOSED_BY_SYSTEM".equals(status) || "TRADE_CLOSED".equals(status) || "TRADE_CLOSED_BY_DELETE".equals(status)) {
                orderStatusDesc = "交易关闭";
            } else if ("TRADE_CLOSED_BY_USER".equals(status)) {
                orderStatusDesc = "交易取消";
            }

        orderStatusDescTv.setText(orderStatusDesc);

        // Example: a refundable trade that is not part-paid, with refund status 4, shows the
        // button as 退款完毕 in the neutral style; the same trade with isPartPay true hides it.
        if(tradeListModel.getTradeEntity().isCanRefund() && !isPartPay){
            tuikuanTvbtn.setVisibility(View.VISIBLE);

            // The neutral style is applied first. Codes 0, 1, 3 and 6 then switch to 退款处理中 with
            // the accent text color and border, and 4 keeps the neutral style. Any other code
            // keeps the label chosen earlier: 退款 from resetMenu or 退货/退款 from the signed status.
            tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
            tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_333333));


            switch (tradeListModel.getTradeEntity().getRefundStatus()){
                case 0:
                case 1:
                    tuikuanTvbtn.setText("退款处理中");
                    tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                    tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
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

        }else{
            tuikuanTvbtn.setVisibility(View.GONE);
        }

        // Tapping any product row opens the detail of the whole trade, not of that product; the
        // listener field is read at click time, so setting it after binding still works.
        adapter.setOnItemClickListener(new OnItemClickListener<OrderListModel>() {
            @Override
            public void onItemClick(OrderListModel model, int adapterPosition) {
                if(onUserOrderSplitViewClickListener != null){
                    onUserOrderSplitViewClickListener.onOrderDetailClick(tradeListModel.getTradeEntity().getTradeID());
                }
            }
        });

        // Click listeners are replaced on each bind and capture the current tradeListModel, so a
        // reused card reports the trade it now shows.
        checkDetailTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onUserOrderSplitViewClickListener != null){
                    onUserOrderSplitViewClickListener.onOrderDetailClick(tradeListModel.getTradeEntity().getTradeID());
                }
            }
        });

        checkLogisticsTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onUserOrderSplitViewClickListener != null){
                    onUserOrderSplitViewClickListener.onLogisticsClick(tradeListModel.getTradeEntity().getTradeID());
                }
            }
        });

        confirmRecevieTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onUserOrderSplitViewClickListener != null){
                    onUserOrderSplitViewClickListener.onConfirmSign(tradeListModel.getTradeEntity().getTradeID());
                }
            }
        });

        // The refund status is read from the model at tap time and passed along with the trade id.
        tuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onUserOrderSplitViewClickListener != null){
                    onUserOrderSplitViewClickListener.onRefundClick(tradeListModel.getTradeEntity().getTradeID(),tradeListModel.getTradeEntity().getRefundStatus());
                }
            }
        });
    }

    /**
     * 设置是否隐藏头部布局
     */
    public void setHideHeader(boolean isHide) {
        // Only the header with the trade id and status label is affected; setData never touches
        // it, so the state persists across binds.
        if (isHide) {
            headerLayout.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 重置所有操作菜单
     */
    private void resetMenu() {
        // Default state: only the detail button visible and the refund label back to 退款, so every
        // status branch starts from the same point.
        delOrderTvbtn.setVisibility(View.GONE);
        cancelOrderTvbtn.setVisibility(View.GONE);
        checkLogisticsTvbtn.setVisibility(View.GONE);
        payTvbtn.setVisibility(View.GONE);
        checkDetailTvbtn.setVisibility(View.VISIBLE);
        confirmRecevieTvbtn.setVisibility(View.GONE);
        tuikuanTvbtn.setVisibility(View.GONE);
        tuikuanTvbtn.setText("退款");
    }

    @Override
    public void onItemClickListener(View itemView) {

    }

    /**
     * Each callback receives the id from getTradeEntity().getTradeID() of the bound trade;
     * onRefundClick also receives that trade's refund status code.
     */
    public interface OnUserOrderSplitViewClickListener {
        void onOrderDetailClick(String tradeId);

        void onLogisticsClick(String tradeId);

        void onConfirmSign(String tradeId);

        void onRefundClick(String tradeId,int refundStatus);
    }
}
