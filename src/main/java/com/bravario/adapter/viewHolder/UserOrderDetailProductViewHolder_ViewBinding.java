/*
 * Connects the view fields of UserOrderDetailProductViewHolder to views found by id in an inflated
 * row, and clears them again in unbind. The constructor assigns the holder's package-private
 * fields directly, so this class has to stay in the holder's package. unbind may run once per
 * binding.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class UserOrderDetailProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private UserOrderDetailProductViewHolder target;

  public UserOrderDetailProductViewHolder_ViewBinding(UserOrderDetailProductViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an exception naming the quoted field when the id
    // is missing from the layout or the view has another type, so a layout mismatch surfaces at
    // bind time instead of as a null field later.
    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
    target.productSkuName1Tv = Utils.findRequiredViewAsType(source, R.id.product_sku_name1_tv, "field 'productSkuName1Tv'", TextView.class);
    target.productSkuName2Tv = Utils.findRequiredViewAsType(source, R.id.product_sku_name2_tv, "field 'productSkuName2Tv'", TextView.class);
    target.giftTagTv = Utils.findRequiredViewAsType(source, R.id.gift_tag_tv, "field 'giftTagTv'", TextView.class);
    target.productSkuName1ForGiftTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name1_for_gift_tv, "field 'productSkuName1ForGiftTv'", TextView.class);
    target.productSkuName2ForGiftTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name2_for_gift_tv, "field 'productSkuName2ForGiftTv'", TextView.class);
    // The two layout fields are cast to RelativeLayout and LinearLayout, so the row layout must
    // use those classes or subclasses of them for these ids.
    target.giftTagLayout = Utils.findRequiredViewAsType(source, R.id.gift_tag_layout, "field 'giftTagLayout'", RelativeLayout.class);
    target.tuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.tuikuan_tvbtn, "field 'tuikuanTvbtn'", TextView.class);
    target.tuikuanLayout = Utils.findRequiredViewAsType(source, R.id.tuikuan_layout, "field 'tuikuanLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserOrderDetailProductViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the holder first, then nulls each view field so the holder no longer
    // keeps the row's views reachable.
    this.target = null;

    target.productImgIv = null;
    target.productNameTv = null;
    target.priceTv = null;
    target.quantityTv = null;
    target.productSkuName1Tv = null;
    target.productSkuName2Tv = null;
    target.giftTagTv = null;
    target.productSkuName1ForGiftTv = null;
    target.productSkuName2ForGiftTv = null;
    target.giftTagLayout = null;
    target.tuikuanTvbtn = null;
    target.tuikuanLayout = null;
  }
}
