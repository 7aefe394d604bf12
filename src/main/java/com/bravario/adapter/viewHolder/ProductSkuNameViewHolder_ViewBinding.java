/*
 * Attaches ProductSkuNameViewHolder's label to the view with id name_tv in the row, and detaches
 * it again in unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ProductSkuNameViewHolder_ViewBinding implements Unbinder {
  private ProductSkuNameViewHolder target;

  public ProductSkuNameViewHolder_ViewBinding(ProductSkuNameViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSkuNameViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
