/*
 * Connects each annotated view field of HomeGroupBuyGoodViewHolder to its view in the inflated
 * layout, and clears them again on unbind. Each lookup is by resource id with a checked cast to
 * the field's type. A missing or mismatched view makes findRequiredViewAsType throw, with the
 * quoted field name in the message.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeGroupBuyGoodViewHolder_ViewBinding implements Unbinder {
  private HomeGroupBuyGoodViewHolder target;

  @UiThread
  public HomeGroupBuyGoodViewHolder_ViewBinding(HomeGroupBuyGoodViewHolder target,
      View source) {
    // The target is kept so unbind can reach the same holder; it is the only state this object
    // holds.
    this.target = target;

    // The layout's group_buy_iv must be an ImageViewPlus, or the checked cast fails here.
    target.groupBuyIv = Utils.findRequiredViewAsType(source, R.id.group_buy_iv, "field 'groupBuyIv'", ImageViewPlus.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.countDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'countDownLayout'", LinearLayout.class);
    target.groupBuyNameTv = Utils.findRequiredViewAsType(source, R.id.group_buy_name_tv, "field 'groupBuyNameTv'", TextView.class);
    target.salesCountTv = Utils.findRequiredViewAsType(source, R.id.sales_count_tv, "field 'salesCountTv'", TextView.class);
    target.salesPb = Utils.findRequiredViewAsType(source, R.id.sales_pb, "field 'salesPb'", ProgressBar.class);
    target.stairRv = Utils.findRequiredViewAsType(source, R.id.stair_rv, "field 'stairRv'", RecyclerView.class);
    target.normalPriceTv = Utils.findRequiredViewAsType(source, R.id.normal_price_tv, "field 'normalPriceTv'", TextView.class);
    target.buyTvbtn = Utils.findRequiredViewAsType(source, R.id.buy_tvbtn, "field 'buyTvbtn'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGroupBuyGoodViewHolder target = this.target;
    // Guards against double unbinding: the first call nulls target, so any later call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to its views once unbinding is done.
    target.groupBuyIv = null;
    target.hourTv = null;
    target.minutesTv = null;
    target.secondTv = null;
    target.countDownLayout = null;
    target.groupBuyNameTv = null;
    target.salesCountTv = null;
    target.salesPb = null;
    target.stairRv = null;
    target.normalPriceTv = null;
    target.buyTvbtn = null;
    target.dayTv = null;
  }
}
