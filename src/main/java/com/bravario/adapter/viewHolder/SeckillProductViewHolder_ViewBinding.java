/*
 * Connects SeckillProductViewHolder to its layout: the constructor looks up nine views by id in
 * the source view, each checked against its field's declared type, and unbind sets all nine fields
 * back to null.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class SeckillProductViewHolder_ViewBinding implements Unbinder {
  private SeckillProductViewHolder target;

  public SeckillProductViewHolder_ViewBinding(SeckillProductViewHolder target, View source) {
    this.target = target;

    // product_img_iv must be an ImageViewPlus from com.bravario.widget.imageView, not just a plain
    // ImageView.
    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'originalPriceTv'", TextView.class);
    target.leftCountTv = Utils.findRequiredViewAsType(source, R.id.left_count_tv, "field 'leftCountTv'", TextView.class);
    // seckill_pb must be a ProgressBar, since the holder sets its progress.
    target.seckillPb = Utils.findRequiredViewAsType(source, R.id.seckill_pb, "field 'seckillPb'", ProgressBar.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.nonMemberTv = Utils.findRequiredViewAsType(source, R.id.non_member_tv, "field 'nonMemberTv'", TextView.class);
    // The add-to-cart icon is public on the holder, and its image is swapped between two mipmaps
    // on each bind.
    target.addToCartIvbtn = Utils.findRequiredViewAsType(source, R.id.add_to_cart_ivbtn, "field 'addToCartIvbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeckillProductViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder has no view references, so any use of its views after
    // unbind throws NullPointerException.
    target.productImgIv = null;
    target.priceTv = null;
    target.originalPriceTv = null;
    target.leftCountTv = null;
    target.seckillPb = null;
    target.statusTv = null;
    target.productNameTv = null;
    target.nonMemberTv = null;
    target.addToCartIvbtn = null;
  }
}
