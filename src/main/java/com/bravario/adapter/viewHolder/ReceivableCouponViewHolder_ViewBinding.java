/*
 * Wires each of the fourteen annotated view fields of ReceivableCouponViewHolder to its view in
 * the coupon card by id, and releases all of them in unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ReceivableCouponViewHolder_ViewBinding implements Unbinder {
  private ReceivableCouponViewHolder target;

  /**
   * Each lookup is required. A missing id, or a view of the wrong class, throws here with the
   * field named in the message, instead of failing later inside setData.
   */
  public ReceivableCouponViewHolder_ViewBinding(ReceivableCouponViewHolder target, View source) {
    this.target = target;

    target.vipLvTv = Utils.findRequiredViewAsType(source, R.id.vip_lv_tv, "field 'vipLvTv'", TextView.class);
    target.currencySymbolTv = Utils.findRequiredViewAsType(source, R.id.currency_symbol_tv, "field 'currencySymbolTv'", TextView.class);
    target.couponValueTv = Utils.findRequiredViewAsType(source, R.id.coupon_value_tv, "field 'couponValueTv'", TextView.class);
    target.zheTv = Utils.findRequiredViewAsType(source, R.id.zhe_tv, "field 'zheTv'", TextView.class);
    target.limitPriceTv = Utils.findRequiredViewAsType(source, R.id.limit_price_tv, "field 'limitPriceTv'", TextView.class);
    target.couponTypeTv = Utils.findRequiredViewAsType(source, R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
    target.limitTagTv = Utils.findRequiredViewAsType(source, R.id.limit_tag_tv, "field 'limitTagTv'", TextView.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    target.couponTimeTv = Utils.findRequiredViewAsType(source, R.id.coupon_time_tv, "field 'couponTimeTv'", TextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.getCouponTvbtn = Utils.findRequiredViewAsType(source, R.id.get_coupon_tvbtn, "field 'getCouponTvbtn'", TextView.class);
    target.couponLeftLayout = Utils.findRequiredViewAsType(source, R.id.coupon_left_layout, "field 'couponLeftLayout'", LinearLayout.class);
    target.selectIvbtn = Utils.findRequiredViewAsType(source, R.id.select_ivbtn, "field 'selectIvbtn'", ImageView.class);
    target.invalidCouponTipsLayout = Utils.findRequiredViewAsType(source, R.id.invalid_coupon_tips_layout, "field 'invalidCouponTipsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceivableCouponViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here. The fields are then set to null, so
    // the holder no longer refers to the card's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipLvTv = null;
    target.currencySymbolTv = null;
    target.couponValueTv = null;
    target.zheTv = null;
    target.limitPriceTv = null;
    target.couponTypeTv = null;
    target.limitTagTv = null;
    target.limitTv = null;
    target.couponTimeTv = null;
    target.statusIv = null;
    target.getCouponTvbtn = null;
    target.couponLeftLayout = null;
    target.selectIvbtn = null;
    target.invalidCouponTipsLayout = null;
  }
}
