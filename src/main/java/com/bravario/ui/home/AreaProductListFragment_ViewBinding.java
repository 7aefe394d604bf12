/*
 * Looks up the seven views of the AreaProductListFragment layout under the given root, stores them
 * in the fragment's fields and clears them again on unbind. Each lookup uses
 * findRequiredViewAsType, so a missing ID or a view of another type fails at bind time instead of
 * later. After unbind the fragment's fields are null, which is why its productListener checks
 * mainRv before updating views.
 */
package com.bravario.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class AreaProductListFragment_ViewBinding implements Unbinder {
  private AreaProductListFragment target;

  public AreaProductListFragment_ViewBinding(AreaProductListFragment target, View source) {
    this.target = target;

    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", ImageViewPlus.class);
    target.zhongheTv = Utils.findRequiredViewAsType(source, R.id.zhonghe_tv, "field 'zhongheTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'salesTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", LoadMoreRecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AreaProductListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.zhongheTv = null;
    target.salesTv = null;
    target.priceTv = null;
    target.priceLayout = null;
    target.mainRv = null;
    target.swipeLayout = null;
  }
}
