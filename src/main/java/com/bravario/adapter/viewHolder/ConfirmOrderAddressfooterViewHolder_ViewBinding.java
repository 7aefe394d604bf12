/*
 * Looks up the address text view in the given root view and stores it in the holder's addressTv
 * field, failing if the view is missing or of another type. unbind clears that field and drops the
 * holder, so calling unbind a second time throws.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ConfirmOrderAddressfooterViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAddressfooterViewHolder target;

  public ConfirmOrderAddressfooterViewHolder_ViewBinding(ConfirmOrderAddressfooterViewHolder target,
      View source) {
    this.target = target;

    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderAddressfooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTv = null;
  }
}
