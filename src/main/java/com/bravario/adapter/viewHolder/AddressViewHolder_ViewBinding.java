/*
 * Finds the six views of an AddressViewHolder in its row and stores them in the holder's fields,
 * and unbind clears them again. setData reads these fields, so binding must come before the first
 * setData, and unbind may run only once.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  private AddressViewHolder target;

  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. A layout edit that
    // removes or retypes one of these views therefore fails when binding, not later in setData.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.defaultAddressTv = Utils.findRequiredViewAsType(source, R.id.default_address_tv, "field 'defaultAddressTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.editTvbtn = Utils.findRequiredViewAsType(source, R.id.edit_tvbtn, "field 'editTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressViewHolder target = this.target;
    // The first unbind nulls target, so a repeat call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.defaultAddressTv = null;
    target.addressTv = null;
    target.editTvbtn = null;
  }
}
