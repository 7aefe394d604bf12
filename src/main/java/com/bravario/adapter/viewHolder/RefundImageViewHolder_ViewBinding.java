/*
 * Looks up the thumbnail view and the delete button of RefundImageViewHolder by id in the row.
 * Each must exist and have the expected class. Both are cleared in unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class RefundImageViewHolder_ViewBinding implements Unbinder {
  private RefundImageViewHolder target;

  public RefundImageViewHolder_ViewBinding(RefundImageViewHolder target, View source) {
    this.target = target;

    target.refundImageIv = Utils.findRequiredViewAsType(source, R.id.refund_image_iv, "field 'refundImageIv'", ImageViewPlus.class);
    target.delTvbtn = Utils.findRequiredViewAsType(source, R.id.del_tvbtn, "field 'delTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundImageViewHolder target = this.target;
    // A second unbind throws here because target is already null. The fields are then dropped, so
    // the holder stops referring to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundImageIv = null;
    target.delTvbtn = null;
  }
}
