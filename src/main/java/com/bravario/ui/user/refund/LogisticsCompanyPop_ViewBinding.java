/*
 * Binds three views of a LogisticsCompanyPop layout, two text buttons and a RecyclerView, to the
 * pop's fields when constructed, and clears them on unbind. Each lookup throws at bind time if its
 * id is missing or has the wrong view type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class LogisticsCompanyPop_ViewBinding implements Unbinder {
  private LogisticsCompanyPop target;

  public LogisticsCompanyPop_ViewBinding(LogisticsCompanyPop target, View source) {
    this.target = target;

    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
    target.companyRv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'companyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsCompanyPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
    target.companyRv = null;
  }
}
