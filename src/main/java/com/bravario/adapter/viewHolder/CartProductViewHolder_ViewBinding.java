/*
 * Binds the fourteen annotated views of CartProductViewHolder from its layout, and sets them back
 * to null on unbind. These views serve both product rows and gift rows, so the layout must hold
 * the gift-only views as well as the quantity picker and promotion views.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.picker.NumberPicker;

public class CartProductViewHolder_ViewBinding implements Unbinder {
  private CartProductViewHolder target;

  /**
   * Each lookup throws, naming the field, if its id is absent from the layout or the view is not
   * of the declared type. That includes the custom NumberPicker and ImageViewPlus, so the layout
   * must declare those exact widget classes or subclasses.
   */
  public CartProductViewHolder_ViewBinding(CartProductViewHolder target, View source) {
    this.target = target;

    target.selectIvbtn = Utils.findRequiredViewAsType(source, R.id.select_ivbtn, "field 'selectIvbtn'", ImageView.class);
    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.productSkuNameTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name_tv, "field 'productSkuNameTv'", TextView.class);
    target.productPromotionTagTv = Utils.findRequiredViewAsType(source, R.id.product_promotion_tag_tv, "field 'productPromotionTagTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    target.numberPickerLayout = Utils.findRequiredViewAsType(source, R.id.number_picker_layout, "field 'numberPickerLayout'", LinearLayout.class);
    target.giftTagTv = Utils.findRequiredViewAsType(source, R.id.gift_tag_tv, "field 'giftTagTv'", TextView.class);
    target.giftAmountTv = Utils.findRequiredViewAsType(source, R.id.gift_amount_tv, "field 'giftAmountTv'", TextView.class);
    target.changePromotionTvbtn = Utils.findRequiredViewAsType(source, R.id.change_promotion_tvbtn, "field 'changePromotionTvbtn'", TextView.class);
    target.productSkuNameForGiftTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name_for_gift_tv, "field 'productSkuNameForGiftTv'", TextView.class);
    target.giftTagLayout = Utils.findRequiredViewAsType(source, R.id.gift_tag_layout, "field 'giftTagLayout'", RelativeLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a repeated unbind throws IllegalStateException.
   * After unbind, any later setData on the holder would hit null view fields.
   */
  @Override
  public void unbind() {
    CartProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIvbtn = null;
    target.productImgIv = null;
    target.leftLayout = null;
    target.productNameTv = null;
    target.productSkuNameTv = null;
    target.productPromotionTagTv = null;
    target.priceTv = null;
    target.numberPicker = null;
    target.numberPickerLayout = null;
    target.giftTagTv = null;
    target.giftAmountTv = null;
    target.changePromotionTvbtn = null;
    target.productSkuNameForGiftTv = null;
    target.giftTagLayout = null;
  }
}
