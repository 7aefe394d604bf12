/*
 * Finds the logo and name views of a BrandLibViewHolder in its layout and stores them in the
 * holder, and unbind sets them back to null.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class BrandLibViewHolder_ViewBinding implements Unbinder {
  private BrandLibViewHolder target;

  public BrandLibViewHolder_ViewBinding(BrandLibViewHolder target, View source) {
    this.target = target;

    // The lookup throws if brand_logo_iv is absent or is not an ImageViewPlus.
    target.brandLogoIv = Utils.findRequiredViewAsType(source, R.id.brand_logo_iv, "field 'brandLogoIv'", ImageViewPlus.class);
    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandLibViewHolder target = this.target;
    // unbind may run once, because the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogoIv = null;
    target.brandNameTv = null;
  }
}
