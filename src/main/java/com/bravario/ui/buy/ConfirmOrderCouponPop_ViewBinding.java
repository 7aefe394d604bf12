/*
 * Fills the twelve @BindView fields of ConfirmOrderCouponPop from its inflated popup view and
 * nulls them in unbind. ButterKnife.bind(this, popView) in the popup's init reaches this class, so
 * the lookups run before init touches any of the views, for example hiding confirmTvbtn. There is
 * only a constructor taking an explicit source view, since the popup has no window of its own to
 * search.
 */
package com.bravario.ui.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ConfirmOrderCouponPop_ViewBinding implements Unbinder {
  private ConfirmOrderCouponPop target;

  /**
   * Each lookup throws if its id is missing from the popup layout; the two divider lines are bound
   * as plain View with findRequiredView, so they carry no type check.
   */
  public ConfirmOrderCouponPop_ViewBinding(ConfirmOrderCouponPop target, View source) {
    this.target = target;

    target.closeIvbtn = Utils.findRequiredViewAsType(source, R.id.close_ivbtn, "field 'closeIvbtn'", ImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.validCouponRv = Utils.findRequiredViewAsType(source, R.id.valid_coupon_rv, "field 'validCouponRv'", RecyclerView.class);
    target.inValidCouponRv = Utils.findRequiredViewAsType(source, R.id.in_valid_coupon_rv, "field 'inValidCouponRv'", RecyclerView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.validCouponTv = Utils.findRequiredViewAsType(source, R.id.valid_coupon_tv, "field 'validCouponTv'", TextView.class);
    target.validCouponLine = Utils.findRequiredView(source, R.id.valid_coupon_line, "field 'validCouponLine'");
    target.validLayout = Utils.findRequiredViewAsType(source, R.id.valid_layout, "field 'validLayout'", LinearLayout.class);
    target.invalidCouponTv = Utils.findRequiredViewAsType(source, R.id.invalid_coupon_tv, "field 'invalidCouponTv'", TextView.class);
    target.invalidCouponLine = Utils.findRequiredView(source, R.id.invalid_coupon_line, "field 'invalidCouponLine'");
    target.invalidLayout = Utils.findRequiredViewAsType(source, R.id.invalid_layout, "field 'invalidLayout'", LinearLayout.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderCouponPop target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIvbtn = null;
    target.tipsTv = null;
    target.validCouponRv = null;
    target.inValidCouponRv = null;
    target.viewSwitcher = null;
    target.validCouponTv = null;
    target.validCouponLine = null;
    target.validLayout = null;
    target.invalidCouponTv = null;
    target.invalidCouponLine = null;
    target.invalidLayout = null;
    target.confirmTvbtn = null;
  }
}
