/*
 * Binds the five view fields of a LogisticInfoViewHolder and nulls them on unbind. The dot, label
 * and list must be an ImageView, a TextView and a RecyclerView, while the top line and bottom
 * margin are taken as plain views of any type.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class LogisticInfoViewHolder_ViewBinding implements Unbinder {
  private LogisticInfoViewHolder target;

  public LogisticInfoViewHolder_ViewBinding(LogisticInfoViewHolder target, View source) {
    this.target = target;

    target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
    target.dayOfWeekTv = Utils.findRequiredViewAsType(source, R.id.day_of_week_tv, "field 'dayOfWeekTv'", TextView.class);
    target.logisticsRv = Utils.findRequiredViewAsType(source, R.id.logistics_rv, "field 'logisticsRv'", RecyclerView.class);
    // findRequiredView checks only presence, so any view class is accepted for these two fields,
    // but a missing id still throws IllegalStateException.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.bottomMarginView = Utils.findRequiredView(source, R.id.bottom_margin_view, "field 'bottomMarginView'");
  }

  @Override
  public void unbind() {
    // The target is cleared first, so repeated calls throw.
    LogisticInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotIv = null;
    target.dayOfWeekTv = null;
    target.logisticsRv = null;
    target.topLine = null;
    target.bottomMarginView = null;
  }
}
