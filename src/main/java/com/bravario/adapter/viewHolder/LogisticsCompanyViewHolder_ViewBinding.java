/*
 * Binds the one TextView field of LogisticsCompanyViewHolder through ButterKnife and clears it on
 * unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class LogisticsCompanyViewHolder_ViewBinding implements Unbinder {
  private LogisticsCompanyViewHolder target;

  /**
   * Throws if company_name_tv is absent from source or is not a TextView.
   */
  public LogisticsCompanyViewHolder_ViewBinding(LogisticsCompanyViewHolder target, View source) {
    this.target = target;

    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsCompanyViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTv = null;
  }
}
