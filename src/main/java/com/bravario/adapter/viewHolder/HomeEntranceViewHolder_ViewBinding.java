/*
 * Looks up entrance_rv in the inflated source view and assigns it to the holder's field;
 * findRequiredViewAsType throws if the view is absent or not a RecyclerView.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class HomeEntranceViewHolder_ViewBinding implements Unbinder {
  private HomeEntranceViewHolder target;

  @UiThread
  public HomeEntranceViewHolder_ViewBinding(HomeEntranceViewHolder target, View source) {
    this.target = target;

    target.entranceRv = Utils.findRequiredViewAsType(source, R.id.entrance_rv, "field 'entranceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeEntranceViewHolder target = this.target;
    // Unbinding is one-shot: the first call nulls target, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entranceRv = null;
  }
}
