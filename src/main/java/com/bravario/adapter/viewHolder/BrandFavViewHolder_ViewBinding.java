/*
 * Binds the four views of a BrandFavViewHolder and sets them to null on unbind, which may run only
 * once. The holder's setters and setData read these fields, so they must be bound first.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class BrandFavViewHolder_ViewBinding implements Unbinder {
  private BrandFavViewHolder target;

  public BrandFavViewHolder_ViewBinding(BrandFavViewHolder target, View source) {
    this.target = target;

    // header_line_v is found as a plain View with no type check, since the holder only changes its
    // visibility.
    target.headerLineV = Utils.findRequiredView(source, R.id.header_line_v, "field 'headerLineV'");
    // This and the other typed lookups throw if the id is missing or the class does not match.
    target.selectIvbtn = Utils.findRequiredViewAsType(source, R.id.select_ivbtn, "field 'selectIvbtn'", ImageView.class);
    target.brandLogoIv = Utils.findRequiredViewAsType(source, R.id.brand_logo_iv, "field 'brandLogoIv'", ImageViewPlus.class);
    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandFavViewHolder target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLineV = null;
    target.selectIvbtn = null;
    target.brandLogoIv = null;
    target.brandNameTv = null;
  }
}
