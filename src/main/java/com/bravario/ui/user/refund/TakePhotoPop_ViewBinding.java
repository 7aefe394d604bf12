/*
 * Assigns the camera, album and cancel buttons of a TakePhotoPop from the popup's inflated view.
 * That view is the source passed by ButterKnife.bind in the popup's init. unbind sets the three
 * fields to null.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class TakePhotoPop_ViewBinding implements Unbinder {
  private TakePhotoPop target;

  public TakePhotoPop_ViewBinding(TakePhotoPop target, View source) {
    this.target = target;

    target.cameraTvbtn = Utils.findRequiredViewAsType(source, R.id.camera_tvbtn, "field 'cameraTvbtn'", TextView.class);
    target.albumTvbtn = Utils.findRequiredViewAsType(source, R.id.album_tvbtn, "field 'albumTvbtn'", TextView.class);
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    TakePhotoPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any later unbind throw at the check above.
    this.target = null;

    target.cameraTvbtn = null;
    target.albumTvbtn = null;
    target.cancelTvbtn = null;
  }
}
