/*
 * Binds the name TextView and the SKU RecyclerView of ProductSkuGroupViewHolder through
 * ButterKnife, and releases them on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ProductSkuGroupViewHolder_ViewBinding implements Unbinder {
  private ProductSkuGroupViewHolder target;

  public ProductSkuGroupViewHolder_ViewBinding(ProductSkuGroupViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // skuRv must be a RecyclerView in the layout; otherwise findRequiredViewAsType throws, before
    // setData ever sets its layout manager.
    target.skuRv = Utils.findRequiredViewAsType(source, R.id.sku_rv, "field 'skuRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSkuGroupViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.skuRv = null;
  }
}
