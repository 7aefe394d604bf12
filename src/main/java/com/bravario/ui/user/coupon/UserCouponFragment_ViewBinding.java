/*
 * Binds the coupon fragment's list and swipe-refresh layout from its inflated view by id; unbind
 * nulls them.
 */
package com.bravario.ui.user.coupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class UserCouponFragment_ViewBinding implements Unbinder {
  private UserCouponFragment target;

  public UserCouponFragment_ViewBinding(UserCouponFragment target, View source) {
    this.target = target;

    // Throws at bind time if either view is missing or has another type.
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", LoadMoreRecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserCouponFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRv = null;
    target.swipeLayout = null;
  }
}
