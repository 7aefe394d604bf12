/*
 * Connects ShopGoodPromotionViewHolder to its layout: the constructor finds the two TextViews, the
 * arrow ImageView and the content LinearLayout by id, each checked against its field type, and
 * unbind sets them back to null.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ShopGoodPromotionViewHolder_ViewBinding implements Unbinder {
  private ShopGoodPromotionViewHolder target;

  public ShopGoodPromotionViewHolder_ViewBinding(ShopGoodPromotionViewHolder target, View source) {
    this.target = target;

    target.promotionTypeTv = Utils.findRequiredViewAsType(source, R.id.promotion_type_tv, "field 'promotionTypeTv'", TextView.class);
    target.promotionNameTv = Utils.findRequiredViewAsType(source, R.id.promotion_name_tv, "field 'promotionNameTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    // content_layout must be a LinearLayout to match the field's declared type.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodPromotionViewHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionTypeTv = null;
    target.promotionNameTv = null;
    target.arrowIv = null;
    target.contentLayout = null;
  }
}
