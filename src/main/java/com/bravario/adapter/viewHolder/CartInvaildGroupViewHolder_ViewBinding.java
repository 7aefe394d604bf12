/*
 * Binds the three annotated views of CartInvaildGroupViewHolder from its layout, and sets them
 * back to null on unbind. Each lookup throws if its id is absent from the layout or the view has
 * an incompatible type.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class CartInvaildGroupViewHolder_ViewBinding implements Unbinder {
  private CartInvaildGroupViewHolder target;

  public CartInvaildGroupViewHolder_ViewBinding(CartInvaildGroupViewHolder target, View source) {
    this.target = target;

    target.clearInvaildProductTvbtn = Utils.findRequiredViewAsType(source, R.id.clear_invaild_product_tvbtn, "field 'clearInvaildProductTvbtn'", TextView.class);
    target.cartInvaildProductRv = Utils.findRequiredViewAsType(source, R.id.cart_invaild_product_rv, "field 'cartInvaildProductRv'", RecyclerView.class);
    target.productCountTv = Utils.findRequiredViewAsType(source, R.id.product_count_tv, "field 'productCountTv'", TextView.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws IllegalStateException instead
   * of succeeding again.
   */
  @Override
  public void unbind() {
    CartInvaildGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearInvaildProductTvbtn = null;
    target.cartInvaildProductRv = null;
    target.productCountTv = null;
  }
}
