/*
 * Binds the nine views of the product row to the holder's fields by id, including the
 * ImageViewPlus thumbnail. Each lookup fails if its view is missing or of the wrong class. unbind
 * releases every field and clears the target, so it may run only once per binding.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class ConfirmOrderProductViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderProductViewHolder target;

  public ConfirmOrderProductViewHolder_ViewBinding(ConfirmOrderProductViewHolder target,
      View source) {
    this.target = target;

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
    ConfirmOrderProductViewHolder target = this.target;
    // The null check guards against a second unbind. The target is cleared first, so a repeated
    // call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
