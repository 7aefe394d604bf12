/*
 * Binds the time_tv and status_tv views of HomeGroupBuyTabViewHolder by id with checked casts,
 * throwing if either is missing, and clears both fields on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class HomeGroupBuyTabViewHolder_ViewBinding implements Unbinder {
  private HomeGroupBuyTabViewHolder target;

  @UiThread
  public HomeGroupBuyTabViewHolder_ViewBinding(HomeGroupBuyTabViewHolder target,
      View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGroupBuyTabViewHolder target = this.target;
    // Unbinding is one-shot: target is nulled before the fields are cleared, so a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.statusTv = null;
  }
}
