/*
 * Looks up the thirteen views of a coupon row by resource id and writes them into the matching
 * fields of a UserCouponViewHolder, then clears those fields again in unbind. All lookups happen
 * in the constructor, so the holder's fields are usable as soon as this object exists. Unbind
 * works once only: it drops its own target reference and throws if called again.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class UserCouponViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private UserCouponViewHolder target;

    /**
     * Source is the inflated row root; each id is searched under it, and a missing id or a view of
     * another class fails with an exception whose message uses the quoted field description.
     */
    public UserCouponViewHolder_ViewBinding(UserCouponViewHolder target, View source) {
        this.target = target;

        target.vipLvTv = Utils.findRequiredViewAsType(source, R.id.vip_lv_tv, "field 'vipLvTv'", TextView.class);
        target.currencySymbolTv = Utils.findRequiredViewAsType(source, R.id.currency_symbol_tv, "field 'currencySymbolTv'", TextView.class);
        target.couponValueTv = Utils.findRequiredViewAsType(source, R.id.coupon_value_tv, "field 'couponValueTv'", TextView.class);
        target.zheTv = Utils.findRequiredViewAsType(source, R.id.zhe_tv, "field 'zheTv'", TextView.class);
        target.limitPriceTv = Utils.findRequiredViewAsType(source, R.id.limit_price_tv, "field 'limitPriceTv'", TextView.class);
        // Only this lookup and statusIv ask for a class other than TextView, so the layout must
        // declare a LinearLayout here and an ImageView for the status icon.
        target.couponLeftLayout = Utils.findRequiredViewAsType(source, R.id.coupon_left_layout, "field 'couponLeftLayout'", LinearLayout.class);
        target.couponTypeTv = Utils.findRequiredViewAsType(source, R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
        target.limitTagTv = Utils.findRequiredViewAsType(source, R.id.limit_tag_tv, "field 'limitTagTv'", TextView.class);
        target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
        target.couponNoTv = Utils.findRequiredViewAsType(source, R.id.coupon_no_tv, "field 'couponNoTv'", TextView.class);
        target.couponTimeTv = Utils.findRequiredViewAsType(source, R.id.coupon_time_tv, "field 'couponTimeTv'", TextView.class);
        target.getCouponTvbtn = Utils.findRequiredViewAsType(source, R.id.get_coupon_tvbtn, "field 'getCouponTvbtn'", TextView.class);
        target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local first so its fields can still be cleared after
        // this.target is nulled.
        UserCouponViewHolder target = this.target;
        // Guards against double unbind, e.g. when the row is torn down twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views so the holder no longer keeps the row's view tree
        // alive.
        target.vipLvTv = null;
        target.currencySymbolTv = null;
        target.couponValueTv = null;
        target.zheTv = null;
        target.limitPriceTv = null;
        target.couponLeftLayout = null;
        target.couponTypeTv = null;
        target.limitTagTv = null;
        target.limitTv = null;
        target.couponNoTv = null;
        target.couponTimeTv = null;
        target.getCouponTvbtn = null;
        target.statusIv = null;
    }
}
