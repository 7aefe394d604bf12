/*
 * Binds the single content text view of a CheckoutPayRecordViewHolder by id, and unbind() nulls it
 * and forgets the target, throwing if called twice.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class CheckoutPayRecordViewHolder_ViewBinding implements Unbinder {
  private CheckoutPayRecordViewHolder target;

  public CheckoutPayRecordViewHolder_ViewBinding(CheckoutPayRecordViewHolder target, View source) {
    this.target = target;

    // A missing content_tv id or a view that is not a TextView raises an exception naming the
    // field.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckoutPayRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
