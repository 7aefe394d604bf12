/*
 * Binds the left, middle and right text views of a CheckoutPayRecordViewLinearHolder by id through
 * ButterKnife. unbind() nulls all three fields and forgets the target, so it can run once per
 * binding.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class CheckoutPayRecordViewLinearHolder_ViewBinding implements Unbinder {
  private CheckoutPayRecordViewLinearHolder target;

  public CheckoutPayRecordViewLinearHolder_ViewBinding(CheckoutPayRecordViewLinearHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and fails with an exception naming the field if the id is absent or
    // the view is not a TextView.
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.middle_tv, "field 'middleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckoutPayRecordViewLinearHolder target = this.target;
    // Throws on a repeated call because the first unbind() already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.middleTv = null;
    target.rightTv = null;
  }
}
