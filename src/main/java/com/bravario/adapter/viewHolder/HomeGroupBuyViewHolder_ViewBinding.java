/*
 * Connects the ten annotated view fields of HomeGroupBuyViewHolder to views in an inflated layout
 * and later clears them. The constructor looks up each view by id under source and casts it to the
 * field's type. The quoted field name appears in the error Butterknife raises when a required view
 * is missing or has the wrong type. Each @BindView field in the holder needs a matching line in
 * both the constructor and unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class HomeGroupBuyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as already cleared.
   */
  private HomeGroupBuyViewHolder target;

  public HomeGroupBuyViewHolder_ViewBinding(HomeGroupBuyViewHolder target, View source) {
    this.target = target;

    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'dotLayout'", ViewGroup.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", LinearLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGroupBuyViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRv = null;
    target.goodsRv = null;
    target.dotLayout = null;
    target.contentLayout = null;
    target.dayTv = null;
    target.hourTv = null;
    target.minutesTv = null;
    target.secondTv = null;
    target.countDownLayout = null;
    target.noDataTv = null;
  }
}
