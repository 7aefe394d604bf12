/*
 * Binds MessageViewHolder's title TextView and its marker view through ButterKnife, and clears
 * both on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
  private MessageViewHolder target;

  public MessageViewHolder_ViewBinding(MessageViewHolder target, View source) {
    this.target = target;

    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    // isNewView is a plain View, so it is found with findRequiredView, which does no type check.
    // That call still throws if the id is absent.
    target.isNewView = Utils.findRequiredView(source, R.id.is_new_view, "field 'isNewView'");
  }

  @Override
  public void unbind() {
    MessageViewHolder target = this.target;
    // Throws on a repeated unbind, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.isNewView = null;
  }
}
