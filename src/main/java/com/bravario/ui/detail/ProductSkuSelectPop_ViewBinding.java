/*
 * Connects ProductSkuSelectPop's sixteen view fields to the views under a root supplied by the
 * caller, and sets them back to null in unbind. Unlike the activity bindings it has no
 * single-argument constructor, so the caller must pass the inflated view that holds these ids.
 */
package com.bravario.ui.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.picker.NumberPicker;

public class ProductSkuSelectPop_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a second call.
   */
  private ProductSkuSelectPop target;

  /**
   * Lookups search only beneath source, so ids this shares with ProductDetailActivity_ViewBinding,
   * such as product_name_tv, price_rv, stock_tv, add_cart_tvbtn and buy_now_tvbtn, resolve to the
   * views inside this root and not to the activity's.
   */
  public ProductSkuSelectPop_ViewBinding(ProductSkuSelectPop target, View source) {
    this.target = target;

    target.closeIvbtn = Utils.findRequiredViewAsType(source, R.id.close_ivbtn, "field 'closeIvbtn'", ImageView.class);
    // skuIv must be an ImageViewPlus, while closeIvbtn above accepts any ImageView.
    target.skuIv = Utils.findRequiredViewAsType(source, R.id.sku_iv, "field 'skuIv'", ImageViewPlus.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.priceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'priceRv'", RecyclerView.class);
    target.skuRv = Utils.findRequiredViewAsType(source, R.id.sku_rv, "field 'skuRv'", RecyclerView.class);
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
    // The type here is com.bravario.widget.picker.NumberPicker, not android.widget.NumberPicker.
    // The layout must use that class, or the lookup throws.
    target.quantityNp = Utils.findRequiredViewAsType(source, R.id.quantity_np, "field 'quantityNp'", NumberPicker.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    // Each button pair is bound together with its own LinearLayout container, and bottomLayout is
    // bound separately as a FrameLayout.
    target.cancelAndConfirmLayout = Utils.findRequiredViewAsType(source, R.id.cancel_and_confirm_layout, "field 'cancelAndConfirmLayout'", LinearLayout.class);
    target.addCartTvbtn = Utils.findRequiredViewAsType(source, R.id.add_cart_tvbtn, "field 'addCartTvbtn'", TextView.class);
    target.buyNowTvbtn = Utils.findRequiredViewAsType(source, R.id.buy_now_tvbtn, "field 'buyNowTvbtn'", TextView.class);
    target.addCartAndBuyNowLayout = Utils.findRequiredViewAsType(source, R.id.add_cart_and_buy_now_layout, "field 'addCartAndBuyNowLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", FrameLayout.class);
    // Separate ids are bound for the seckill and non-seckill limit tips, and both must be present
    // because each lookup is required.
    target.limitBuyTipsNotSeckillTv = Utils.findRequiredViewAsType(source, R.id.limit_buy_tips_not_seckill_tv, "field 'limitBuyTipsNotSeckillTv'", TextView.class);
    target.limitBuyTipsSeckillTv = Utils.findRequiredViewAsType(source, R.id.limit_buy_tips_seckill_tv, "field 'limitBuyTipsSeckillTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSkuSelectPop target = this.target;
    // A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIvbtn = null;
    target.skuIv = null;
    target.productNameTv = null;
    target.priceRv = null;
    target.skuRv = null;
    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
    target.quantityNp = null;
    target.stockTv = null;
    target.cancelAndConfirmLayout = null;
    target.addCartTvbtn = null;
    target.buyNowTvbtn = null;
    target.addCartAndBuyNowLayout = null;
    target.bottomLayout = null;
    target.limitBuyTipsNotSeckillTv = null;
    target.limitBuyTipsSeckillTv = null;
  }
}
