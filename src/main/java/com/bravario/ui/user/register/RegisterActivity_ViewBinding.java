/*
 * Binds each annotated view field of a RegisterActivity to the view with the matching id under a
 * root view, and wires the close icon to onViewClicked through a debouncing click listener. unbind
 * undoes this by clearing every bound field and that click listener, and it may be called only
 * once.
 */
package com.bravario.ui.user.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravario.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View closeIbView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type, and the
    // quoted description names the field in that error.
    target.credTypeTv = Utils.findRequiredViewAsType(source, R.id.cred_type_tv, "field 'credTypeTv'", TextView.class);
    target.credTypeLayout = Utils.findRequiredViewAsType(source, R.id.cred_type_layout, "field 'credTypeLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", FrameLayout.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", TextView.class);
    target.userAgreementTvbtn = Utils.findRequiredViewAsType(source, R.id.user_agreement_tvbtn, "field 'userAgreementTvbtn'", TextView.class);
    // The close icon is looked up on its own because it serves both the field and the click
    // handler. It is kept in closeIbView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.close_ib, "field 'closeIb' and method 'onViewClicked'");
    target.closeIb = Utils.castView(view, R.id.close_ib, "field 'closeIb'", ImageView.class);
    closeIbView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so onViewClicked runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shop_name_et, "field 'shopNameEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.credNumEt = Utils.findRequiredViewAsType(source, R.id.cred_num_et, "field 'credNumEt'", EditText.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobile_num_et, "field 'mobileNumEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    target.pwdAgainEt = Utils.findRequiredViewAsType(source, R.id.pwd_again_et, "field 'pwdAgainEt'", EditText.class);
    target.captchaEt = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaEt'", EditText.class);
    target.agreeIvbtn = Utils.findRequiredViewAsType(source, R.id.agree_ivbtn, "field 'agreeIvbtn'", ImageView.class);
    target.sendSmsVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_sms_verify_btn, "field 'sendSmsVerifyBtn'", Button.class);
    target.loginTvbtn = Utils.findRequiredViewAsType(source, R.id.login_tvbtn, "field 'loginTvbtn'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.provinceLayout = Utils.findRequiredViewAsType(source, R.id.province_layout, "field 'provinceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is set to null before the fields are cleared, so a second call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credTypeTv = null;
    target.credTypeLayout = null;
    target.contentLayout = null;
    target.hintLayout = null;
    target.registerBtn = null;
    target.userAgreementTvbtn = null;
    target.closeIb = null;
    target.shopNameEt = null;
    target.addressEt = null;
    target.credNumEt = null;
    target.realNameEt = null;
    target.mobileNumEt = null;
    target.pwdEt = null;
    target.pwdAgainEt = null;
    target.captchaEt = null;
    target.agreeIvbtn = null;
    target.sendSmsVerifyBtn = null;
    target.loginTvbtn = null;
    target.provinceTv = null;
    target.provinceLayout = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    closeIbView.setOnClickListener(null);
    closeIbView = null;
  }
}
