/*
 * Finds the back button, title, paged grid list and swipe refresh layout by id, assigns them to
 * the activity's fields, and nulls them on unbind. The one-argument constructor searches the
 * activity window's decor view; the two-argument one searches any given root view.
 */
package com.bravario.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class ActivitySpecialActivity_ViewBinding implements Unbinder {
  private ActivitySpecialActivity target;

  @UiThread
  public ActivitySpecialActivity_ViewBinding(ActivitySpecialActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySpecialActivity_ViewBinding(ActivitySpecialActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or is not of the stated type, so the layout must contain all
    // four ids.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", LoadMoreRecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivitySpecialActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.mainRv = null;
    target.titleTv = null;
    target.swipeLayout = null;
  }
}
