/*
 * Binds the nineteen views of the order detail screen into fields of an OrderDetailActivity and
 * clears them again, following the ButterKnife Unbinder contract. The constructor looks up each
 * view by resource id under a source view and casts it to the field's type. unbind nulls the same
 * fields so the activity stops holding them. Construction must come first, and unbind may run only
 * once, because a second call finds the target already cleared.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must already be in the
   * activity's content hierarchy when this runs, or the required lookups fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent under source or the
    // view is not of the given class, and the quoted field name goes into that error message.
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
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.payMoreTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_more_tvbtn, "field 'payMoreTvbtn'", TextView.class);
    target.giveUpTvbtn = Utils.findRequiredViewAsType(source, R.id.give_up_tvbtn, "field 'giveUpTvbtn'", TextView.class);
    target.tuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.tuikuan_tvbtn, "field 'tuikuanTvbtn'", TextView.class);
    target.tuikuanLayout = Utils.findRequiredViewAsType(source, R.id.tuikuan_layout, "field 'tuikuanLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the views can be collected while the activity object lives on, and
    // any later access to them from the activity sees null.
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
    target.barTitleTv = null;
    target.payMoreTvbtn = null;
    target.giveUpTvbtn = null;
    target.tuikuanTvbtn = null;
    target.tuikuanLayout = null;
  }
}
