/*
 * Connects SearchResultFilterItemViewHolder to its layout: the constructor finds name_tv in the
 * source view and assigns it to the holder's nameTv, and unbind drops that reference again.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SearchResultFilterItemViewHolder_ViewBinding implements Unbinder {
  private SearchResultFilterItemViewHolder target;

  public SearchResultFilterItemViewHolder_ViewBinding(SearchResultFilterItemViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultFilterItemViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
