/*
 * Connects SecondCategoryViewHolder to its layout: cat_name_tv is found in the source view and
 * stored in catNameTv, and unbind clears it again.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SecondCategoryViewHolder_ViewBinding implements Unbinder {
  private SecondCategoryViewHolder target;

  public SecondCategoryViewHolder_ViewBinding(SecondCategoryViewHolder target, View source) {
    this.target = target;

    target.catNameTv = Utils.findRequiredViewAsType(source, R.id.cat_name_tv, "field 'catNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondCategoryViewHolder target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catNameTv = null;
  }
}
