/*
 * Binds the price, quantity and non-member TextViews of PriceBreakViewHolder through ButterKnife.
 * unbind releases them.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class PriceBreakViewHolder_ViewBinding implements Unbinder {
  private PriceBreakViewHolder target;

  public PriceBreakViewHolder_ViewBinding(PriceBreakViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or is not a TextView. That matters here
    // because the holder's constructor uses nonMemberTv right after binding.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
    target.nonMemberTv = Utils.findRequiredViewAsType(source, R.id.non_member_tv, "field 'nonMemberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceBreakViewHolder target = this.target;
    // Throws on any unbind after the first, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.quantityTv = null;
    target.nonMemberTv = null;
  }
}
