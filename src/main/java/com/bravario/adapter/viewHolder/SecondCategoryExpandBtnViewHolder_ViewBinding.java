/*
 * Connects SecondCategoryExpandBtnViewHolder to its layout by finding cat_name_tv in the source
 * view and assigning it to catNameTv; unbind clears that field and the stored target.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SecondCategoryExpandBtnViewHolder_ViewBinding implements Unbinder {
  private SecondCategoryExpandBtnViewHolder target;

  public SecondCategoryExpandBtnViewHolder_ViewBinding(SecondCategoryExpandBtnViewHolder target,
      View source) {
    this.target = target;

    target.catNameTv = Utils.findRequiredViewAsType(source, R.id.cat_name_tv, "field 'catNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondCategoryExpandBtnViewHolder target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catNameTv = null;
  }
}
