/*
 * Binds the coupon screen's back button, tab strip and pager to its fields by id; unbind nulls
 * them.
 */
package com.bravario.ui.user.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;

public class UserCouponActivity_ViewBinding implements Unbinder {
  private UserCouponActivity target;

  public UserCouponActivity_ViewBinding(UserCouponActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public UserCouponActivity_ViewBinding(UserCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserCouponActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.tabStrip = null;
    target.viewPager = null;
  }
}
