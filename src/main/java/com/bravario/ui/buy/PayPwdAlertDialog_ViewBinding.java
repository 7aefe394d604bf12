/*
 * Connects PayPwdAlertDialog's annotated view fields to the views in an inflated layout and
 * releases them again. The constructor looks up each id in the source view and assigns it straight
 * into the dialog's package-visible fields. unbind nulls the same fields so the dialog no longer
 * holds the views. It may be called only once per instance.
 */
package com.bravario.ui.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class PayPwdAlertDialog_ViewBinding implements Unbinder {
  private PayPwdAlertDialog target;

  @UiThread
  public PayPwdAlertDialog_ViewBinding(PayPwdAlertDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout or the view is not
    // of the expected class, so layout changes must keep these ids and types.
    target.closeIvbtn = Utils.findRequiredViewAsType(source, R.id.close_ivbtn, "field 'closeIvbtn'", ImageView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.num1Et = Utils.findRequiredViewAsType(source, R.id.num1_tv, "field 'num1Et'", EditText.class);
    target.num2Et = Utils.findRequiredViewAsType(source, R.id.num2_tv, "field 'num2Et'", EditText.class);
    target.num3Et = Utils.findRequiredViewAsType(source, R.id.num3_tv, "field 'num3Et'", EditText.class);
    target.num4Et = Utils.findRequiredViewAsType(source, R.id.num4_tv, "field 'num4Et'", EditText.class);
    target.num5Et = Utils.findRequiredViewAsType(source, R.id.num5_tv, "field 'num5Et'", EditText.class);
    target.num6Et = Utils.findRequiredViewAsType(source, R.id.num6_tv, "field 'num6Et'", EditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.realPasswordEt = Utils.findRequiredViewAsType(source, R.id.real_password_et, "field 'realPasswordEt'", EditText.class);
  }

  @Override
  public void unbind() {
    PayPwdAlertDialog target = this.target;
    // The first call nulls target, so a second unbind reaches this check and throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here; a field added to one list must be
    // added to the other.
    target.closeIvbtn = null;
    target.amountTv = null;
    target.num1Et = null;
    target.num2Et = null;
    target.num3Et = null;
    target.num4Et = null;
    target.num5Et = null;
    target.num6Et = null;
    target.passwordLayout = null;
    target.realPasswordEt = null;
  }
}
