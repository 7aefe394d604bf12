/*
 * Binds the single brand logo field of a HomeSprcialBrandViewHolder, throwing
 * IllegalStateException if the id is absent or its view is not an ImageViewPlus, and nulls the
 * field on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeSprcialBrandViewHolder_ViewBinding implements Unbinder {
  private HomeSprcialBrandViewHolder target;

  public HomeSprcialBrandViewHolder_ViewBinding(HomeSprcialBrandViewHolder target, View source) {
    this.target = target;

    target.brandLogoIv = Utils.findRequiredViewAsType(source, R.id.brand_logo_iv, "field 'brandLogoIv'", ImageViewPlus.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first makes a second unbind throw.
    HomeSprcialBrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogoIv = null;
  }
}
