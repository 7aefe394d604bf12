/*
 * Binds the title, more and content layout fields of a HomeTitleViewHolder to views under a source
 * view and nulls them on unbind. setIsHide reads contentLayout, so it may be called only while
 * this binding is live.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class HomeTitleViewHolder_ViewBinding implements Unbinder {
  private HomeTitleViewHolder target;

  /**
   * Each id is required: a missing view, or one that is not a TextView or RelativeLayout as asked,
   * makes ButterKnife's Utils throw IllegalStateException with the quoted field name.
   */
  public HomeTitleViewHolder_ViewBinding(HomeTitleViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds the target null and throws.
    HomeTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.moreTv = null;
    target.contentLayout = null;
  }
}
