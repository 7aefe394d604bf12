/*
 * Connects the checkout screen's layout to the activity. The constructor looks up each view id
 * under a root view and stores the view in the matching field of the target activity, and unbind
 * later clears those same fields. The fields cover the order header, the three payment-method rows
 * with their lines and dividers, the amount input, the card list and the day, hour, minute and
 * second countdown. Binding must happen after the content view exists, and unbind may run only
 * once per binding because the target reference is dropped on the first call.
 */
package com.bravario.ui.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

/**
 * This class assigns CheckoutActivity's fields directly, so those fields cannot be private and the
 * class must stay in the same package.
 */
public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CheckoutActivity target;

  /**
   * Searches from the window's decor view, so it only works once the activity has set its content
   * view; otherwise the first required lookup throws.
   */
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source and assigns it to the target. The quoted string names the
   * field, so a missing id or a wrong view class raises an exception saying which field could not
   * be bound. Lookups run in order, so a failure leaves the earlier fields set and the later ones
   * unset.
   */
  public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.consigneeTv = Utils.findRequiredViewAsType(source, R.id.consignee_tv, "field 'consigneeTv'", TextView.class);
    target.orderTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.order_total_amount_tv, "field 'orderTotalAmountTv'", TextView.class);
    // Untyped lookup that returns a plain View, used for the payment lines and dividers, so unlike
    // the typed calls no class check is made on these.
    target.bankCardPaymentLine = Utils.findRequiredView(source, R.id.bank_card_payment_line, "field 'bankCardPaymentLine'");
    target.bankCardPaymentLayout = Utils.findRequiredViewAsType(source, R.id.bank_card_payment_layout, "field 'bankCardPaymentLayout'", LinearLayout.class);
    target.leftDivider = Utils.findRequiredView(source, R.id.left_divider, "field 'leftDivider'");
    target.weixinPaymentLine = Utils.findRequiredView(source, R.id.weixin_payment_line, "field 'weixinPaymentLine'");
    target.weixinPaymentLayout = Utils.findRequiredViewAsType(source, R.id.weixin_payment_layout, "field 'weixinPaymentLayout'", LinearLayout.class);
    target.rightDivider = Utils.findRequiredView(source, R.id.right_divider, "field 'rightDivider'");
    target.alipayPaymentLine = Utils.findRequiredView(source, R.id.alipay_payment_line, "field 'alipayPaymentLine'");
    target.alipayPaymentLayout = Utils.findRequiredViewAsType(source, R.id.alipay_payment_layout, "field 'alipayPaymentLayout'", LinearLayout.class);
    target.weixinPaymentIv = Utils.findRequiredViewAsType(source, R.id.weixin_payment_iv, "field 'weixinPaymentIv'", ImageView.class);
    target.alipayPaymentIv = Utils.findRequiredViewAsType(source, R.id.alipay_payment_iv, "field 'alipayPaymentIv'", ImageView.class);
    target.shouldPayAmountTv = Utils.findRequiredViewAsType(source, R.id.should_pay_amount_tv, "field 'shouldPayAmountTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    // payRv and cardRv are bound as RecyclerView, so the layout must declare those ids with that
    // class or the typed lookup throws.
    target.payRv = Utils.findRequiredViewAsType(source, R.id.pay_rv, "field 'payRv'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.flowInfoLayout = Utils.findRequiredViewAsType(source, R.id.flow_info_layout, "field 'flowInfoLayout'", LinearLayout.class);
    target.cardRv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'cardRv'", RecyclerView.class);
    target.expandTv = Utils.findRequiredViewAsType(source, R.id.expand_tv, "field 'expandTv'", TextView.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", LinearLayout.class);
    target.addCardTv = Utils.findRequiredViewAsType(source, R.id.add_card_tv, "field 'addCardTv'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    target.payAmountEt = Utils.findRequiredViewAsType(source, R.id.pay_amount_et, "field 'payAmountEt'", EditText.class);
    target.refreshPayStatusTv = Utils.findRequiredViewAsType(source, R.id.refresh_pay_status_tv, "field 'refreshPayStatusTv'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    // The middle section must be a NestedScrollView in the layout; any other class under this id
    // fails the type check.
    target.middleSv = Utils.findRequiredViewAsType(source, R.id.middle_sv, "field 'middleSv'", NestedScrollView.class);
    target.orderStatusDescTv = Utils.findRequiredViewAsType(source, R.id.order_status_desc_tv, "field 'orderStatusDescTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.dayTextTv = Utils.findRequiredViewAsType(source, R.id.day_text_tv, "field 'dayTextTv'", TextView.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'dayLayout'", LinearLayout.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.hourTextTv = Utils.findRequiredViewAsType(source, R.id.hour_text_tv, "field 'hourTextTv'", TextView.class);
    target.hourLayout = Utils.findRequiredViewAsType(source, R.id.hour_layout, "field 'hourLayout'", LinearLayout.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.minutesTextTv = Utils.findRequiredViewAsType(source, R.id.minutes_text_tv, "field 'minutesTextTv'", TextView.class);
    target.minutesLayout = Utils.findRequiredViewAsType(source, R.id.minutes_layout, "field 'minutesLayout'", LinearLayout.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local and nulls the field before clearing views, so a second call
    // hits the null check and throws IllegalStateException instead of running again.
    CheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field goes back to null so the activity stops holding the views of its layout.
    // This list mirrors the constructor's assignments field for field, so a field added there must
    // also be cleared here.
    target.backIvbtn = null;
    target.orderNumTv = null;
    target.addressTv = null;
    target.consigneeTv = null;
    target.orderTotalAmountTv = null;
    target.bankCardPaymentLine = null;
    target.bankCardPaymentLayout = null;
    target.leftDivider = null;
    target.weixinPaymentLine = null;
    target.weixinPaymentLayout = null;
    target.rightDivider = null;
    target.alipayPaymentLine = null;
    target.alipayPaymentLayout = null;
    target.weixinPaymentIv = null;
    target.alipayPaymentIv = null;
    target.shouldPayAmountTv = null;
    target.tipsTv = null;
    target.payTypeTv = null;
    target.payRv = null;
    target.contentLayout = null;
    target.bottomLayout = null;
    target.flowInfoLayout = null;
    target.cardRv = null;
    target.expandTv = null;
    target.expandLayout = null;
    target.addCardTv = null;
    target.cardLayout = null;
    target.payAmountEt = null;
    target.refreshPayStatusTv = null;
    target.headerLayout = null;
    target.middleSv = null;
    target.orderStatusDescTv = null;
    target.dayTv = null;
    target.dayTextTv = null;
    target.dayLayout = null;
    target.hourTv = null;
    target.hourTextTv = null;
    target.hourLayout = null;
    target.minutesTv = null;
    target.minutesTextTv = null;
    target.minutesLayout = null;
    target.secondTv = null;
    target.countDownLayout = null;
  }
}
