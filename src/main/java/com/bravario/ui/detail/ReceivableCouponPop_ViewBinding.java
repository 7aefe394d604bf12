/*
 * Finds the popup's close button and coupon list in the inflated view, assigns them to its fields,
 * and clears those fields again on unbind.
 */
package com.bravario.ui.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ReceivableCouponPop_ViewBinding implements Unbinder {
  private ReceivableCouponPop target;

  @UiThread
  public ReceivableCouponPop_ViewBinding(ReceivableCouponPop target, View source) {
    this.target = target;

    // Fails with an exception if the view with this id is missing or has another type.
    target.closeIvbtn = Utils.findRequiredViewAsType(source, R.id.close_ivbtn, "field 'closeIvbtn'", ImageView.class);
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceivableCouponPop target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIvbtn = null;
    target.couponRv = null;
  }
}
