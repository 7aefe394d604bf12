/*
 * Wires the home fragment's view fields to views found by id under a given root view, and clears
 * them again. The constructor looks up ten views and assigns each to a field of the target. unbind
 * sets the same fields to null and forgets the target, so a binding can be unbound once, and a
 * second call throws IllegalStateException. Every lookup is a required one, so a missing id, or a
 * view of another class for the typed lookups, makes construction fail.
 */
package com.bravario.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.marqueeview.MarqueeView;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    target.qrcodeIvbtn = Utils.findRequiredViewAsType(source, R.id.qrcode_ivbtn, "field 'qrcodeIvbtn'", ImageView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.messageIvbtn = Utils.findRequiredViewAsType(source, R.id.message_ivbtn, "field 'messageIvbtn'", ImageView.class);
    target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", LoadMoreRecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    // Looked up without a type, so the field receives the view as a plain View whatever its class.
    target.isNewView = Utils.findRequiredView(source, R.id.is_new_view, "field 'isNewView'");
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", LinearLayout.class);
    target.salesInfoMv = Utils.findRequiredViewAsType(source, R.id.sales_info_mv, "field 'salesInfoMv'", MarqueeView.class);
    target.salesInfoLayout = Utils.findRequiredViewAsType(source, R.id.sales_info_layout, "field 'salesInfoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes the null check above reject any later call.
    this.target = null;

    target.qrcodeIvbtn = null;
    target.searchTv = null;
    target.messageIvbtn = null;
    target.homeRv = null;
    target.swipeLayout = null;
    target.searchLayout = null;
    target.isNewView = null;
    target.topBarLayout = null;
    target.salesInfoMv = null;
    target.salesInfoLayout = null;
  }
}
