/*
 * Binds the ten view fields of a HomeSeckillViewHolder to views under a source view and releases
 * them on unbind. The holder's setData, passSecond and setIsHide read these fields, so they work
 * only between construction of this binding and its unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class HomeSeckillViewHolder_ViewBinding implements Unbinder {
  private HomeSeckillViewHolder target;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, quoting the given
   * field name, if an id is absent or its view is not the requested RecyclerView, TextView or
   * LinearLayout.
   */
  public HomeSeckillViewHolder_ViewBinding(HomeSeckillViewHolder target, View source) {
    this.target = target;

    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", LinearLayout.class);
    target.seckillRv = Utils.findRequiredViewAsType(source, R.id.seckill_rv, "field 'seckillRv'", RecyclerView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.seckillLayout = Utils.findRequiredViewAsType(source, R.id.seckill_layout, "field 'seckillLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes any second unbind throw the already-cleared
    // error.
    HomeSeckillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRv = null;
    target.hourTv = null;
    target.minutesTv = null;
    target.secondTv = null;
    target.countDownLayout = null;
    target.seckillRv = null;
    target.dayTv = null;
    target.contentLayout = null;
    target.noDataTv = null;
    target.seckillLayout = null;
  }
}
