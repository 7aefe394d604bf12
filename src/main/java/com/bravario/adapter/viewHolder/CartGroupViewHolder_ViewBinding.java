/*
 * Connects CartGroupViewHolder's annotated view fields to the views in its inflated layout, and
 * later releases them through ButterKnife's Unbinder contract. The constructor looks up each of
 * the nine views by id under source and writes it straight into the holder's field. unbind sets
 * the same nine fields back to null, so the holder no longer references the views.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class CartGroupViewHolder_ViewBinding implements Unbinder {
  private CartGroupViewHolder target;

  /**
   * Each findRequiredViewAsType call throws, naming the field, if the id is missing from the
   * layout or the view is of an incompatible type. The layout must therefore contain all nine ids
   * with matching view types.
   */
  public CartGroupViewHolder_ViewBinding(CartGroupViewHolder target, View source) {
    this.target = target;

    target.cartProductRv = Utils.findRequiredViewAsType(source, R.id.cart_product_rv, "field 'cartProductRv'", RecyclerView.class);
    target.mallNameTv = Utils.findRequiredViewAsType(source, R.id.mall_name_tv, "field 'mallNameTv'", TextView.class);
    target.selectIvbtn = Utils.findRequiredViewAsType(source, R.id.select_ivbtn, "field 'selectIvbtn'", ImageView.class);
    target.promotionNameTv = Utils.findRequiredViewAsType(source, R.id.promotion_name_tv, "field 'promotionNameTv'", TextView.class);
    target.coudanTvbtn = Utils.findRequiredViewAsType(source, R.id.coudan_tvbtn, "field 'coudanTvbtn'", TextView.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.promotion_layout, "field 'promotionLayout'", ViewGroup.class);
    target.promotionTagTv = Utils.findRequiredViewAsType(source, R.id.promotion_tag_tv, "field 'promotionTagTv'", TextView.class);
    target.cartGiftProductRv = Utils.findRequiredViewAsType(source, R.id.cart_gift_product_rv, "field 'cartGiftProductRv'", RecyclerView.class);
    target.cartGiftLayout = Utils.findRequiredViewAsType(source, R.id.cart_gift_layout, "field 'cartGiftLayout'", LinearLayout.class);
  }

  /**
   * Works once only: target is cleared before the fields are nulled, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CartGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartProductRv = null;
    target.mallNameTv = null;
    target.selectIvbtn = null;
    target.promotionNameTv = null;
    target.coudanTvbtn = null;
    target.promotionLayout = null;
    target.promotionTagTv = null;
    target.cartGiftProductRv = null;
    target.cartGiftLayout = null;
  }
}
