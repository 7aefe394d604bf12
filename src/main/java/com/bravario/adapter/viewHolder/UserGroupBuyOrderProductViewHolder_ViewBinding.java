/*
 * Looks up the seven views of a group-buy product row and stores them into
 * UserGroupBuyOrderProductViewHolder's fields, releasing them again in unbind. The product image
 * is fetched as the custom ImageViewPlus class, so the layout must use that view type for it.
 * Unbind can run only once per binding.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class UserGroupBuyOrderProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Bound holder; null once unbind has run.
     */
    private UserGroupBuyOrderProductViewHolder target;

    /**
     * Missing ids or wrong view classes under source fail here with an exception naming the field.
     */
    public UserGroupBuyOrderProductViewHolder_ViewBinding(UserGroupBuyOrderProductViewHolder target, View source) {
        this.target = target;

        target.productImgIv = Utils.findRequiredViewAsType(source, R.id.product_img_iv, "field 'productImgIv'", ImageViewPlus.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.productSkuNameTv = Utils.findRequiredViewAsType(source, R.id.product_sku_name_tv, "field 'productSkuNameTv'", TextView.class);
        target.productPromotionTagTv = Utils.findRequiredViewAsType(source, R.id.product_promotion_tag_tv, "field 'productPromotionTagTv'", TextView.class);
        target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
        target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.pay_status_tv, "field 'payStatusTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        UserGroupBuyOrderProductViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the row's views be collected even if the holder lives on.
        target.productImgIv = null;
        target.productNameTv = null;
        target.productSkuNameTv = null;
        target.productPromotionTagTv = null;
        target.quantityTv = null;
        target.payStatusTv = null;
        target.amountTv = null;
    }
}
