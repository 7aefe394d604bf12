/*
 * Connects each annotated field of the order-detail header holder to its view and releases those
 * references later. The constructor looks up every field's view by id in the source view, checking
 * that it has the declared type, and assigns it to the holder. unbind sets the same fields back to
 * null. It can succeed only once per binding because it clears its stored target first.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class UserOrderDetailHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The only state of the binding; it is non-null from construction until unbind.
   */
  private UserOrderDetailHeaderViewHolder target;

  public UserOrderDetailHeaderViewHolder_ViewBinding(UserOrderDetailHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the field for the error ButterKnife raises when a required id
    // is missing from the layout or its view is not the expected class.
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderStatusDescTv = Utils.findRequiredViewAsType(source, R.id.order_status_desc_tv, "field 'orderStatusDescTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'dayLayout'", LinearLayout.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.hourLayout = Utils.findRequiredViewAsType(source, R.id.hour_layout, "field 'hourLayout'", LinearLayout.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.minutesLayout = Utils.findRequiredViewAsType(source, R.id.minutes_layout, "field 'minutesLayout'", LinearLayout.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", LinearLayout.class);
    target.orderAmountTv = Utils.findRequiredViewAsType(source, R.id.order_amount_tv, "field 'orderAmountTv'", TextView.class);
    target.receivingInfoTv = Utils.findRequiredViewAsType(source, R.id.receiving_info_tv, "field 'receivingInfoTv'", TextView.class);
    target.payRv = Utils.findRequiredViewAsType(source, R.id.pay_rv, "field 'payRv'", RecyclerView.class);
    target.dayTextTv = Utils.findRequiredViewAsType(source, R.id.day_text_tv, "field 'dayTextTv'", TextView.class);
    target.hourTextTv = Utils.findRequiredViewAsType(source, R.id.hour_text_tv, "field 'hourTextTv'", TextView.class);
    target.minutesTextTv = Utils.findRequiredViewAsType(source, R.id.minutes_text_tv, "field 'minutesTextTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.splitTimeTv = Utils.findRequiredViewAsType(source, R.id.split_time_tv, "field 'splitTimeTv'", TextView.class);
    target.splitReasonTv = Utils.findRequiredViewAsType(source, R.id.split_reason_tv, "field 'splitReasonTv'", TextView.class);
    target.payFlowFormLayout = Utils.findRequiredViewAsType(source, R.id.pay_flow_form_layout, "field 'payFlowFormLayout'", LinearLayout.class);
    target.goodsTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_total_price_tv, "field 'goodsTotalPriceTv'", TextView.class);
    target.postFeeTv = Utils.findRequiredViewAsType(source, R.id.post_fee_tv, "field 'postFeeTv'", TextView.class);
    target.couponFeeTv = Utils.findRequiredViewAsType(source, R.id.coupon_fee_tv, "field 'couponFeeTv'", TextView.class);
    target.promotionFeeTv = Utils.findRequiredViewAsType(source, R.id.promotion_fee_tv, "field 'promotionFeeTv'", TextView.class);
  }

  /**
   * Clearing the target before nulling the fields makes any second call throw
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    UserOrderDetailHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the inflated views, so the holder
    // no longer keeps them reachable.
    target.orderNumTv = null;
    target.orderStatusDescTv = null;
    target.dayTv = null;
    target.dayLayout = null;
    target.hourTv = null;
    target.hourLayout = null;
    target.minutesTv = null;
    target.minutesLayout = null;
    target.secondTv = null;
    target.countDownLayout = null;
    target.orderAmountTv = null;
    target.receivingInfoTv = null;
    target.payRv = null;
    target.dayTextTv = null;
    target.hourTextTv = null;
    target.minutesTextTv = null;
    target.orderTimeTv = null;
    target.splitTimeTv = null;
    target.splitReasonTv = null;
    target.payFlowFormLayout = null;
    target.goodsTotalPriceTv = null;
    target.postFeeTv = null;
    target.couponFeeTv = null;
    target.promotionFeeTv = null;
  }
}
