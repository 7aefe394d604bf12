/*
 * Binds the six refund-type views of a TradeRefundTypeViewHolder by id from the row view, and
 * unbind releases them. Each option contributes three fields (an ImageView, a TextView and a
 * RelativeLayout), and each lookup checks the view's type as well as its presence.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class TradeRefundTypeViewHolder_ViewBinding implements Unbinder {
    private TradeRefundTypeViewHolder target;

    public TradeRefundTypeViewHolder_ViewBinding(TradeRefundTypeViewHolder target, View source) {
        this.target = target;

        // The field-name string is used only in the exception message, when the id is missing or
        // the view found has a different class.
        target.iconJintuikuan = Utils.findRequiredViewAsType(source, R.id.icon_jintuikuan, "field 'iconJintuikuan'", ImageView.class);
        target.tvJintuikuan = Utils.findRequiredViewAsType(source, R.id.tv_jintuikuan, "field 'tvJintuikuan'", TextView.class);
        target.jintuikuanLayout = Utils.findRequiredViewAsType(source, R.id.jintuikuan_layout, "field 'jintuikuanLayout'", RelativeLayout.class);
        target.iconTuihuotuikuan = Utils.findRequiredViewAsType(source, R.id.icon_tuihuotuikuan, "field 'iconTuihuotuikuan'", ImageView.class);
        target.tvTuihuotuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuihuotuikuan, "field 'tvTuihuotuikuan'", TextView.class);
        target.tuihuotuikuanLayout = Utils.findRequiredViewAsType(source, R.id.tuihuotuikuan_layout, "field 'tuihuotuikuanLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TradeRefundTypeViewHolder target = this.target;
        // Calling unbind a second time throws IllegalStateException, because target was set to
        // null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's fields are null, so touching the public layouts afterwards fails
        // with a NullPointerException.
        target.iconJintuikuan = null;
        target.tvJintuikuan = null;
        target.jintuikuanLayout = null;
        target.iconTuihuotuikuan = null;
        target.tvTuihuotuikuan = null;
        target.tuihuotuikuanLayout = null;
    }
}
