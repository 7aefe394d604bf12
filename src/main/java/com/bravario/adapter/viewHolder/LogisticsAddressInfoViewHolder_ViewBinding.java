/*
 * Connects the four TextView fields of LogisticsAddressInfoViewHolder to views in its layout
 * through ButterKnife. unbind clears them again.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class LogisticsAddressInfoViewHolder_ViewBinding implements Unbinder {
  private LogisticsAddressInfoViewHolder target;

  /**
   * Each view is looked up by id under source. findRequiredViewAsType throws if the id is missing
   * or is not a TextView, so the layout must hold all four ids.
   */
  public LogisticsAddressInfoViewHolder_ViewBinding(LogisticsAddressInfoViewHolder target, View source) {
    this.target = target;

    target.logisticsNumTv = Utils.findRequiredViewAsType(source, R.id.logistics_num_tv, "field 'logisticsNumTv'", TextView.class);
    target.logisticsCompanyTv = Utils.findRequiredViewAsType(source, R.id.logistics_company_tv, "field 'logisticsCompanyTv'", TextView.class);
    target.deliveryAddressTv = Utils.findRequiredViewAsType(source, R.id.delivery_address_tv, "field 'deliveryAddressTv'", TextView.class);
    target.receivingAddressTv = Utils.findRequiredViewAsType(source, R.id.receiving_address_tv, "field 'receivingAddressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsAddressInfoViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.logisticsNumTv = null;
    target.logisticsCompanyTv = null;
    target.deliveryAddressTv = null;
    target.receivingAddressTv = null;
  }
}
