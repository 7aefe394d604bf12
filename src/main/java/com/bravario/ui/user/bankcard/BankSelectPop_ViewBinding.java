/*
 * Links BankSelectPop's three annotated view fields to views found in the inflated popup layout.
 * unbind clears them again.
 */
package com.bravario.ui.user.bankcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.wheelview.widget.WheelView;

public class BankSelectPop_ViewBinding implements Unbinder {
  private BankSelectPop target;

  public BankSelectPop_ViewBinding(BankSelectPop target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has another type. A bad layout therefore fails at bind time, not on first use.
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
    target.bankWv = Utils.findRequiredViewAsType(source, R.id.bank_wv, "field 'bankWv'", WheelView.class);
  }

  @Override
  public void unbind() {
    BankSelectPop target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
    target.bankWv = null;
  }
}
