/*
 * Wires a UserOrderViewHolder to the views inside its row layout. The constructor looks up each
 * view by resource ID under the given root and stores it in the matching holder field, and unbind
 * later clears those same fields. The holder's view fields are therefore filled only between
 * construction and unbind, and each binding object can be unbound once.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class UserOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is kept so unbind can reach it, and unbind sets it to null to
   * mark this binding as spent.
   */
  private UserOrderViewHolder target;

  /**
   * Every lookup is required. If an ID is missing under source, or the view found there is not of
   * the requested class, ButterKnife's Utils throws IllegalStateException and puts the quoted
   * field description in the message, so one mismatch aborts the whole binding. source must be the
   * inflated row root that contains all these IDs.
   */
  public UserOrderViewHolder_ViewBinding(UserOrderViewHolder target, View source) {
    this.target = target;

    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderStatusDescTv = Utils.findRequiredViewAsType(source, R.id.order_status_desc_tv, "field 'orderStatusDescTv'", TextView.class);
    // productRv is bound as a RecyclerView, so the row layout nests a second list for the order's
    // products.
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
    target.quantityAndAmountTv = Utils.findRequiredViewAsType(source, R.id.quantity_and_amount_tv, "field 'quantityAndAmountTv'", TextView.class);
    target.delOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.del_order_tvbtn, "field 'delOrderTvbtn'", TextView.class);
    target.checkLogisticsTvbtn = Utils.findRequiredViewAsType(source, R.id.check_logistics_tvbtn, "field 'checkLogisticsTvbtn'", TextView.class);
    target.cancelOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_order_tvbtn, "field 'cancelOrderTvbtn'", TextView.class);
    target.payTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_tvbtn, "field 'payTvbtn'", TextView.class);
    target.checkDetailTvbtn = Utils.findRequiredViewAsType(source, R.id.check_detail_tvbtn, "field 'checkDetailTvbtn'", TextView.class);
    target.confirmRecevieTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_recevie_tvbtn, "field 'confirmRecevieTvbtn'", TextView.class);
    target.tuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.tuikuan_tvbtn, "field 'tuikuanTvbtn'", TextView.class);
    target.splitDetailTvbtn = Utils.findRequiredViewAsType(source, R.id.split_detail_tvbtn, "field 'splitDetailTvbtn'", TextView.class);
    target.orderTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.order_total_amount_tv, "field 'orderTotalAmountTv'", TextView.class);
    // Container fields are cast to the class given here: LinearLayout, and RelativeLayout for
    // orderNumLayout. Changing a container's type in the layout without changing it here makes the
    // type check fail at bind time.
    target.orderTotalAmountLayout = Utils.findRequiredViewAsType(source, R.id.order_total_amount_layout, "field 'orderTotalAmountLayout'", LinearLayout.class);
    target.flowIdTv = Utils.findRequiredViewAsType(source, R.id.flow_id_tv, "field 'flowIdTv'", TextView.class);
    target.splitOrderStatusDescTv = Utils.findRequiredViewAsType(source, R.id.split_order_status_desc_tv, "field 'splitOrderStatusDescTv'", TextView.class);
    target.splitOrderTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.split_order_total_amount_tv, "field 'splitOrderTotalAmountTv'", TextView.class);
    target.splitHeaderLayout = Utils.findRequiredViewAsType(source, R.id.split_header_layout, "field 'splitHeaderLayout'", LinearLayout.class);
    target.splitPayTvbtn = Utils.findRequiredViewAsType(source, R.id.split_pay_tvbtn, "field 'splitPayTvbtn'", TextView.class);
    target.splitCancelOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.split_cancel_order_tvbtn, "field 'splitCancelOrderTvbtn'", TextView.class);
    target.orderMenuLayout = Utils.findRequiredViewAsType(source, R.id.order_menu_layout, "field 'orderMenuLayout'", LinearLayout.class);
    target.orderNumLayout = Utils.findRequiredViewAsType(source, R.id.order_num_layout, "field 'orderNumLayout'", RelativeLayout.class);
    // Only the fields listed above are set. A new holder view field needs a lookup here and a
    // matching clear in unbind.
    target.splitTuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.split_tuikuan_tvbtn, "field 'splitTuikuanTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local so that the field can be nulled before the views are
    // released.
    UserOrderViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row views, so a holder kept
    // after its layout is gone does not keep those views reachable.
    target.orderNumTv = null;
    target.orderStatusDescTv = null;
    target.productRv = null;
    target.quantityAndAmountTv = null;
    target.delOrderTvbtn = null;
    target.checkLogisticsTvbtn = null;
    target.cancelOrderTvbtn = null;
    target.payTvbtn = null;
    target.checkDetailTvbtn = null;
    target.confirmRecevieTvbtn = null;
    target.tuikuanTvbtn = null;
    target.splitDetailTvbtn = null;
    target.orderTotalAmountTv = null;
    target.orderTotalAmountLayout = null;
    target.flowIdTv = null;
    target.splitOrderStatusDescTv = null;
    target.splitOrderTotalAmountTv = null;
    target.splitHeaderLayout = null;
    target.splitPayTvbtn = null;
    target.splitCancelOrderTvbtn = null;
    target.orderMenuLayout = null;
    target.orderNumLayout = null;
    target.splitTuikuanTvbtn = null;
  }
}
