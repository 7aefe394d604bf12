/*
 * Finds the reason text and the select mark of RefundPurposeViewHolder by id. Each must exist and
 * have the expected class, or binding throws. Both are cleared in unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class RefundPurposeViewHolder_ViewBinding implements Unbinder {
  private RefundPurposeViewHolder target;

  public RefundPurposeViewHolder_ViewBinding(RefundPurposeViewHolder target, View source) {
    this.target = target;

    target.purposeTv = Utils.findRequiredViewAsType(source, R.id.purpose_tv, "field 'purposeTv'", TextView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    RefundPurposeViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purposeTv = null;
    target.selectIv = null;
  }
}
