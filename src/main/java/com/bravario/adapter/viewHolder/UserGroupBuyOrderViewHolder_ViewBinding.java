/*
 * Looks up the thirteen views of a group-buy order row, including the nested product RecyclerView
 * and the action buttons, and stores them into UserGroupBuyOrderViewHolder's fields. The
 * constructor does every lookup at once, so setData can rely on all fields being set. unbind nulls
 * them all, and a second call throws because the target reference has already been dropped.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class UserGroupBuyOrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind, which marks the bindings as cleared.
     */
    private UserGroupBuyOrderViewHolder target;

    /**
     * Every id must exist under source with the requested class; otherwise the lookup fails with
     * an exception whose message uses the quoted field description.
     */
    public UserGroupBuyOrderViewHolder_ViewBinding(UserGroupBuyOrderViewHolder target, View source) {
        this.target = target;

        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.orderStatusDescTv = Utils.findRequiredViewAsType(source, R.id.order_status_desc_tv, "field 'orderStatusDescTv'", TextView.class);
        // The product list is the only lookup that asks for a RecyclerView, so the layout must
        // place one under this id.
        target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
        target.delOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.del_order_tvbtn, "field 'delOrderTvbtn'", TextView.class);
        target.checkLogisticsTvbtn = Utils.findRequiredViewAsType(source, R.id.check_logistics_tvbtn, "field 'checkLogisticsTvbtn'", TextView.class);
        target.cancelOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_order_tvbtn, "field 'cancelOrderTvbtn'", TextView.class);
        target.payTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_tvbtn, "field 'payTvbtn'", TextView.class);
        target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
        target.payMoreTvbtn = Utils.findRequiredViewAsType(source, R.id.pay_more_tvbtn, "field 'payMoreTvbtn'", TextView.class);
        target.confirmRecevieTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_recevie_tvbtn, "field 'confirmRecevieTvbtn'", TextView.class);
        target.giveUpTvbtn = Utils.findRequiredViewAsType(source, R.id.give_up_tvbtn, "field 'giveUpTvbtn'", TextView.class);
        // The refund button is bound like the others, though setData changes its text, colors and
        // background as well as its visibility.
        target.tuikuanTvbtn = Utils.findRequiredViewAsType(source, R.id.tuikuan_tvbtn, "field 'tuikuanTvbtn'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the holder reachable while this.target is cleared first.
        UserGroupBuyOrderViewHolder target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all fields, the public buttons included, frees the row's views from the holder.
        target.orderNumTv = null;
        target.orderStatusDescTv = null;
        target.productRv = null;
        target.delOrderTvbtn = null;
        target.checkLogisticsTvbtn = null;
        target.cancelOrderTvbtn = null;
        target.payTvbtn = null;
        target.quantityTv = null;
        target.amountTv = null;
        target.payMoreTvbtn = null;
        target.confirmRecevieTvbtn = null;
        target.giveUpTvbtn = null;
        target.tuikuanTvbtn = null;
    }
}
