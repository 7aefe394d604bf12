/*
 * Binds the holder's single label to name_tv in the filter item layout, requiring a TextView
 * there, and releases it in unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SearchResultFilterItemExpandBtnViewHolder_ViewBinding implements Unbinder {
  private SearchResultFilterItemExpandBtnViewHolder target;

  public SearchResultFilterItemExpandBtnViewHolder_ViewBinding(
      SearchResultFilterItemExpandBtnViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultFilterItemExpandBtnViewHolder target = this.target;
    // A repeated unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
