/*
 * Binds the ten views of the product-group layout to the holder's fields by id. That covers the
 * header texts, the promotion row, the two nested lists and the gift container, and each lookup
 * fails if its view is missing or of another type. unbind nulls every field and clears the holder
 * reference, so the holder cannot be unbound twice.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ConfirmOrderProductGroupViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderProductGroupViewHolder target;

  public ConfirmOrderProductGroupViewHolder_ViewBinding(ConfirmOrderProductGroupViewHolder target,
      View source) {
    this.target = target;

    target.mallNumTv = Utils.findRequiredViewAsType(source, R.id.mall_num_tv, "field 'mallNumTv'", TextView.class);
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.promotionTagTv = Utils.findRequiredViewAsType(source, R.id.promotion_tag_tv, "field 'promotionTagTv'", TextView.class);
    target.promotionNameTv = Utils.findRequiredViewAsType(source, R.id.promotion_name_tv, "field 'promotionNameTv'", TextView.class);
    target.coudanTvbtn = Utils.findRequiredViewAsType(source, R.id.coudan_tvbtn, "field 'coudanTvbtn'", TextView.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.promotion_layout, "field 'promotionLayout'", RelativeLayout.class);
    target.cartGiftProductRv = Utils.findRequiredViewAsType(source, R.id.cart_gift_product_rv, "field 'cartGiftProductRv'", RecyclerView.class);
    target.cartGiftLayout = Utils.findRequiredViewAsType(source, R.id.cart_gift_layout, "field 'cartGiftLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderProductGroupViewHolder target = this.target;
    // A null target means unbind already ran. Clearing the target before nulling the views makes a
    // second call fail here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallNumTv = null;
    target.productRv = null;
    target.quantityTv = null;
    target.priceTv = null;
    target.promotionTagTv = null;
    target.promotionNameTv = null;
    target.coudanTvbtn = null;
    target.promotionLayout = null;
    target.cartGiftProductRv = null;
    target.cartGiftLayout = null;
  }
}
