/*
 * Looks up the pop-up's four views in its inflated layout by id and type and assigns them to its
 * fields; unbind clears them again.
 */
package com.bravario.ui.user.bankcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.wheelview.widget.WheelView;

public class ValidDateSelectPop_ViewBinding implements Unbinder {
  private ValidDateSelectPop target;

  public ValidDateSelectPop_ViewBinding(ValidDateSelectPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dateWv = Utils.findRequiredViewAsType(source, R.id.date_wv, "field 'dateWv'", WheelView.class);
  }

  @Override
  public void unbind() {
    ValidDateSelectPop target = this.target;
    // A second unbind throws, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
    target.titleTv = null;
    target.dateWv = null;
  }
}
