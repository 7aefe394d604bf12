/*
 * Binds the four annotated views of CartInvalidProductViewHolder from its layout, and sets them
 * back to null on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class CartInvalidProductViewHolder_ViewBinding implements Unbinder {
  private CartInvalidProductViewHolder target;

  /**
   * Looks up each view by id under source. It throws with the field name if an id is missing from
   * the layout or the view is not of the declared type, including ImageViewPlus for the product
   * image.
   */
  public CartInvalidProductViewHolder_ViewBinding(CartInvalidProductViewHolder target,
      View source) {
    this.target = target;

    target.invaildTv = Utils.findRequiredViewAsType(source, R.id.invaild_tv, "field 'invaildTv'", TextView.class);
    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
  }

  /**
   * Clears target first, so calling unbind twice throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CartInvalidProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invaildTv = null;
    target.productImgIv = null;
    target.leftLayout = null;
    target.productNameTv = null;
  }
}
