/*
 * Wires seventeen views of CartFragment's layout into its fields and clears them on unbind. The
 * constructor resolves every id against the source view and assigns the typed result directly, so
 * CartFragment must declare these fields with at least package visibility. unbind throws if called
 * a second time. Otherwise it drops every reference so the views can be released along with the
 * layout.
 */
package com.bravario.ui.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, and that null marks the
   * bindings as gone.
   */
  private CartFragment target;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an exception, so the ids and
    // classes here must match the layout exactly.
    target.editTvbtn = Utils.findRequiredViewAsType(source, R.id.edit_tvbtn, "field 'editTvbtn'", TextView.class);
    target.cartRv = Utils.findRequiredViewAsType(source, R.id.cart_rv, "field 'cartRv'", RecyclerView.class);
    target.goHomeTvbtn = Utils.findRequiredViewAsType(source, R.id.go_home_tvbtn, "field 'goHomeTvbtn'", TextView.class);
    target.cartEmptyLayout = Utils.findRequiredViewAsType(source, R.id.cart_empty_layout, "field 'cartEmptyLayout'", LinearLayout.class);
    // The swipe layout is looked up as the project's TeamaxSwipeRefreshLayout, so the layout must
    // use that class or a subclass for this typed lookup to pass.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
    target.settleTvbtn = Utils.findRequiredViewAsType(source, R.id.settle_tvbtn, "field 'settleTvbtn'", TextView.class);
    target.normalModeLayout = Utils.findRequiredViewAsType(source, R.id.normal_mode_layout, "field 'normalModeLayout'", LinearLayout.class);
    target.favoriteTvbtn = Utils.findRequiredViewAsType(source, R.id.favorite_tvbtn, "field 'favoriteTvbtn'", TextView.class);
    target.delTvbtn = Utils.findRequiredViewAsType(source, R.id.del_tvbtn, "field 'delTvbtn'", TextView.class);
    target.editModeLayout = Utils.findRequiredViewAsType(source, R.id.edit_mode_layout, "field 'editModeLayout'", LinearLayout.class);
    target.selectAllIv = Utils.findRequiredViewAsType(source, R.id.select_all_iv, "field 'selectAllIv'", ImageView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'selectAllLayout'", LinearLayout.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.cartContentLayout = Utils.findRequiredViewAsType(source, R.id.cart_content_layout, "field 'cartContentLayout'", LinearLayout.class);
    target.couponTvbtn = Utils.findRequiredViewAsType(source, R.id.coupon_tvbtn, "field 'couponTvbtn'", TextView.class);
    target.promotionPriceTv = Utils.findRequiredViewAsType(source, R.id.promotion_price_tv, "field 'promotionPriceTv'", TextView.class);
    target.promotionPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.promotion_price_title_tv, "field 'promotionPriceTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // Guard against double unbinding: the first call nulls target, so any repeat reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one for one; adding or removing a bound view means
    // updating both lists.
    target.editTvbtn = null;
    target.cartRv = null;
    target.goHomeTvbtn = null;
    target.cartEmptyLayout = null;
    target.swipeLayout = null;
    target.settleTvbtn = null;
    target.normalModeLayout = null;
    target.favoriteTvbtn = null;
    target.delTvbtn = null;
    target.editModeLayout = null;
    target.selectAllIv = null;
    target.selectAllLayout = null;
    target.totalPriceTv = null;
    target.cartContentLayout = null;
    target.couponTvbtn = null;
    target.promotionPriceTv = null;
    target.promotionPriceTitleTv = null;
  }
}
