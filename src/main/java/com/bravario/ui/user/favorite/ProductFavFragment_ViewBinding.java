/*
 * ButterKnife view binding for ProductFavFragment: the constructor finds six required views in the
 * inflated layout by ID and assigns each to the fragment field of the same name, cast to its
 * declared type. unbind nulls those fields and drops the fragment reference, so the bound views
 * must not be used after it.
 */
package com.bravario.ui.user.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class ProductFavFragment_ViewBinding implements Unbinder {
  private ProductFavFragment target;

  public ProductFavFragment_ViewBinding(ProductFavFragment target, View source) {
    this.target = target;

    target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", LoadMoreRecyclerView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    target.selectAllLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'selectAllLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.delTvbtn = Utils.findRequiredViewAsType(source, R.id.del_tvbtn, "field 'delTvbtn'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductFavFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRv = null;
    target.selectIv = null;
    target.selectAllLayout = null;
    target.bottomLayout = null;
    target.delTvbtn = null;
    target.swipeLayout = null;
  }
}
