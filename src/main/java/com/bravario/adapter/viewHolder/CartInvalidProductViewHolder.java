/*
 * Displays one invalid cart product with just its thumbnail and name. invaildTv and leftLayout are
 * bound but never set in this class, so their appearance comes from the layout alone.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.CartProductItemModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * 失效商品的ViewHolder
 */

public class CartInvalidProductViewHolder extends BaseViewHolder<CartProductItemModel> {


    @BindView(R.id.invaild_tv)
    TextView invaildTv;
    @BindView(R.id.product_img_iv)
    ImageViewPlus productImgIv;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;

    public CartInvalidProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_cart_invalid_product);
    }

    @Override
    public void setData(CartProductItemModel data) {
        // Only the image and the name are written per item, so a recycled holder carries no other
        // item-specific state between binds.
        ImageLoader.getInstance(mContext).loadImage(productImgIv,data.getGoodsThumImg());
        productNameTv.setText(data.getGoodsName());
    }

    /**
     * Clicks on this row do nothing here.
     */
    @Override
    public void onItemClickListener(View view) {

    }
}
