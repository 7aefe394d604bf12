/*
 * Connects GroupbuyOrderDetailActivity's view fields to the views in its layout. The constructor
 * looks up each id under a source view, by default the activity window's decor view, and assigns
 * the result with a type check. unbind sets every field back to null and can be called only once
 * per binding.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class GroupbuyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the flag for whether the views
   * are still bound.
   */
  private GroupbuyOrderDetailActivity target;

  public GroupbuyOrderDetailActivity_ViewBinding(GroupbuyOrderDetailActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupbuyOrderDetailActivity_ViewBinding(GroupbuyOrderDetailActivity target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when an id is missing or the view has another type, and
    // names the field in its message. A missing view is therefore never left as a silent null.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
    target.productAmountTv = Utils.findRequiredViewAsType(source, R.id.product_amount_tv, "field 'productAmountTv'", TextView.class);
    target.productAmountLayout = Utils.findRequiredViewAsType(source, R.id.product_amount_layout, "field 'productAmountLayout'", LinearLayout.class);
    target.payAmountTv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'payAmountTv'", TextView.class);
    target.toPayTvbtn = Utils.findRequiredViewAsType(source, R.id.to_pay_tvbtn, "field 'toPayTvbtn'", TextView.class);
    target.payMenuLayout = Utils.findRequiredViewAsType(source, R.id.pay_menu_layout, "field 'payMenuLayout'", LinearLayout.class);
    target.delOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.del_order_tvbtn, "field 'delOrderTvbtn'", TextView.class);
    target.checkLogisticsTvbtn = Utils.findRequiredViewAsType(source, R.id.check_logistics_tvbtn, "field 'checkLogisticsTvbtn'", TextView.class);
    target.cancelOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_order_tvbtn, "field 'cancelOrderTvbtn'", TextView.class);
    target.payTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_tvbtn, "field 'payTvbtn'", TextView.class);
    target.otherMenuLayout = Utils.findRequiredViewAsType(source, R.id.other_menu_layout, "field 'otherMenuLayout'", LinearLayout.class);
    target.confirmRecevieTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_recevie_tvbtn, "field 'confirmRecevieTvbtn'", TextView.class);
    target.payMoreTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_more_tvbtn, "field 'payMoreTvbtn'", TextView.class);
    target.giveUpTvbtn = Utils.findRequiredViewAsType(source, R.id.give_up_tvbtn, "field 'giveUpTvbtn'", TextView.class);
    target.tuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.tuikuan_tvbtn, "field 'tuikuanTvbtn'", TextView.class);
    target.tuikuanLayout = Utils.findRequiredViewAsType(source, R.id.tuikuan_layout, "field 'tuikuanLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupbuyOrderDetailActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null to release the references to the view tree. The activity must not
    // touch these views after this point.
    target.backIvbtn = null;
    target.productRv = null;
    target.quantityTv = null;
    target.productAmountTv = null;
    target.productAmountLayout = null;
    target.payAmountTv = null;
    target.toPayTvbtn = null;
    target.payMenuLayout = null;
    target.delOrderTvbtn = null;
    target.checkLogisticsTvbtn = null;
    target.cancelOrderTvbtn = null;
    target.payTvbtn = null;
    target.otherMenuLayout = null;
    target.confirmRecevieTvbtn = null;
    target.payMoreTvbtn = null;
    target.giveUpTvbtn = null;
    target.tuikuanTvbtn = null;
    target.tuikuanLayout = null;
  }
}
