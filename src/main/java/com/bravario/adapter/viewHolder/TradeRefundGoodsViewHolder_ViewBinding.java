/*
 * Attaches a TradeRefundGoodsViewHolder's four bound fields to views found by id in the row, and
 * detaches them again in unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class TradeRefundGoodsViewHolder_ViewBinding implements Unbinder {
    private TradeRefundGoodsViewHolder target;

    public TradeRefundGoodsViewHolder_ViewBinding(TradeRefundGoodsViewHolder target, View source) {
        this.target = target;

        // The image view is looked up with ImageViewPlus as its type, so the layout must use that
        // widget at this id or the lookup throws.
        target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.productSkuNameTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name_tv, "field 'productSkuNameTv'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TradeRefundGoodsViewHolder target = this.target;
        // A holder can be unbound only once. The target reference is cleared before the fields, so
        // a repeat call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImgIv = null;
        target.productNameTv = null;
        target.productSkuNameTv = null;
        target.contentLayout = null;
    }
}
