/*
 * Binds the eight view fields of a HomeProductViewHolder to views found under a source view, and
 * clears them again on unbind. Each field is looked up by its layout id, and the holder keeps
 * these references until unbind, which may run only once per binding.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeProductViewHolder_ViewBinding implements Unbinder {
  private HomeProductViewHolder target;

  /**
   * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws
   * IllegalStateException naming the quoted field when the id is absent under source or its view
   * is not the requested class, so a layout missing any of these ids fails here at bind time.
   */
  public HomeProductViewHolder_ViewBinding(HomeProductViewHolder target, View source) {
    this.target = target;

    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.memberPriceTv = Utils.findRequiredViewAsType(source, R.id.member_price_tv, "field 'memberPriceTv'", TextView.class);
    target.resalePriceTv = Utils.findRequiredViewAsType(source, R.id.resale_price_tv, "field 'resalePriceTv'", TextView.class);
    target.selectIvbtn = Utils.findRequiredViewAsType(source, R.id.select_ivbtn, "field 'selectIvbtn'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.addToCartIvbtn = Utils.findRequiredViewAsType(source, R.id.add_to_cart_ivbtn, "field 'addToCartIvbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking the target and nulling this.target before the fields makes a second unbind call hit
    // the check and throw instead of clearing twice.
    HomeProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImgIv = null;
    target.priceTv = null;
    target.statusTv = null;
    target.memberPriceTv = null;
    target.resalePriceTv = null;
    target.selectIvbtn = null;
    target.productNameTv = null;
    target.addToCartIvbtn = null;
  }
}
