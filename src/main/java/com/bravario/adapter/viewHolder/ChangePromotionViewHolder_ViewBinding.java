/*
 * Binds the select marker and the name label of a ChangePromotionViewHolder by id, and unbind()
 * nulls both fields and forgets the target.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ChangePromotionViewHolder_ViewBinding implements Unbinder {
  private ChangePromotionViewHolder target;

  public ChangePromotionViewHolder_ViewBinding(ChangePromotionViewHolder target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of the wrong type raises an exception
    // naming the field.
    target.selectIvbtn = Utils.findRequiredViewAsType(source, R.id.select_ivbtn, "field 'selectIvbtn'", ImageView.class);
    target.promotionNameTv = Utils.findRequiredViewAsType(source, R.id.promotion_name_tv, "field 'promotionNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePromotionViewHolder target = this.target;
    // A second unbind() throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIvbtn = null;
    target.promotionNameTv = null;
  }
}
