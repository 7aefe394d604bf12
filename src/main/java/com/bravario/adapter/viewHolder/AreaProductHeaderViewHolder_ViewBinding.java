/*
 * Binds the six header views of an AreaProductHeaderViewHolder by id and sets them to null on
 * unbind. priceTv and priceLayout are separate lookups: setOrderByType recolors priceTv, while
 * priceLayout is a distinct public view.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class AreaProductHeaderViewHolder_ViewBinding implements Unbinder {
  private AreaProductHeaderViewHolder target;

  public AreaProductHeaderViewHolder_ViewBinding(AreaProductHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is not of the given class, such as
    // sort_iv not being an ImageView.
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", ImageViewPlus.class);
    target.zhongheTv = Utils.findRequiredViewAsType(source, R.id.zhonghe_tv, "field 'zhongheTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'salesTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.sortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sortIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AreaProductHeaderViewHolder target = this.target;
    // After the first unbind, target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.zhongheTv = null;
    target.salesTv = null;
    target.priceTv = null;
    target.priceLayout = null;
    target.sortIv = null;
  }
}
