/*
 * Connects a CategoryProductViewHolder to its layout through ButterKnife: the constructor finds
 * each required view in the source view by id, checks its type and stores it in the holder's
 * matching field. unbind() later drops the target and nulls those fields, and it may run only once
 * per binding.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class CategoryProductViewHolder_ViewBinding implements Unbinder {
  private CategoryProductViewHolder target;

  /**
   * Each lookup fails with an exception naming the field from its description string if the id is
   * absent or the view has another type, so the layout ids and the holder's fields must stay in
   * step.
   */
  public CategoryProductViewHolder_ViewBinding(CategoryProductViewHolder target, View source) {
    this.target = target;

    target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.memberPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.member_price_title_tv, "field 'memberPriceTitleTv'", TextView.class);
    target.retailPriceTv = Utils.findRequiredViewAsType(source, R.id.retail_price_tv, "field 'retailPriceTv'", TextView.class);
    target.nonMemberLayout = Utils.findRequiredViewAsType(source, R.id.non_member_layout, "field 'nonMemberLayout'", LinearLayout.class);
    target.addToCartIvbtn = Utils.findRequiredViewAsType(source, R.id.add_to_cart_ivbtn, "field 'addToCartIvbtn'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.memberPriceTv = Utils.findRequiredViewAsType(source, R.id.member_price_tv, "field 'memberPriceTv'", TextView.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.member_layout, "field 'memberLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryProductViewHolder target = this.target;
    // Clearing target before touching the fields makes any second unbind() call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the holder from keeping views alive after unbinding; a
    // setData call after this point would hit null fields.
    target.productImgIv = null;
    target.productNameTv = null;
    target.memberPriceTitleTv = null;
    target.retailPriceTv = null;
    target.nonMemberLayout = null;
    target.addToCartIvbtn = null;
    target.statusTv = null;
    target.memberPriceTv = null;
    target.memberLayout = null;
  }
}
