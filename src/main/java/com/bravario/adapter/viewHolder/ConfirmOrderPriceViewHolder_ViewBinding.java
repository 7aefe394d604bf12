/*
 * Assigns each of the seven views of the price layout to its holder field by id, with a type
 * check. findRequiredViewAsType fails if any view is missing or has the wrong class. unbind nulls
 * all seven fields and drops the holder reference, so a second unbind throws.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ConfirmOrderPriceViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderPriceViewHolder target;

  public ConfirmOrderPriceViewHolder_ViewBinding(ConfirmOrderPriceViewHolder target, View source) {
    this.target = target;

    target.goodsPayTv = Utils.findRequiredViewAsType(source, R.id.goods_pay_tv, "field 'goodsPayTv'", TextView.class);
    target.postFeeTv = Utils.findRequiredViewAsType(source, R.id.post_fee_tv, "field 'postFeeTv'", TextView.class);
    target.yixuanzeyouhuiTv = Utils.findRequiredViewAsType(source, R.id.yixuanzeyouhui_tv, "field 'yixuanzeyouhuiTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.couponReduceTv = Utils.findRequiredViewAsType(source, R.id.coupon_reduce_tv, "field 'couponReduceTv'", TextView.class);
    target.promotionReduceTv = Utils.findRequiredViewAsType(source, R.id.promotion_reduce_tv, "field 'promotionReduceTv'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderPriceViewHolder target = this.target;
    // The target field also serves as the "still bound" flag. It is cleared before the views are
    // released, so any repeat call stops at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPayTv = null;
    target.postFeeTv = null;
    target.yixuanzeyouhuiTv = null;
    target.arrowIv = null;
    target.couponReduceTv = null;
    target.promotionReduceTv = null;
    target.couponLayout = null;
  }
}
