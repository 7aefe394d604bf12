/*
 * Binds the refund detail screen's views to RefundDetailActivity's fields. The views include a
 * title bar, a day/hour/minute/second countdown, refund status, amount and time texts, a goods
 * list, a consult area, refusal and return address texts, and a return logistics form with a
 * company picker, tracking number, description and image list. The one-argument constructor uses
 * the activity's decor view as the root and hands off to the two-argument constructor, which does
 * every lookup. unbind then nulls each bound field once, so the activity stops holding its views.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  /**
   * The decor view is the root of the whole window and holds the activity's content view, so the
   * layout must already be set before this runs.
   */
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws at once if its id is absent under source or the view
   * is not the given class. A layout that drops or retypes one of these views therefore fails
   * here, not later where the field is used.
   */
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    // The countdown splits into day, hour and minute parts, each with a value text, a unit text
    // and its own LinearLayout; the seconds part has only a value text, and countDownLayout wraps
    // all of them.
    target.refundStatusDescTv = Utils.findRequiredViewAsType(source, R.id.refund_status_desc_tv, "field 'refundStatusDescTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.dayTextTv = Utils.findRequiredViewAsType(source, R.id.day_text_tv, "field 'dayTextTv'", TextView.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'dayLayout'", LinearLayout.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.hourTextTv = Utils.findRequiredViewAsType(source, R.id.hour_text_tv, "field 'hourTextTv'", TextView.class);
    target.hourLayout = Utils.findRequiredViewAsType(source, R.id.hour_layout, "field 'hourLayout'", LinearLayout.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.minutesTextTv = Utils.findRequiredViewAsType(source, R.id.minutes_text_tv, "field 'minutesTextTv'", TextView.class);
    target.minutesLayout = Utils.findRequiredViewAsType(source, R.id.minutes_layout, "field 'minutesLayout'", LinearLayout.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", LinearLayout.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.modifyApplyTvbtn = Utils.findRequiredViewAsType(source, R.id.modify_apply_tvbtn, "field 'modifyApplyTvbtn'", TextView.class);
    // Goods list of the refund, followed by the reason, amount, apply time and refund id texts.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.purposeTv = Utils.findRequiredViewAsType(source, R.id.purpose_tv, "field 'purposeTv'", TextView.class);
    target.refundAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'refundAmountTv'", TextView.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.refundIdTv = Utils.findRequiredViewAsType(source, R.id.refund_id_tv, "field 'refundIdTv'", TextView.class);
    target.kefuLayout = Utils.findRequiredViewAsType(source, R.id.kefu_layout, "field 'kefuLayout'", LinearLayout.class);
    target.refundSuccessTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_success_time_tv, "field 'refundSuccessTimeTv'", TextView.class);
    target.modifyApplyLayout = Utils.findRequiredViewAsType(source, R.id.modify_apply_layout, "field 'modifyApplyLayout'", LinearLayout.class);
    // Top amount text and its check button share refundAmountLayout, which must be a LinearLayout
    // in the layout file.
    target.refundTopAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_top_amount_tv, "field 'refundTopAmountTv'", TextView.class);
    target.checkAmountTvbtn = Utils.findRequiredViewAsType(source, R.id.check_amount_tvbtn, "field 'checkAmountTvbtn'", TextView.class);
    target.refundAmountLayout = Utils.findRequiredViewAsType(source, R.id.refund_amount_layout, "field 'refundAmountLayout'", LinearLayout.class);
    target.consultTvbtn = Utils.findRequiredViewAsType(source, R.id.consult_tvbtn, "field 'consultTvbtn'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // consultLayout is the only RelativeLayout binding, so the layout must use exactly that
    // container type for this id.
    target.consultLayout = Utils.findRequiredViewAsType(source, R.id.consult_layout, "field 'consultLayout'", RelativeLayout.class);
    // Refusal texts, then the return address section that groups the address and its tips.
    target.refuseDescTv = Utils.findRequiredViewAsType(source, R.id.refuse_desc_tv, "field 'refuseDescTv'", TextView.class);
    target.refundRefuseTipsTv = Utils.findRequiredViewAsType(source, R.id.refund_refuse_tips_tv, "field 'refundRefuseTipsTv'", TextView.class);
    target.refundAddressTv = Utils.findRequiredViewAsType(source, R.id.refund_address_tv, "field 'refundAddressTv'", TextView.class);
    target.refundTipsTv = Utils.findRequiredViewAsType(source, R.id.refund_tips_tv, "field 'refundTipsTv'", TextView.class);
    target.refundAddressLayout = Utils.findRequiredViewAsType(source, R.id.refund_address_layout, "field 'refundAddressLayout'", LinearLayout.class);
    // The company picker container is checked only as a ViewGroup, so any ViewGroup subclass
    // passes here; logisticsCompanyTv further down holds the picked company's text.
    target.logisticsCompanyLayout = Utils.findRequiredViewAsType(source, R.id.logistics_company_layout, "field 'logisticsCompanyLayout'", ViewGroup.class);
    // Return logistics form: tracking number and description inputs, a submit button, and an image
    // list plus an add-image layout, all inside refundLogisticLayout.
    target.logisticsNoEt = Utils.findRequiredViewAsType(source, R.id.logistics_no_et, "field 'logisticsNoEt'", EditText.class);
    target.returnDescEt = Utils.findRequiredViewAsType(source, R.id.return_desc_et, "field 'returnDescEt'", EditText.class);
    target.submitRefundLogisticsTvbtn = Utils.findRequiredViewAsType(source, R.id.submit_refund_logistics_tvbtn, "field 'submitRefundLogisticsTvbtn'", TextView.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.addImageLayout = Utils.findRequiredViewAsType(source, R.id.add_image_layout, "field 'addImageLayout'", LinearLayout.class);
    target.refundLogisticLayout = Utils.findRequiredViewAsType(source, R.id.refund_logistic_layout, "field 'refundLogisticLayout'", LinearLayout.class);
    target.logisticsCompanyTv = Utils.findRequiredViewAsType(source, R.id.logistics_company_tv, "field 'logisticsCompanyTv'", TextView.class);
    target.obsoleteTvbtn = Utils.findRequiredViewAsType(source, R.id.obsolete_tvbtn, "field 'obsoleteTvbtn'", TextView.class);
    target.obsolete2Tvbtn = Utils.findRequiredViewAsType(source, R.id.obsolete2_tvbtn, "field 'obsolete2Tvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled, so a
    // repeated unbind sees null and throws.
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a binding added above
    // needs a matching line here, or the activity keeps a reference to that view.
    target.backIvbtn = null;
    target.barTitleTv = null;
    target.refundStatusDescTv = null;
    target.dayTv = null;
    target.dayTextTv = null;
    target.dayLayout = null;
    target.hourTv = null;
    target.hourTextTv = null;
    target.hourLayout = null;
    target.minutesTv = null;
    target.minutesTextTv = null;
    target.minutesLayout = null;
    target.secondTv = null;
    target.countDownLayout = null;
    target.tipsTv = null;
    target.modifyApplyTvbtn = null;
    target.goodsRv = null;
    target.purposeTv = null;
    target.refundAmountTv = null;
    target.refundApplyTimeTv = null;
    target.refundIdTv = null;
    target.kefuLayout = null;
    target.refundSuccessTimeTv = null;
    target.modifyApplyLayout = null;
    target.refundTopAmountTv = null;
    target.checkAmountTvbtn = null;
    target.refundAmountLayout = null;
    target.consultTvbtn = null;
    target.contentLayout = null;
    target.consultLayout = null;
    target.refuseDescTv = null;
    target.refundRefuseTipsTv = null;
    target.refundAddressTv = null;
    target.refundTipsTv = null;
    target.refundAddressLayout = null;
    target.logisticsCompanyLayout = null;
    target.logisticsNoEt = null;
    target.returnDescEt = null;
    target.submitRefundLogisticsTvbtn = null;
    target.imageRv = null;
    target.addImageLayout = null;
    target.refundLogisticLayout = null;
    target.logisticsCompanyTv = null;
    target.obsoleteTvbtn = null;
    target.obsolete2Tvbtn = null;
  }
}
