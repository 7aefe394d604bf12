/*
 * Connects each view field of a UserOrderSplitViewHolder to its view inside a row layout, and
 * later clears those fields. The constructor looks up twelve views under source by id and assigns
 * each to the matching field of target. unbind nulls the same twelve fields and drops the target
 * reference, so it can succeed only once per binding object.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class UserOrderSplitViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private UserOrderSplitViewHolder target;

  public UserOrderSplitViewHolder_ViewBinding(UserOrderSplitViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // missing or of another type, the library throws and uses the quoted field description in its
    // message, so a layout without one of these ids fails when the row is bound rather than later.
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
    target.quantityAndAmountTv = Utils.findRequiredViewAsType(source, R.id.quantity_and_amount_tv, "field 'quantityAndAmountTv'", TextView.class);
    target.delOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.del_order_tvbtn, "field 'delOrderTvbtn'", TextView.class);
    target.checkLogisticsTvbtn = Utils.findRequiredViewAsType(source, R.id.check_logistics_tvbtn, "field 'checkLogisticsTvbtn'", TextView.class);
    target.cancelOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_order_tvbtn, "field 'cancelOrderTvbtn'", TextView.class);
    target.checkDetailTvbtn = Utils.findRequiredViewAsType(source, R.id.check_detail_tvbtn, "field 'checkDetailTvbtn'", TextView.class);
    target.confirmRecevieTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_recevie_tvbtn, "field 'confirmRecevieTvbtn'", TextView.class);
    target.payTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_tvbtn, "field 'payTvbtn'", TextView.class);
    target.orderStatusDescTv = Utils.findRequiredViewAsType(source, R.id.order_status_desc_tv, "field 'orderStatusDescTv'", TextView.class);
    target.tuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.tuikuan_tvbtn, "field 'tuikuanTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first so the field can be cleared before the target's
    // fields are nulled.
    UserOrderSplitViewHolder target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumTv = null;
    target.headerLayout = null;
    target.productRv = null;
    target.quantityAndAmountTv = null;
    target.delOrderTvbtn = null;
    target.checkLogisticsTvbtn = null;
    target.cancelOrderTvbtn = null;
    target.checkDetailTvbtn = null;
    target.confirmRecevieTvbtn = null;
    target.payTvbtn = null;
    target.orderStatusDescTv = null;
    target.tuikuanTvbtn = null;
  }
}
