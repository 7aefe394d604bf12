/*
 * Binds the single coupon-value TextView of ProductDetailCouponViewHolder through ButterKnife, and
 * clears it on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ProductDetailCouponViewHolder_ViewBinding implements Unbinder {
  private ProductDetailCouponViewHolder target;

  public ProductDetailCouponViewHolder_ViewBinding(ProductDetailCouponViewHolder target,
      View source) {
    this.target = target;

    // Throws if coupon_value_tv is missing from source or is not a TextView.
    target.couponValueTv = Utils.findRequiredViewAsType(source, R.id.coupon_value_tv, "field 'couponValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailCouponViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponValueTv = null;
  }
}
