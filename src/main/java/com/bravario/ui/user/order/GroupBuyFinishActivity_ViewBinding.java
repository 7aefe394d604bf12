/*
 * Finds each of GroupBuyFinishActivity's thirteen annotated view fields by id under the given root
 * and assigns it; unbind sets them all back to null. No click listeners are attached here, because
 * the activity wires its own in initViewsAndEvents, so unbind has no listeners to remove.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class GroupBuyFinishActivity_ViewBinding implements Unbinder {
  private GroupBuyFinishActivity target;

  /**
   * The single-argument form uses the window's decor view as the lookup root.
   */
  public GroupBuyFinishActivity_ViewBinding(GroupBuyFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyFinishActivity_ViewBinding(GroupBuyFinishActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    // The two line views are fetched as plain View with no cast, because only their visibility is
    // changed.
    target.buchajiaLine = Utils.findRequiredView(source, R.id.buchajia_line, "field 'buchajiaLine'");
    target.buchajiaTv = Utils.findRequiredViewAsType(source, R.id.buchajia_tv, "field 'buchajiaTv'", TextView.class);
    target.buchajiaLayout = Utils.findRequiredViewAsType(source, R.id.buchajia_layout, "field 'buchajiaLayout'", LinearLayout.class);
    target.tuikuanLine = Utils.findRequiredView(source, R.id.tuikuan_line, "field 'tuikuanLine'");
    target.tuikuanTv = Utils.findRequiredViewAsType(source, R.id.tuikuan_tv, "field 'tuikuanTv'", TextView.class);
    target.tuikuanLayout = Utils.findRequiredViewAsType(source, R.id.tuikuan_layout, "field 'tuikuanLayout'", LinearLayout.class);
    target.hadPayAmountTv = Utils.findRequiredViewAsType(source, R.id.had_pay_amount_tv, "field 'hadPayAmountTv'", TextView.class);
    target.needPayAmountTv = Utils.findRequiredViewAsType(source, R.id.need_pay_amount_tv, "field 'needPayAmountTv'", TextView.class);
    target.payTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_tvbtn, "field 'payTvbtn'", TextView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.tuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.tuikuan_tvbtn, "field 'tuikuanTvbtn'", TextView.class);
    target.buchajiaTvbtn = Utils.findRequiredViewAsType(source, R.id.buchajia_tvbtn, "field 'buchajiaTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupBuyFinishActivity target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.buchajiaLine = null;
    target.buchajiaTv = null;
    target.buchajiaLayout = null;
    target.tuikuanLine = null;
    target.tuikuanTv = null;
    target.tuikuanLayout = null;
    target.hadPayAmountTv = null;
    target.needPayAmountTv = null;
    target.payTvbtn = null;
    target.viewSwitcher = null;
    target.tuikuanTvbtn = null;
    target.buchajiaTvbtn = null;
  }
}
