/*
 * Assigns the name, time and HTML content views of the consult record layout to the holder's
 * fields, checking each view's type. unbind nulls the three fields and drops the holder, and a
 * second unbind throws.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.textview.HtmlTextView;

public class ConsultRecordViewHolder_ViewBinding implements Unbinder {
  private ConsultRecordViewHolder target;

  public ConsultRecordViewHolder_ViewBinding(ConsultRecordViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    ConsultRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.contentTv = null;
  }
}
