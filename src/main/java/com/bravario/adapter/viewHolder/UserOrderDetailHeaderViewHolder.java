/*
 * Fills an order-detail header from one of three order models, and separately drives a countdown
 * display. Each setData overload writes the order number, a status label, amounts and a
 * receiving-address line into the annotated view fields. It then turns payment flow records into
 * row models and installs a new adapter, layout manager and at most one divider on the payment
 * RecyclerView. The TradeDetailsModel and group-buying overloads do this only when records exist;
 * the split-order overload always does it. Every setData overload hides the countdown layout, so
 * setCountDown must run after setData for a countdown to stay visible.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.CheckoutPayRecordLinearAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.model.BankPayUserFlowListModel;
import com.bravario.model.CheckoutPayRecordLinearModel;
import com.bravario.model.CountDownModel;
import com.bravario.model.GroupBuyingTradeDetailModel;
import com.bravario.model.TradeDetailsModel;
import com.bravario.model.TradeEntityModel;
import com.bravario.model.TradeSplitModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The generic type ties the overriding setData to TradeDetailsModel. The TradeSplitModel and
 * GroupBuyingTradeDetailModel overloads are not overrides and take their own model types.
 */
public class UserOrderDetailHeaderViewHolder extends BaseViewHolder<TradeDetailsModel> {

    /**
     * Each annotated field is assigned by the companion binding class from the view with the
     * matching id, and reset to null when that binding is unbound.
     */
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_status_desc_tv)
    TextView orderStatusDescTv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.day_layout)
    LinearLayout dayLayout;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.hour_layout)
    LinearLayout hourLayout;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.minutes_layout)
    LinearLayout minutesLayout;
    @BindView(R.id.second_tv)
    TextView secondTv;
    /**
     * Shown only when setCountDown receives a nonzero value; each setData overload hides it again.
     */
    @BindView(R.id.count_down_layout)
    LinearLayout countDownLayout;
    @BindView(R.id.order_amount_tv)
    TextView orderAmountTv;
    @BindView(R.id.receiving_info_tv)
    TextView receivingInfoTv;
    @BindView(R.id.pay_rv)
    RecyclerView payRv;
    @BindView(R.id.day_text_tv)
    TextView dayTextTv;
    @BindView(R.id.hour_text_tv)
    TextView hourTextTv;
    @BindView(R.id.minutes_text_tv)
    TextView minutesTextTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    /**
     * orderTimeTv, splitTimeTv and splitReasonTv are made visible only by the TradeSplitModel
     * overload.
     */
    @BindView(R.id.split_time_tv)
    TextView splitTimeTv;
    @BindView(R.id.split_reason_tv)
    TextView splitReasonTv;
    /**
     * Made visible whenever payment rows are listed; nothing in this class hides it.
     */
    @BindView(R.id.pay_flow_form_layout)
    LinearLayout payFlowFormLayout;
    @BindView(R.id.goods_total_price_tv)
    TextView goodsTotalPriceTv;
    @BindView(R.id.post_fee_tv)
    TextView postFeeTv;
    @BindView(R.id.coupon_fee_tv)
    TextView couponFeeTv;
    @BindView(R.id.promotion_fee_tv)
    TextView promotionFeeTv;

    /**
     * Hands the header layout id to the base class, which builds the item view from it.
     */
    public UserOrderDetailHeaderViewHolder(Context mContext, ViewGroup parent) {
        super(mContext, parent, R.layout.view_order_detail_header);
    }

    /**
     * For split orders (isSplit == 1) the number shown is the trade ID and the amount is the trade
     * entity's payment. Otherwise it is the flow ID and the remaining-pay entity's payment. The
     * goods total always comes from the remaining-pay entity, whatever the split state.
     */
    @Override
    public void setData(TradeDetailsModel data) {
        TradeEntityModel tradeEntityModel = data.getTradeEntity();
        if (tradeEntityModel.getIsSplit() == 1) {
            orderNumTv.setText("订单号 : " + tradeEntityModel.getTradeID());
        } else {
            orderNumTv.setText("订单号 : " + tradeEntityModel.getFlowID());
        }
        String status = tradeEntityModel.getStatus();
        // Hides any countdown left from an earlier bind; setCountDown turns it back on for nonzero
        // values.
        countDownLayout.setVisibility(View.GONE);

        // Comparing from the literal side means a null status simply matches nothing. Any
        // unrecognized or null status leaves the label empty. The three system, plain and delete
        // closures share one label, while a user-closed trade gets its own.
        String orderStatus = "";
        if ("WAIT_BUYER_PAY".equals(status)) {
            orderStatus = "待付款";
        } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
            orderStatus = "待发货";
        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {
            orderStatus = "已发货";
        } else if ("TRADE_BUYER_SIGNED".equals(status)) {
            orderStatus = "交易成功";
        } else if ("TRADE_CLOSED_BY_SYSTEM".equals(status) || "TRADE_CLOSED".equals(status) || "TRADE_CLOSED_BY_DELETE".equals(status)) {
            orderStatus = "交易关闭";
        } else if ("TRADE_CLOSED_BY_USER".equals(status)) {
            orderStatus = "交易取消";
        }
        orderStatusDescTv.setText(orderStatus);
        goodsTotalPriceTv.setText("商品金额 : " + StringUtil.formatPrice(data.getRemainPayEntity().getTotalPay(), 2));
        postFeeTv.setText("运费 : " + StringUtil.formatPrice(tradeEntityModel.getPostFee(), 2));
        // Coupon and promotion amounts are prefixed with a minus sign because they are deductions
        // from the total.
        couponFeeTv.setText("优惠券 : -" + StringUtil.formatPrice(tradeEntityModel.getCouponFee(), 2));
        promotionFeeTv.setText("促销 : -" + StringUtil.formatPrice(tradeEntityModel.getPromotionFee(), 2));
        if (tradeEntityModel.getIsSplit() == 1) {
            orderAmountTv.setText(StringUtil.formatPrice(tradeEntityModel.getPayment(), 2, " "));
        } else {
            orderAmountTv.setText(StringUtil.formatPrice(data.getRemainPayEntity().getPayment(), 2, " "));
        }

        // Consignee and phone are separated by full-width commas, while province, city, district
        // and street address are joined with no separator. The phone is shown as returned by
        // StringUtil.enPhoneNum.
        String address = String.format("%s，%s，%s%s%s%s", tradeEntityModel.getConsignee(), StringUtil.enPhoneNum(tradeEntityModel.getPhone()), tradeEntityModel.getProvince(), tradeEntityModel.getCity(),
                tradeEntityModel.getDistrict(), tradeEntityModel.getAddress());
        receivingInfoTv.setText("收货信息 : " + address);

        List<BankPayUserFlowListModel> bankPayUserFlowListModelList = data.getBankPayUserFlowList();
        // The parser pattern must match the server timestamp once its "T" is replaced. The output
        // pattern puts the date and the time on two lines within one table cell.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   //格式化前获得的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd\nHH:mm:ss");   //格式化后的时间格式

        // Payment rows are listed only for non-split orders. When the list is empty or the order
        // is split, the payment section's visibility and the adapter already on payRv are left
        // unchanged.
        if (!CollectionUtil.isEmpty(bankPayUserFlowListModelList) && data.getTradeEntity().getIsSplit() == 0) {
            List<CheckoutPayRecordLinearModel> checkoutPayRecordModelList = new ArrayList<>();
            payFlowFormLayout.setVisibility(View.VISIBLE);
            for (BankPayUserFlowListModel model : bankPayUserFlowListModelList) {
                // Replacing "T" with a space turns an ISO-style date-time into the "yyyy-MM-dd
                // HH:mm:ss" form the parser expects.
                String timeString = model.getSuccessDate().replace("T", " ");//格式化前获得的时间
                try {
                    Date date = simpleDateFormat.parse(timeString);
                    checkoutPayRecordModelList.add(new CheckoutPayRecordLinearModel(false, sdf.format(date), model.getTradeFlowID(), StringUtil.formatPriceNoUnit(model.getAmount(), 2)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            CheckoutPayRecordLinearAdapter checkoutPayRecordLinearAdapter = new CheckoutPayRecordLinearAdapter(checkoutPayRecordModelList, mContext);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            payRv.setLayoutManager(mLayoutManager);
            // The adapter and layout manager are replaced on each bind, but the divider is added
            // only when none exists, so rebinding the same holder does not stack dividers.
            if (payRv.getItemDecorationCount() == 0) {
                payRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
            }
            payRv.setAdapter(checkoutPayRecordLinearAdapter);
        }
    }

    /**
     * Number, status, amount and dates come from the flow entity, but the address comes from the
     * first trade in getTradeList(). An empty trade list makes get(0) throw.
     */
    public void setData(TradeSplitModel tradeSplitModel) {
        orderNumTv.setText("订单编号 : " + tradeSplitModel.getTradeFlowEntity().getFlowID());
        String status = tradeSplitModel.getTradeFlowEntity().getStatus();
        countDownLayout.setVisibility(View.GONE);

        String orderStatus = "";
        if ("WAIT_BUYER_PAY".equals(status)) {
            orderStatus = "待付款";
        } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
            orderStatus = "待发货";
        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {
            orderStatus = "已发货";
        } else if ("TRADE_BUYER_SIGNED".equals(status)) {
            orderStatus = "交易成功";
        } else if ("TRADE_CLOSED_BY_SYSTEM".equals(status) || "TRADE_CLOSED".equals(status) || "TRADE_CLOSED_BY_DELETE".equals(status)) {
            orderStatus = "交易关闭";
        } else if ("TRADE_CLOSED_BY_USER".equals(status)) {
            orderStatus = "交易取消";
        }
        orderStatusDescTv.setText(orderStatus);
        // Builds the amount as the price unit, a space, then the unitless price, giving the same
        // unit-space-number shape that the other overloads request with formatPrice(..., 2, " ").
        orderAmountTv.setText(StringUtil.priceUnit() + " " + StringUtil.formatPriceNoUnit(tradeSplitModel.getTradeFlowEntity().getPayment(), 2));
        TradeEntityModel tradeEntityModel = tradeSplitModel.getTradeList().get(0);
        String address = String.format("%s，%s，%s%s%s%s", tradeEntityModel.getConsignee(), StringUtil.enPhoneNum(tradeEntityModel.getPhone()), tradeEntityModel.getProvince(), tradeEntityModel.getCity(),
                tradeEntityModel.getDistrict(), tradeEntityModel.getAddress());
        receivingInfoTv.setText("收货信息 : " + address);
        // Split orders show order time, split time and a fixed split reason from resources, and
        // hide the four fee-breakdown lines instead.
        orderTimeTv.setVisibility(View.VISIBLE);
        orderTimeTv.setText("下单时间 : " + DateTimeUtil.formatDateTimeWithT(tradeSplitModel.getTradeFlowEntity().getCreateDate()));
        splitTimeTv.setVisibility(View.VISIBLE);
        splitTimeTv.setText("拆分时间 : " + DateTimeUtil.formatDateTimeWithT(tradeSplitModel.getTradeFlowEntity().getConfirmDate()));
        splitReasonTv.setVisibility(View.VISIBLE);
        splitReasonTv.setText("拆分原因 : " + mContext.getResources().getString(R.string.split_reason_tips));
        goodsTotalPriceTv.setVisibility(View.GONE);
        postFeeTv.setVisibility(View.GONE);
        couponFeeTv.setVisibility(View.GONE);
        promotionFeeTv.setVisibility(View.GONE);
        //支付流水
        List<CheckoutPayRecordLinearModel> checkoutPayRecordLinearModelList = new ArrayList<>();
        payFlowFormLayout.setVisibility(View.VISIBLE);
        List<BankPayUserFlowListModel> bankPayUserFlowListModelList = tradeSplitModel.getBankPayUserFlowList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   //格式化前获得的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd\nHH:mm:ss");   //格式化后的时间格式
        // With no payment records, a single row of dashes is shown, so the always-visible payment
        // table never appears empty.
        if (CollectionUtil.isEmpty(bankPayUserFlowListModelList)) {
            checkoutPayRecordLinearModelList.add(new CheckoutPayRecordLinearModel(false, "-", "-", "-"));
        } else {
            for (BankPayUserFlowListModel model : bankPayUserFlowListModelList) {
                String timeString = model.getSuccessDate().replace("T", " ");//格式化前获得的时间
                try {
                    Date date = simpleDateFormat.parse(timeString);
                    checkoutPayRecordLinearModelList.add(new CheckoutPayRecordLinearModel(false, sdf.format(date), model.getTradeFlowID(), StringUtil.formatPriceNoUnit(model.getAmount(), 2)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // As in the first overload, the adapter is rebuilt each time while the divider is guarded
        // against duplicates.
        CheckoutPayRecordLinearAdapter checkoutPayRecordLinearAdapter = new CheckoutPayRecordLinearAdapter(checkoutPayRecordLinearModelList, mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        payRv.setLayoutManager(mLayoutManager);
        if (payRv.getItemDecorationCount() == 0) {
            payRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        }
        payRv.setAdapter(checkoutPayRecordLinearAdapter);
    }

    /**
     * The status text is taken from the caller as-is rather than mapped from a status code. The
     * goods total uses getTotalFee, and the promotion line is hidden because this model supplies
     * no promotion fee.
     */
    public void setData(GroupBuyingTradeDetailModel tradeDetailsModel, String status) {
        orderNumTv.setText("订单号 : " + tradeDetailsModel.getTradeID());
        countDownLayout.setVisibility(View.GONE);
        orderStatusDescTv.setText(status);
        goodsTotalPriceTv.setText("商品金额 : " + StringUtil.formatPrice(tradeDetailsModel.getTotalFee(), 2));
        postFeeTv.setText("运费 : " + StringUtil.formatPrice(tradeDetailsModel.getPostFee(), 2));
        couponFeeTv.setText("优惠券 : -" + StringUtil.formatPrice(tradeDetailsModel.getCouponFee(), 2));
        promotionFeeTv.setVisibility(View.GONE);
        orderAmountTv.setText(StringUtil.formatPrice(tradeDetailsModel.getPayment(), 2, " "));

        String address = String.format("%s，%s，%s%s%s%s", tradeDetailsModel.getConsignee(), StringUtil.enPhoneNum(tradeDetailsModel.getPhone()), tradeDetailsModel.getProvince(), tradeDetailsModel.getCity(),
                tradeDetailsModel.getDistrict(), tradeDetailsModel.getAddress());
        receivingInfoTv.setText("收货信息 : " + address);

        List<BankPayUserFlowListModel> bankPayUserFlowListModelList = tradeDetailsModel.getBankPayUserFlowList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   //格式化前获得的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd\nHH:mm:ss");   //格式化后的时间格式
        // Same rule as the first overload without the split check: rows and the payment section
        // appear only when records exist; otherwise earlier state is kept.
        if (!CollectionUtil.isEmpty(bankPayUserFlowListModelList)) {
            List<CheckoutPayRecordLinearModel> checkoutPayRecordModelList = new ArrayList<>();
            payFlowFormLayout.setVisibility(View.VISIBLE);
            for (BankPayUserFlowListModel model : bankPayUserFlowListModelList) {
                String timeString = model.getSuccessDate().replace("T", " ");//格式化前获得的时间
                try {
                    Date date = simpleDateFormat.parse(timeString);
                    checkoutPayRecordModelList.add(new CheckoutPayRecordLinearModel(false, sdf.format(date), model.getTradeFlowID(), StringUtil.formatPriceNoUnit(model.getAmount(), 2)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            CheckoutPayRecordLinearAdapter checkoutPayRecordLinearAdapter = new CheckoutPayRecordLinearAdapter(checkoutPayRecordModelList, mContext);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            payRv.setLayoutManager(mLayoutManager);
            if (payRv.getItemDecorationCount() == 0) {
                payRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
            }
            payRv.setAdapter(checkoutPayRecordLinearAdapter);
        }
    }

    /**
     * Only exactly 0 hides the countdown; any other value, including a negative one, is split by
     * DateTimeUtil.parseCountDown into day, hour, minute and second parts.
     */
    public void setCountDown(int countDown) {
        if (countDown == 0) {
            countDownLayout.setVisibility(View.GONE);
            return;
        }
        countDownLayout.setVisibility(View.VISIBLE);
        CountDownModel countDownModel = DateTimeUtil.parseCountDown(countDown);
        // A zero day, hour or minute blanks its number and hides its unit label, leaving only the
        // nonzero parts. Days are shown as a plain number, while hours, minutes and seconds go
        // through getFriendlyNumShow.
        if (countDownModel.getDay() == 0) {
            dayTv.setText("");
            dayTextTv.setVisibility(View.GONE);
        } else {
            dayTv.setText(countDownModel.getDay() + "");
            dayTextTv.setVisibility(View.VISIBLE);
        }

        if (countDownModel.getHour() == 0) {
            hourTv.setText("");
            hourTextTv.setVisibility(View.GONE);
        } else {
            hourTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getHour()));
            hourTextTv.setVisibility(View.VISIBLE);
        }

        if (countDownModel.getMin() == 0) {
            minutesTv.setText("");
            minutesTextTv.setVisibility(View.GONE);
        } else {
            minutesTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getMin()));
            minutesTextTv.setVisibility(View.VISIBLE);
        }

        // Seconds are always written, even when zero, so the countdown never shows with every part
        // blank.
        secondTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getSec()));
    }

    /**
     * The header reacts to no clicks; the override only satisfies the base class.
     */
    @Override
    public void onItemClickListener(View view) {

    }
}
