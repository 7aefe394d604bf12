/*
 * Binds ParentCategoryViewHolder's name TextView and its selection line through ButterKnife, and
 * clears them on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ParentCategoryViewHolder_ViewBinding implements Unbinder {
  private ParentCategoryViewHolder target;

  public ParentCategoryViewHolder_ViewBinding(ParentCategoryViewHolder target, View source) {
    this.target = target;

    target.catNameTv = Utils.findRequiredViewAsType(source, R.id.cat_name_tv, "field 'catNameTv'", TextView.class);
    // selectedLineV is a plain View, so no type check is done, but the lookup still throws if the
    // id is missing.
    target.selectedLineV = Utils.findRequiredView(source, R.id.selected_line_v, "field 'selectedLineV'");
  }

  @Override
  public void unbind() {
    ParentCategoryViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catNameTv = null;
    target.selectedLineV = null;
  }
}
