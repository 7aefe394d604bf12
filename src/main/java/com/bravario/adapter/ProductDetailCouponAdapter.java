/*
 * Shows the coupons that can be received for a product as a read-only list, one coupon model per
 * row, drawn entirely by the view holder.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ProductDetailCouponViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.ReceivableCouponModel;

import java.util.List;

/**
 * Description:商品詳情-優惠券
 */
public class ProductDetailCouponAdapter
        extends BaseAdapter<ReceivableCouponModel, ProductDetailCouponViewHolder> {


    public ProductDetailCouponAdapter(List<ReceivableCouponModel> list, Context context) {
        super(list, context);
    }

    @Override
    public ProductDetailCouponViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ProductDetailCouponViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(ProductDetailCouponViewHolder holder,
                                          final int position,
                                          final ReceivableCouponModel productDetailCouponModel) {
        // No listener is attached, so taps on coupon rows are not handled here.
        holder.setData(productDetailCouponModel);

    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
