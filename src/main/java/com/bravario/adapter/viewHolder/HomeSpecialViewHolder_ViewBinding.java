/*
 * Binds the banner image and brand RecyclerView fields of a HomeSpecialViewHolder, failing with
 * IllegalStateException when either id is missing or its view has the wrong type, and nulls both
 * on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeSpecialViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialViewHolder target;

  public HomeSpecialViewHolder_ViewBinding(HomeSpecialViewHolder target, View source) {
    this.target = target;

    target.specialIv = Utils.findRequiredViewAsType(source, R.id.special_iv, "field 'specialIv'", ImageViewPlus.class);
    target.brandRv = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A binding unbinds once: the target is cleared first, so a repeated call throws.
    HomeSpecialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialIv = null;
    target.brandRv = null;
  }
}
