/*
 * Shows one group-buy order: its number, a status header, total quantity and payment, a nested
 * list of product rows, and action buttons whose visibility depends on the order status and refund
 * state. setData first hides every action through resetMenu, then maps the status string to two
 * labels: statusDesc for the header and statusDesc2, which each product row shows as its payment
 * status. The refund button is then styled separately from the isCanRefund flag and refund status
 * code. The action buttons are public fields, readable from outside the holder.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.UserGroupBuyOrderProductAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.GroupBuyingTradeModel;
import com.bravario.model.OrderListModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

public class UserGroupBuyOrderViewHolder extends BaseViewHolder<GroupBuyingTradeModel> {
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_status_desc_tv)
    TextView orderStatusDescTv;
    @BindView(R.id.product_rv)
    RecyclerView productRv;
    @BindView(R.id.del_order_tvbtn)
    public TextView delOrderTvbtn;
    @BindView(R.id.check_logistics_tvbtn)
    public TextView checkLogisticsTvbtn;
    @BindView(R.id.cancel_order_tvbtn)
    public TextView cancelOrderTvbtn;
    @BindView(R.id.pay_tvbtn)
    public TextView payTvbtn;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;

    @BindView(R.id.pay_more_tvbtn)
    public TextView payMoreTvbtn;
    @BindView(R.id.confirm_recevie_tvbtn)
    public TextView confirmRecevieTvbtn;
    @BindView(R.id.give_up_tvbtn)
    public TextView giveUpTvbtn;
    @BindView(R.id.tuikuan_tvbtn)
    public TextView tuikuanTvbtn;

    /**
     * Rebuilt on every setData from the order's product list, so it always matches the latest
     * bound order.
     */
    public UserGroupBuyOrderProductAdapter productAdapter;

    public UserGroupBuyOrderViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.view_user_group_buy_order);
    }

    @Override
    public void setData(GroupBuyingTradeModel data) {
        orderNumTv.setText(data.getFlowID());
        String status = data.getStatus();
        // Must run before the status branches, because they only ever make buttons visible and
        // never hide them again.
        resetMenu();
        // Defaults cover WAIT_BUYER_PAY's header; each later branch overrides one or both labels.
        String statusDesc = "拼团进行中";
        String statusDesc2 = "已付款";
        if ("WAIT_BUYER_PAY".equals(status)) {
            statusDesc2 = "待付款";
            cancelOrderTvbtn.setVisibility(View.VISIBLE);
            payTvbtn.setVisibility(View.VISIBLE);
        } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
            statusDesc = "待发货";
            // Only the label is chosen here; whether the refund button shows is decided later by
            // isCanRefund.
            tuikuanTvbtn.setText("退款");
        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {
            statusDesc = "已发货";
            checkLogisticsTvbtn.setVisibility(View.VISIBLE);
            confirmRecevieTvbtn.setVisibility(View.VISIBLE);
        } else if ("TRADE_BUYER_SIGNED".equals(status)) {
            statusDesc = "交易成功";
            statusDesc2 = "已收货";
            tuikuanTvbtn.setText("退货/退款");
            checkLogisticsTvbtn.setVisibility(View.VISIBLE);
        } else if ("WAIT_BUYER_FINISH_GROUP".equals(status)){
            // With no group-buying flow the defaults stay, so the header still reads as an ongoing
            // group buy.
            if (data.getGroupBuyingFlow() != null) {
                // Feedback 1 and 3 blank the row label; any other value offers the pay-more and
                // give-up actions.
                if (data.getFeedBack() == 1) {
                    statusDesc2 = "";
                    statusDesc = "待卖家处理";
                } else if (data.getFeedBack() == 3) {
                    statusDesc2 = "";
                    statusDesc = "已处理退款";
                } else {
                    statusDesc2 = "待补差价";
                    statusDesc = "拼团结束";
                    payMoreTvbtn.setVisibility(View.VISIBLE);
                    giveUpTvbtn.setVisibility(View.VISIBLE);
                }
            }
        } else if ("TRADE_CLOSED_BY_SYSTEM".equals(status)
                || "TRADE_CLOSED".equals(status)
                || "TRADE_CLOSED_BY_DELETE".equals(status)) {
            statusDesc = "交易关闭";
            statusDesc2 = "";
        } else if ("TRADE_CLOSED_BY_USER".equals(status)) {
            statusDesc = "交易取消";
            statusDesc2 = "";
        } else {
            // An unknown status blanks both labels rather than showing a stale or default text.
            statusDesc = "";
            statusDesc2 = "";
        }

        // Refund visibility ignores the status branch: only this flag decides it, and neutral
        // colors are set first so a recycled row does not keep the highlighted style.
        if (data.isCanRefund()) {//判断能否退款
            tuikuanTvbtn.setVisibility(View.VISIBLE);
            tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
            tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            int refundStatus = data.getRefundStatus();
            // Codes 0, 1, 3 and 6 show a highlighted processing label; 4 shows a finished label in
            // neutral style; 2 and any other code keep the label from the status branch or
            // resetMenu.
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
                default:
                    break;
            }
        } else {
            tuikuanTvbtn.setVisibility(View.GONE);
        }

        orderStatusDescTv.setText(statusDesc);//拼团状态
        // Takes the first product's quantity only: an order with products of quantity 2 and 3
        // shows 2. The order list must be non-empty, since get(0) on an empty list throws.
        quantityTv.setText(data.getOrderList().get(0).getQuantity() + "");//总数,目前取种类的第一个数量(不合并统计)
        amountTv.setText(StringUtil.priceUnit() + " " + StringUtil.formatPriceNoUnit(data.getPayment(), 2));
        //设置数据
        productAdapter = new UserGroupBuyOrderProductAdapter(data.getOrderList(), mContext, statusDesc2);
        productRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is added only once per RecyclerView; without this check every rebind of a
        // recycled holder would stack another divider.
        if (productRv.getItemDecorationCount() == 0) {
            DividerItemDecoration divider = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false);
            productRv.addItemDecoration(divider);
        }
        productRv.setAdapter(productAdapter);
    }

    @Override
    public void onItemClickListener(View view) {

    }

    //菜单恢复初始状态
    private void resetMenu() {
        // delOrderTvbtn is hidden here and setData never shows it again.
        delOrderTvbtn.setVisibility(View.GONE);
        cancelOrderTvbtn.setVisibility(View.GONE);
        checkLogisticsTvbtn.setVisibility(View.GONE);
        payTvbtn.setVisibility(View.GONE);
        confirmRecevieTvbtn.setVisibility(View.GONE);
        payMoreTvbtn.setVisibility(View.GONE);
        giveUpTvbtn.setVisibility(View.GONE);
        // The refund label is restored because both the status branches and the refund switch
        // change it.
        tuikuanTvbtn.setText("退款");
        tuikuanTvbtn.setVisibility(View.GONE);
    }
}
