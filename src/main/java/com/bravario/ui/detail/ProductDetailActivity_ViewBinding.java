/*
 * Connects the product detail screen's fifty view fields to the views with matching ids under a
 * root view, and sets them all back to null in unbind. The constructor looks up every field in one
 * pass and throws on the first id that is missing or of the wrong type. The layout must therefore
 * contain each id, including the custom widgets BannerRecycleView, ImageViewPlus, BadgeView and
 * TeamaxSwipeRefreshLayout. unbind clears the same fields in the same order and can run only once
 * per binding.
 */
package com.bravario.ui.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.badgeview.BadgeView;
import com.bravario.widget.bannerview.BannerRecycleView;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null to detect a repeat call.
   */
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so this form works only after the activity's
    // content view has been set; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when a lookup fails; it has
    // no effect on which view is found.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.favoriteStatusTv = Utils.findRequiredViewAsType(source, R.id.favorite_status_tv, "field 'favoriteStatusTv'", TextView.class);
    // Declared as BannerRecycleView, so a plain RecyclerView under banner_rv fails the type check,
    // while priceRv, couponRv and promotionRv accept one.
    target.bannerRv = Utils.findRequiredViewAsType(source, R.id.banner_rv, "field 'bannerRv'", BannerRecycleView.class);
    target.mallNameTv = Utils.findRequiredViewAsType(source, R.id.mall_name_tv, "field 'mallNameTv'", TextView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    // Only the view reference is bound; whatever adapter the activity sets on it is untouched here
    // and in unbind.
    target.priceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'priceRv'", RecyclerView.class);
    target.retailPriceTv = Utils.findRequiredViewAsType(source, R.id.retail_price_tv, "field 'retailPriceTv'", TextView.class);
    target.monthSalesTv = Utils.findRequiredViewAsType(source, R.id.month_sales_tv, "field 'monthSalesTv'", TextView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
    target.specificationTv = Utils.findRequiredViewAsType(source, R.id.specification_tv, "field 'specificationTv'", TextView.class);
    target.productNameFormTv = Utils.findRequiredViewAsType(source, R.id.product_name_form_tv, "field 'productNameFormTv'", TextView.class);
    // detail_iv must inflate as ImageViewPlus or a subclass; a plain ImageView there fails the
    // type check.
    target.detailIv = Utils.findRequiredViewAsType(source, R.id.detail_iv, "field 'detailIv'", ImageViewPlus.class);
    target.productNoTv = Utils.findRequiredViewAsType(source, R.id.product_no_tv, "field 'productNoTv'", TextView.class);
    target.productFeatureTv = Utils.findRequiredViewAsType(source, R.id.product_feature_tv, "field 'productFeatureTv'", TextView.class);
    target.kefuLayout = Utils.findRequiredViewAsType(source, R.id.kefu_layout, "field 'kefuLayout'", LinearLayout.class);
    // cart_bv must inflate as BadgeView; cartLayout below binds a separate LinearLayout with its
    // own id.
    target.cartBv = Utils.findRequiredViewAsType(source, R.id.cart_bv, "field 'cartBv'", BadgeView.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cart_layout, "field 'cartLayout'", LinearLayout.class);
    // addCartTvbtn and buyNowTvbtn are typed as TextView, so any TextView subclass, a Button
    // included, passes the check.
    target.addCartTvbtn = Utils.findRequiredViewAsType(source, R.id.add_cart_tvbtn, "field 'addCartTvbtn'", TextView.class);
    target.buyNowTvbtn = Utils.findRequiredViewAsType(source, R.id.buy_now_tvbtn, "field 'buyNowTvbtn'", TextView.class);
    // countDownTypeTv, the day, hour, minute and second views, and their container countDownLayout
    // are all separate fields, so each part and the container can be reached without a further
    // lookup.
    target.countDownTypeTv = Utils.findRequiredViewAsType(source, R.id.count_down_type_tv, "field 'countDownTypeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", RelativeLayout.class);
    target.groupBuyTipsTv = Utils.findRequiredViewAsType(source, R.id.group_buy_tips_tv, "field 'groupBuyTipsTv'", TextView.class);
    target.selectSkuLayout = Utils.findRequiredViewAsType(source, R.id.select_sku_layout, "field 'selectSkuLayout'", RelativeLayout.class);
    // unbind only drops this field's reference; it does not stop, destroy or detach the WebView.
    target.contentWv = Utils.findRequiredViewAsType(source, R.id.content_wv, "field 'contentWv'", WebView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.limitQuantityTv = Utils.findRequiredViewAsType(source, R.id.limit_quantity_tv, "field 'limitQuantityTv'", TextView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.soldOutTipsTv = Utils.findRequiredViewAsType(source, R.id.sold_out_tips_tv, "field 'soldOutTipsTv'", TextView.class);
    // The refresh container must be a TeamaxSwipeRefreshLayout; a layout tag naming another swipe
    // layout class fails the type check.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
    // The seckill ids are distinct from price_rv and retail_price_tv, so both price displays must
    // be present in the one layout and each needs its own view.
    target.seckillBeginTimeTv = Utils.findRequiredViewAsType(source, R.id.seckill_begin_time_tv, "field 'seckillBeginTimeTv'", TextView.class);
    target.seckillPriceTv = Utils.findRequiredViewAsType(source, R.id.seckill_price_tv, "field 'seckillPriceTv'", TextView.class);
    target.seckillBeginTimeLayout = Utils.findRequiredViewAsType(source, R.id.seckill_begin_time_layout, "field 'seckillBeginTimeLayout'", LinearLayout.class);
    target.productSubNameTv = Utils.findRequiredViewAsType(source, R.id.product_sub_name_tv, "field 'productSubNameTv'", TextView.class);
    target.priceTitleTv = Utils.findRequiredViewAsType(source, R.id.price_title_tv, "field 'priceTitleTv'", TextView.class);
    target.seckillNormalPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.seckill_normal_price_title_tv, "field 'seckillNormalPriceTitleTv'", TextView.class);
    target.groupbuyNormalPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.groupbuy_normal_price_title_tv, "field 'groupbuyNormalPriceTitleTv'", TextView.class);
    target.seckillPrice2Tv = Utils.findRequiredViewAsType(source, R.id.seckill_price2_tv, "field 'seckillPrice2Tv'", TextView.class);
    target.seckillNormalPriceTv = Utils.findRequiredViewAsType(source, R.id.seckill_normal_price_tv, "field 'seckillNormalPriceTv'", TextView.class);
    target.seckillLimitQuantityTv = Utils.findRequiredViewAsType(source, R.id.seckill_limit_quantity_tv, "field 'seckillLimitQuantityTv'", TextView.class);
    target.seckillPriceLayout = Utils.findRequiredViewAsType(source, R.id.seckill_price_layout, "field 'seckillPriceLayout'", LinearLayout.class);
    target.groupbuyNormalPriceTv = Utils.findRequiredViewAsType(source, R.id.groupbuy_normal_price_tv, "field 'groupbuyNormalPriceTv'", TextView.class);
    // Coupons and promotions each bind a RecyclerView together with its enclosing LinearLayout.
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.promotionRv = Utils.findRequiredViewAsType(source, R.id.promotion_rv, "field 'promotionRv'", RecyclerView.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.promotion_layout, "field 'promotionLayout'", LinearLayout.class);
  }

  /**
   * Nulls all fifty fields assigned in the constructor, in the same order; a field added there
   * must also be cleared here, or it keeps its view after unbind.
   */
  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    target.backIvbtn = null;
    target.favoriteStatusTv = null;
    target.bannerRv = null;
    target.mallNameTv = null;
    target.productNameTv = null;
    target.priceRv = null;
    target.retailPriceTv = null;
    target.monthSalesTv = null;
    target.stockTv = null;
    target.brandNameTv = null;
    target.specificationTv = null;
    target.productNameFormTv = null;
    target.detailIv = null;
    target.productNoTv = null;
    target.productFeatureTv = null;
    target.kefuLayout = null;
    target.cartBv = null;
    target.cartLayout = null;
    target.addCartTvbtn = null;
    target.buyNowTvbtn = null;
    target.countDownTypeTv = null;
    target.dayTv = null;
    target.hourTv = null;
    target.minutesTv = null;
    target.secondTv = null;
    target.countDownLayout = null;
    target.groupBuyTipsTv = null;
    target.selectSkuLayout = null;
    target.contentWv = null;
    target.contentLayout = null;
    target.limitQuantityTv = null;
    target.barTitleTv = null;
    target.soldOutTipsTv = null;
    target.swipeLayout = null;
    target.seckillBeginTimeTv = null;
    target.seckillPriceTv = null;
    target.seckillBeginTimeLayout = null;
    target.productSubNameTv = null;
    target.priceTitleTv = null;
    target.seckillNormalPriceTitleTv = null;
    target.groupbuyNormalPriceTitleTv = null;
    target.seckillPrice2Tv = null;
    target.seckillNormalPriceTv = null;
    target.seckillLimitQuantityTv = null;
    target.seckillPriceLayout = null;
    target.groupbuyNormalPriceTv = null;
    target.couponRv = null;
    target.couponLayout = null;
    target.promotionRv = null;
    target.promotionLayout = null;
  }
}
