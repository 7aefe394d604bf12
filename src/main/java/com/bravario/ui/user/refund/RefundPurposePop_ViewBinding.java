/*
 * Binds the refund reason popup's RecyclerView and its cancel and confirm buttons to
 * RefundPurposePop's fields; ButterKnife.bind(this, popView) in RefundPurposePop.init builds it.
 * Each lookup throws if its id is missing or has the wrong type. unbind nulls the fields once and
 * throws if it is called again.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class RefundPurposePop_ViewBinding implements Unbinder {
  private RefundPurposePop target;

  public RefundPurposePop_ViewBinding(RefundPurposePop target, View source) {
    this.target = target;

    target.purposeRv = Utils.findRequiredViewAsType(source, R.id.purpose_rv, "field 'purposeRv'", RecyclerView.class);
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundPurposePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purposeRv = null;
    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
  }
}
