/*
 * Assigns the business license and ID card buttons of a CredTypePop from the view the popup
 * inflated. unbind sets both fields to null.
 */
package com.bravario.ui.user.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class CredTypePop_ViewBinding implements Unbinder {
  private CredTypePop target;

  public CredTypePop_ViewBinding(CredTypePop target, View source) {
    this.target = target;

    target.businessLicenseTvbtn = Utils.findRequiredViewAsType(source, R.id.business_license_tvbtn, "field 'businessLicenseTvbtn'", TextView.class);
    target.idcardTvbtn = Utils.findRequiredViewAsType(source, R.id.idcard_tvbtn, "field 'idcardTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CredTypePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.businessLicenseTvbtn = null;
    target.idcardTvbtn = null;
  }
}
