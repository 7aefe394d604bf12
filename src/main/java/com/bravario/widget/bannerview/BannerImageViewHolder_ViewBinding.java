/*
 * Binds the holder's imageview and expiredTv fields to views looked up by id in the source view.
 * The lookup throws if a view is missing or has the wrong type. unbind nulls both fields, and a
 * second unbind throws because the target was already cleared.
 */
package com.bravario.widget.bannerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class BannerImageViewHolder_ViewBinding implements Unbinder {
  private BannerImageViewHolder target;

  public BannerImageViewHolder_ViewBinding(BannerImageViewHolder target, View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageViewPlus.class);
    target.expiredTv = Utils.findRequiredViewAsType(source, R.id.expired_tv, "field 'expiredTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.expiredTv = null;
  }
}
