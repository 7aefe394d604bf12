/*
 * Connects the nine views of a HomeCouponItemViewHolder, including the coupon type, value,
 * threshold and scope texts, the claim button and the status stamp, to the views found by id under
 * the source view. unbind sets every one of those fields back to null. The card's setData and
 * setStatus depend on all nine being present, so a layout without any of these ids fails here
 * rather than at bind time.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class HomeCouponItemViewHolder_ViewBinding implements Unbinder {
    private HomeCouponItemViewHolder target;

    public HomeCouponItemViewHolder_ViewBinding(HomeCouponItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type, so a mismatched layout fails when the holder is created.
        target.couponTypeTv = Utils.findRequiredViewAsType(source, R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
        target.vipLvTv = Utils.findRequiredViewAsType(source, R.id.vip_lv_tv, "field 'vipLvTv'", TextView.class);
        target.currencySymbolTv = Utils.findRequiredViewAsType(source, R.id.currency_symbol_tv, "field 'currencySymbolTv'", TextView.class);
        target.couponValueTv = Utils.findRequiredViewAsType(source, R.id.coupon_value_tv, "field 'couponValueTv'", TextView.class);
        target.zheTv = Utils.findRequiredViewAsType(source, R.id.zhe_tv, "field 'zheTv'", TextView.class);
        target.limitPriceTv = Utils.findRequiredViewAsType(source, R.id.limit_price_tv, "field 'limitPriceTv'", TextView.class);
        target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
        target.getCouponTvbtn = Utils.findRequiredViewAsType(source, R.id.get_coupon_tvbtn, "field 'getCouponTvbtn'", TextView.class);
        target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeCouponItemViewHolder target = this.target;
        // A repeated unbind throws. Nulling target before the fields marks the bindings as cleared
        // even for the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponTypeTv = null;
        target.vipLvTv = null;
        target.currencySymbolTv = null;
        target.couponValueTv = null;
        target.zheTv = null;
        target.limitPriceTv = null;
        target.limitTv = null;
        target.getCouponTvbtn = null;
        target.statusIv = null;
    }
}
