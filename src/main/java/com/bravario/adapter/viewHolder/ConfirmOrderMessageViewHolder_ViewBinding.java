/*
 * Finds the message edit field in the root view and assigns it to the holder, failing if it is
 * absent or not an EditText. unbind sets it back to null, and because the target is cleared, a
 * second unbind throws.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ConfirmOrderMessageViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderMessageViewHolder target;

  public ConfirmOrderMessageViewHolder_ViewBinding(ConfirmOrderMessageViewHolder target,
      View source) {
    this.target = target;

    target.messageEt = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'messageEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageEt = null;
  }
}
