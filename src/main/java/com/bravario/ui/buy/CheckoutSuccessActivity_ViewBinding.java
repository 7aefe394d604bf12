/*
 * Binds the payment-result layout to CheckoutSuccessActivity. The constructor finds each view by
 * id under a root view and writes it into the activity's @BindView field, and unbind clears those
 * fields. It covers the part-payment panel, the full-payment panel, the countdown and the
 * navigation buttons. It must run after the content view is set, and unbind works only once per
 * binding.
 */
package com.bravario.ui.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class CheckoutSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private CheckoutSuccessActivity target;

  /**
   * Searches from the window decor view, so the content view must already be set.
   */
  public CheckoutSuccessActivity_ViewBinding(CheckoutSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks that the id exists under source and that the view has the given class. A
   * failure throws with the quoted field name, and fields assigned before the failing one stay
   * set.
   */
  public CheckoutSuccessActivity_ViewBinding(CheckoutSuccessActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.partPaySuccessLayout = Utils.findRequiredViewAsType(source, R.id.part_pay_success_layout, "field 'partPaySuccessLayout'", LinearLayout.class);
    target.partOrderNumTv = Utils.findRequiredViewAsType(source, R.id.part_order_num_tv, "field 'partOrderNumTv'", TextView.class);
    target.partTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.part_total_amount_tv, "field 'partTotalAmountTv'", TextView.class);
    target.partHadPayAmountTv = Utils.findRequiredViewAsType(source, R.id.part_had_pay_amount_tv, "field 'partHadPayAmountTv'", TextView.class);
    target.partShouldPayAmountTv = Utils.findRequiredViewAsType(source, R.id.part_should_pay_amount_tv, "field 'partShouldPayAmountTv'", TextView.class);
    target.partShouldPayAmountLayout = Utils.findRequiredViewAsType(source, R.id.part_should_pay_amount_layout, "field 'partShouldPayAmountLayout'", LinearLayout.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", LinearLayout.class);
    // partLayout and allLayout must be ConstraintLayouts; fillData toggles their visibility to
    // choose which panel shows.
    target.partLayout = Utils.findRequiredViewAsType(source, R.id.part_layout, "field 'partLayout'", ConstraintLayout.class);
    target.allPaySuccessLayout = Utils.findRequiredViewAsType(source, R.id.all_pay_success_layout, "field 'allPaySuccessLayout'", LinearLayout.class);
    target.allOrderNumTv = Utils.findRequiredViewAsType(source, R.id.all_order_num_tv, "field 'allOrderNumTv'", TextView.class);
    target.allOrderAmountTv = Utils.findRequiredViewAsType(source, R.id.all_order_amount_tv, "field 'allOrderAmountTv'", TextView.class);
    target.allOrderAmountLayout = Utils.findRequiredViewAsType(source, R.id.all_order_amount_layout, "field 'allOrderAmountLayout'", LinearLayout.class);
    target.checkOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.check_order_tvbtn, "field 'checkOrderTvbtn'", TextView.class);
    target.homeTvbtn = Utils.findRequiredViewAsType(source, R.id.home_tvbtn, "field 'homeTvbtn'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", ConstraintLayout.class);
    target.continueTv = Utils.findRequiredViewAsType(source, R.id.continue_tv, "field 'continueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckoutSuccessActivity target = this.target;
    // Because target is cleared before the views are nulled, a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor: every bound field goes back to null, so each new binding needs a
    // matching line here.
    target.backIvbtn = null;
    target.partPaySuccessLayout = null;
    target.partOrderNumTv = null;
    target.partTotalAmountTv = null;
    target.partHadPayAmountTv = null;
    target.partShouldPayAmountTv = null;
    target.partShouldPayAmountLayout = null;
    target.countDownTv = null;
    target.countDownLayout = null;
    target.partLayout = null;
    target.allPaySuccessLayout = null;
    target.allOrderNumTv = null;
    target.allOrderAmountTv = null;
    target.allOrderAmountLayout = null;
    target.checkOrderTvbtn = null;
    target.homeTvbtn = null;
    target.allLayout = null;
    target.continueTv = null;
  }
}
