/*
 * Connects SpNameViewHolder to its layout by finding sp_name_tv in the source view and storing it
 * in spNameTv; unbind clears it.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SpNameViewHolder_ViewBinding implements Unbinder {
  private SpNameViewHolder target;

  public SpNameViewHolder_ViewBinding(SpNameViewHolder target, View source) {
    this.target = target;

    target.spNameTv = Utils.findRequiredViewAsType(source, R.id.sp_name_tv, "field 'spNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpNameViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spNameTv = null;
  }
}
