/*
 * Shows one product of a refund in a list row. setData loads the thumbnail through the shared
 * ImageLoader instance and writes the goods name and the SKU property text.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.TradeRefundGoodsModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 ** 退款 item product ViewHolder
 */


public class TradeRefundGoodsViewHolder extends BaseViewHolder<TradeRefundGoodsModel> {
    @BindView(R.id.product_img_iv) ImageViewPlus productImgIv;
    @BindView(R.id.product_name_tv) TextView productNameTv;
    @BindView(R.id.product_sku_name_tv) TextView productSkuNameTv;
    /**
     * This field is public, unlike the other bound views, so code outside this holder can reach
     * the row container. setData never touches it.
     */
    @BindView(R.id.content_layout) public LinearLayout contentLayout;

    public TradeRefundGoodsViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_trade_refund_goods);
    }

    @Override
    public void setData(TradeRefundGoodsModel item) {
        // mContext comes from BaseViewHolder. The image path is passed on as given, with no null
        // or empty check here.
        ImageLoader.getInstance(mContext).loadImage(productImgIv, item.getPic_Thumb_Path());
        productNameTv.setText(item.getGoodsName());
        productSkuNameTv.setText(item.getSkuProperties());

    }

    @Override
    public void onItemClickListener(View view) {

    }
}
