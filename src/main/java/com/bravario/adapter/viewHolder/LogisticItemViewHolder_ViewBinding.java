/*
 * Binds the content text field of a LogisticItemViewHolder, throwing IllegalStateException if the
 * id is absent or its view is not a TextView, and clears the field on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class LogisticItemViewHolder_ViewBinding implements Unbinder {
  private LogisticItemViewHolder target;

  public LogisticItemViewHolder_ViewBinding(LogisticItemViewHolder target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the target first means a second unbind throws instead of repeating the clear.
    LogisticItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
