/*
 * Binds one order line item into a compact product row: thumbnail, name, price, quantity, one SKU
 * line and a gift tag. setData is the only place views change. On each call it rewrites every view
 * it touches, so a reused holder shows no leftovers from its previous item. It has no refund
 * controls and shows the SKU string unsplit.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.OrderListModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class UserOrderProductViewHolder extends BaseViewHolder<OrderListModel> {
    @BindView(R.id.product_img_iv)
    ImageViewPlus productImgIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_sku_name_tv)
    TextView productSkuNameTv;
    @BindView(R.id.product_promotion_tag_tv)
    TextView productPromotionTagTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;

    @BindView(R.id.gift_tag_layout)
    RelativeLayout giftTagLayout;
    @BindView(R.id.gift_tag_tv)
    TextView giftTagTv;
    @BindView(R.id.product_sku_name_for_gift_tv)
    TextView productSkuNameForGiftTv;

    public UserOrderProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_confirm_order_product);
    }

    @Override
    public void setData(OrderListModel orderListModel) {
        ImageLoader.getInstance(mContext).loadImage(productImgIv, orderListModel.getPic_Thumb_Path());
        productNameTv.setText(orderListModel.getGoodsName());
        String goodsPrice = StringUtil.formatPriceNoUnit(orderListModel.getGoodsPrice(), 2);
        // Same rule as the detail row: a non-zero promote price replaces the goods price, and 0
        // means the goods price is shown.
        String price = orderListModel.getPromotePrice() != 0 ? StringUtil.formatPriceNoUnit(orderListModel.getPromotePrice(), 2) : goodsPrice;
        priceTv.setText(StringUtil.priceUnit() + " " + price);

        if (StringUtil.isEmpty(orderListModel.getSkuProperties())) {
            productSkuNameTv.setText("");
            productSkuNameForGiftTv.setText("");
        } else {
            // The raw SKU string, separators included, goes into both the regular and the gift SKU
            // view.
            productSkuNameTv.setText(orderListModel.getSkuProperties());
            productSkuNameForGiftTv.setText(orderListModel.getSkuProperties());
        }

        quantityTv.setText("×"+orderListModel.getQuantity());
        // Both SKU views get a white background on every bind, independent of gift state.
        productSkuNameTv.setBackgroundColor(Color.WHITE);
        productSkuNameForGiftTv.setBackgroundColor(Color.WHITE);
        //是否为礼品订单
        if (orderListModel.getIsGift() == 1) {//礼品订单
            // Gift items show the gift tag block and hide the regular SKU line; non-gift items do
            // the reverse.
            giftTagLayout.setVisibility(View.VISIBLE);
            productSkuNameTv.setVisibility(View.GONE);
        } else {
            giftTagLayout.setVisibility(View.GONE);
            productSkuNameTv.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onItemClickListener(View itemView) {

    }
}
