/*
 * Connects a HomeCouponViewHolder's coupon list and content container by id under the source view.
 * unbind then clears both fields.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class HomeCouponViewHolder_ViewBinding implements Unbinder {
    private HomeCouponViewHolder target;

    public HomeCouponViewHolder_ViewBinding(HomeCouponViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if coupon_rv is absent or the view is not a RecyclerView.
        target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeCouponViewHolder target = this.target;
        // A second unbind throws. target is nulled first to mark the bindings as gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponRv = null;
        target.contentLayout = null;
    }
}
