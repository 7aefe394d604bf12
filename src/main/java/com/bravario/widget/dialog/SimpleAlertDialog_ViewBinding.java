/*
 * A ButterKnife binding for SimpleAlertDialog. The constructor looks up the four TextViews by id
 * in the inflated view and assigns them to the dialog's fields. unbind clears those fields and can
 * run only once.
 */
package com.bravario.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SimpleAlertDialog_ViewBinding implements Unbinder {
  private SimpleAlertDialog target;

  public SimpleAlertDialog_ViewBinding(SimpleAlertDialog target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws immediately, and the quoted field name
    // appears in the error.
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.subMessageTv = Utils.findRequiredViewAsType(source, R.id.sub_message_tv, "field 'subMessageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleAlertDialog target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
    target.messageTv = null;
    target.subMessageTv = null;
  }
}
