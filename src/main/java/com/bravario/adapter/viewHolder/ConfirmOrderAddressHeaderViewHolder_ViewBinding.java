/*
 * Connects the name, phone, default badge and address text views of a
 * ConfirmOrderAddressHeaderViewHolder to its layout by id through ButterKnife, and unbind()
 * releases them. The binding keeps the target only until unbind(), which throws if called again.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ConfirmOrderAddressHeaderViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAddressHeaderViewHolder target;

  public ConfirmOrderAddressHeaderViewHolder_ViewBinding(
      ConfirmOrderAddressHeaderViewHolder target, View source) {
    this.target = target;

    // All four lookups are required; a missing id or a view that is not a TextView raises an
    // exception naming the field.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.defaultAddressTv = Utils.findRequiredViewAsType(source, R.id.default_address_tv, "field 'defaultAddressTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderAddressHeaderViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind() fail fast with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so it must not be given data again.
    target.nameTv = null;
    target.phoneTv = null;
    target.defaultAddressTv = null;
    target.addressTv = null;
  }
}
