/*
 * Connects SearchResultKeywordViewHolder to its layout: the keyword TextView and the delete
 * ImageView are found by id in the source view and assigned to the holder, and unbind sets both
 * back to null.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SearchResultKeywordViewHolder_ViewBinding implements Unbinder {
  private SearchResultKeywordViewHolder target;

  public SearchResultKeywordViewHolder_ViewBinding(SearchResultKeywordViewHolder target,
      View source) {
    this.target = target;

    target.keywordTv = Utils.findRequiredViewAsType(source, R.id.keyword_tv, "field 'keywordTv'", TextView.class);
    // The id must resolve to an ImageView or a subclass, or the lookup fails.
    target.delIvbtn = Utils.findRequiredViewAsType(source, R.id.del_ivbtn, "field 'delIvbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultKeywordViewHolder target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordTv = null;
    target.delIvbtn = null;
  }
}
