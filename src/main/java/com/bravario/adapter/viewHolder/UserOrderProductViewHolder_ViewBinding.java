/*
 * Connects the view fields of UserOrderProductViewHolder to views found by id in an inflated row,
 * and nulls them in unbind. The fields are assigned directly, so this depends on them staying
 * package-private in this package.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class UserOrderProductViewHolder_ViewBinding implements Unbinder {
  private UserOrderProductViewHolder target;

  public UserOrderProductViewHolder_ViewBinding(UserOrderProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given class, so every id listed here must exist in the row layout.
    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productSkuNameTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name_tv, "field 'productSkuNameTv'", TextView.class);
    target.productPromotionTagTv = Utils.findRequiredViewAsType(source, R.id.product_promotion_tag_tv, "field 'productPromotionTagTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
    target.giftTagTv = Utils.findRequiredViewAsType(source, R.id.gift_tag_tv, "field 'giftTagTv'", TextView.class);
    target.productSkuNameForGiftTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name_for_gift_tv, "field 'productSkuNameForGiftTv'", TextView.class);
    target.giftTagLayout = Utils.findRequiredViewAsType(source, R.id.gift_tag_layout, "field 'giftTagLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserOrderProductViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the row's views while the holder object itself may live
    // on.
    target.productImgIv = null;
    target.productNameTv = null;
    target.productSkuNameTv = null;
    target.productPromotionTagTv = null;
    target.priceTv = null;
    target.quantityTv = null;
    target.giftTagTv = null;
    target.productSkuNameForGiftTv = null;
    target.giftTagLayout = null;
  }
}
