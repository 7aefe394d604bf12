/*
 * Assigns the edit Activity's annotated view fields from its content views. unbind sets each one
 * back to null, and each field named here must exist in that Activity.
 */
package com.bravario.ui.user.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class BankcardEditActivity_ViewBinding implements Unbinder {
  private BankcardEditActivity target;

  /**
   * With no source view, binding searches the Activity window's decor view, so it must run after
   * setContentView, or every lookup fails.
   */
  public BankcardEditActivity_ViewBinding(BankcardEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root under which every id below is looked up.
   */
  public BankcardEditActivity_ViewBinding(BankcardEditActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is missing or the view is not of the given
    // class. A layout change that drops or retypes one of these views fails here.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.debitCardSelectIv = Utils.findRequiredViewAsType(source, R.id.debit_card_select_iv, "field 'debitCardSelectIv'", ImageView.class);
    target.debitCardLayout = Utils.findRequiredViewAsType(source, R.id.debit_card_layout, "field 'debitCardLayout'", LinearLayout.class);
    target.creditCardSelectIv = Utils.findRequiredViewAsType(source, R.id.credit_card_select_iv, "field 'creditCardSelectIv'", ImageView.class);
    target.creditCardLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_layout, "field 'creditCardLayout'", LinearLayout.class);
    // The holder name, ID number, card number, cvn2, mobile and captcha fields are EditText. The
    // opening bank and the two validdate values are TextView, so they are shown rather than typed.
    target.cardHolderNameEt = Utils.findRequiredViewAsType(source, R.id.card_holder_name_et, "field 'cardHolderNameEt'", EditText.class);
    target.idcardNumEt = Utils.findRequiredViewAsType(source, R.id.idcard_num_et, "field 'idcardNumEt'", EditText.class);
    target.openingBankTv = Utils.findRequiredViewAsType(source, R.id.opening_bank_tv, "field 'openingBankTv'", TextView.class);
    target.openingBankTriangleIv = Utils.findRequiredViewAsType(source, R.id.opening_bank_triangle_iv, "field 'openingBankTriangleIv'", ImageView.class);
    target.bankCardNumEt = Utils.findRequiredViewAsType(source, R.id.bank_card_num_et, "field 'bankCardNumEt'", EditText.class);
    // The duration, cvn2 and captcha rows are bound as RelativeLayout containers, separate from
    // their inner inputs.
    target.durationLayout = Utils.findRequiredViewAsType(source, R.id.duration_layout, "field 'durationLayout'", RelativeLayout.class);
    target.cvn2Et = Utils.findRequiredViewAsType(source, R.id.cvn2_et, "field 'cvn2Et'", EditText.class);
    target.cvn2Layout = Utils.findRequiredViewAsType(source, R.id.cvn2_layout, "field 'cvn2Layout'", RelativeLayout.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobile_num_et, "field 'mobileNumEt'", EditText.class);
    target.captchaEt = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaEt'", EditText.class);
    // The send SMS control is bound as a TextView, not a Button, so the Activity's field must have
    // that type.
    target.sendSmsVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_sms_verify_btn, "field 'sendSmsVerifyBtn'", TextView.class);
    target.setDefaultSelectIv = Utils.findRequiredViewAsType(source, R.id.set_default_select_iv, "field 'setDefaultSelectIv'", ImageView.class);
    target.setDefaultLayout = Utils.findRequiredViewAsType(source, R.id.set_default_layout, "field 'setDefaultLayout'", LinearLayout.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    target.captchaLayout = Utils.findRequiredViewAsType(source, R.id.captcha_layout, "field 'captchaLayout'", RelativeLayout.class);
    target.unbindTv = Utils.findRequiredViewAsType(source, R.id.unbind_tv, "field 'unbindTv'", TextView.class);
    // The month and year pickers each bind a text view, a triangle icon and a layout. Their lookup
    // order does not matter, since each lookup is independent.
    target.validdateMonthTv = Utils.findRequiredViewAsType(source, R.id.validdate_month_tv, "field 'validdateMonthTv'", TextView.class);
    target.validdateMonthTriangleIv = Utils.findRequiredViewAsType(source, R.id.validdate_month_triangle_iv, "field 'validdateMonthTriangleIv'", ImageView.class);
    target.validdateMonthLayout = Utils.findRequiredViewAsType(source, R.id.validdate_month_layout, "field 'validdateMonthLayout'", LinearLayout.class);
    target.validdateYearTriangleIv = Utils.findRequiredViewAsType(source, R.id.validdate_year_triangle_iv, "field 'validdateYearTriangleIv'", ImageView.class);
    target.validdateYearLayout = Utils.findRequiredViewAsType(source, R.id.validdate_year_layout, "field 'validdateYearLayout'", LinearLayout.class);
    // Uses findRequiredView without a type check, because the divider is held as a plain View.
    target.validdateDivider = Utils.findRequiredView(source, R.id.validdate_divider, "field 'validdateDivider'");
    target.validdateYearTv = Utils.findRequiredViewAsType(source, R.id.validdate_year_tv, "field 'validdateYearTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The holder-name tips icon is bound as an ImageView.
    target.cardHolderNameTips = Utils.findRequiredViewAsType(source, R.id.card_holder_name_tips, "field 'cardHolderNameTips'", ImageView.class);
  }

  @Override
  public void unbind() {
    BankcardEditActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so any new binding must be added to both
    // lists.
    target.backIvbtn = null;
    target.barTitleTv = null;
    target.tipsTv = null;
    target.debitCardSelectIv = null;
    target.debitCardLayout = null;
    target.creditCardSelectIv = null;
    target.creditCardLayout = null;
    target.cardHolderNameEt = null;
    target.idcardNumEt = null;
    target.openingBankTv = null;
    target.openingBankTriangleIv = null;
    target.bankCardNumEt = null;
    target.durationLayout = null;
    target.cvn2Et = null;
    target.cvn2Layout = null;
    target.mobileNumEt = null;
    target.captchaEt = null;
    target.sendSmsVerifyBtn = null;
    target.setDefaultSelectIv = null;
    target.setDefaultLayout = null;
    target.submitBtn = null;
    target.captchaLayout = null;
    target.unbindTv = null;
    target.validdateMonthTv = null;
    target.validdateMonthTriangleIv = null;
    target.validdateMonthLayout = null;
    target.validdateYearTriangleIv = null;
    target.validdateYearLayout = null;
    target.validdateDivider = null;
    target.validdateYearTv = null;
    target.contentLayout = null;
    target.cardHolderNameTips = null;
  }
}
