/*
 * Looks up the list and the swipe layout by ID in the inflated view and assigns them to the
 * fragment's bound fields, failing if either is absent or of the wrong type; unbind clears them
 * again.
 */
package com.bravario.ui.user.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class GroupBuyOrderListFragment_ViewBinding implements Unbinder {
  private GroupBuyOrderListFragment target;

  public GroupBuyOrderListFragment_ViewBinding(GroupBuyOrderListFragment target, View source) {
    this.target = target;

    target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", LoadMoreRecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupBuyOrderListFragment target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRv = null;
    target.swipeLayout = null;
  }
}
