/*
 * Connects an ActivitySpecialHeaderViewHolder to its header image view. The constructor finds the
 * view in the source tree and stores it in the holder's field, and unbind later drops that
 * reference.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class ActivitySpecialHeaderViewHolder_ViewBinding implements Unbinder {
  private ActivitySpecialHeaderViewHolder target;

  public ActivitySpecialHeaderViewHolder_ViewBinding(ActivitySpecialHeaderViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if header_iv is missing from the layout or is not an ImageViewPlus.
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", ImageViewPlus.class);
  }

  @Override
  public void unbind() {
    ActivitySpecialHeaderViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
  }
}
