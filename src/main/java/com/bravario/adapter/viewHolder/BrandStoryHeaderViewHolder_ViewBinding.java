/*
 * Binds the image and text views of a BrandStoryHeaderViewHolder by id and clears them on unbind.
 * setData reads both fields, so binding must come first.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class BrandStoryHeaderViewHolder_ViewBinding implements Unbinder {
  private BrandStoryHeaderViewHolder target;

  public BrandStoryHeaderViewHolder_ViewBinding(BrandStoryHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class.
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", ImageViewPlus.class);
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandStoryHeaderViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.headerTv = null;
  }
}
