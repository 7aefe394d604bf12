/*
 * Connects SearchResultFilterViewHolder to its layout: the constructor looks up the title
 * TextView, the options RecyclerView and the bottom spacer by id and stores them in the holder's
 * fields, and unbind sets them back to null.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SearchResultFilterViewHolder_ViewBinding implements Unbinder {
  private SearchResultFilterViewHolder target;

  public SearchResultFilterViewHolder_ViewBinding(SearchResultFilterViewHolder target,
      View source) {
    this.target = target;

    target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'filterTitleTv'", TextView.class);
    target.filterItemRv = Utils.findRequiredViewAsType(source, R.id.filter_item_rv, "field 'filterItemRv'", RecyclerView.class);
    // The spacer is fetched as a plain View, so no type is checked for it.
    target.bottomMarginView = Utils.findRequiredView(source, R.id.bottom_margin_view, "field 'bottomMarginView'");
  }

  @Override
  public void unbind() {
    SearchResultFilterViewHolder target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTitleTv = null;
    target.filterItemRv = null;
    target.bottomMarginView = null;
  }
}
