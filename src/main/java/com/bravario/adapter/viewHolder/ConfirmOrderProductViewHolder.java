/*
 * Fills one product row of the confirmation list from either an ordered product or a gift item,
 * using two setData overloads that share the same views. The product overload loads the thumbnail,
 * name, price, optional SKU text and quantity, and hides the gift tag. The gift overload shows the
 * gift tag, hides the promotion tag and the regular SKU line, and shows the gift's SKU in a
 * separate text view. Because one holder can be reused for either kind, each overload sets the
 * visibility of the views it depends on.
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
import com.bravario.common.util.StringUtil;
import com.bravario.model.CartGiftModel;
import com.bravario.model.ConfirmOrderProductModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class ConfirmOrderProductViewHolder extends BaseViewHolder<ConfirmOrderProductModel> {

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
    @BindView(R.id.gift_tag_tv)
    TextView giftTagTv;
    @BindView(R.id.product_sku_name_for_gift_tv)
    TextView productSkuNameForGiftTv;
    @BindView(R.id.gift_tag_layout)
    RelativeLayout giftTagLayout;

    public ConfirmOrderProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_confirm_order_product);
    }

    @Override
    public void setData(ConfirmOrderProductModel data) {
        ImageLoader.getInstance(mContext)
                .loadImage(productImgIv, data.getPic_Thumb_Url());
        productNameTv.setText(data.getGoodsName());

        priceTv.setText(StringUtil.formatPrice(data.getGoodsPrice(), 2));

        // Empty SKU properties hide the line, so a product without SKU options leaves no blank
        // row.
        if (StringUtil.isEmpty(data.getSkuProperties())) {
            productSkuNameTv.setVisibility(View.GONE);
        } else {
            productSkuNameTv.setVisibility(View.VISIBLE);
            productSkuNameTv.setText(data.getSkuProperties());
        }

        // Ordered products use the multiplication sign "×" before the quantity, while gift rows
        // use the letter "x".
        quantityTv.setText("×" + data.getBuyQuantity());
        giftTagLayout.setVisibility(View.GONE);
    }

    /**
     * Gift overload, separate from the generic setData, so it is reached only by callers that hold
     * a CartGiftModel.
     */
    public void setData(CartGiftModel data) {
        productPromotionTagTv.setVisibility(View.GONE);
        giftTagLayout.setVisibility(View.VISIBLE);
        productNameTv.setText(data.getGoodsName());
        // The gift SKU line is hidden here and shown again below only when the gift has non-empty
        // SKU text.
        productSkuNameForGiftTv.setVisibility(View.GONE);
        productSkuNameTv.setVisibility(View.GONE);

        ImageLoader.getInstance(mContext)
                .loadImage(productImgIv, data.getGoodsThumImg());

        if (StringUtil.isNotEmpty(data.getStrSkuAttar())) {
            productSkuNameForGiftTv.setVisibility(View.VISIBLE);
            productSkuNameForGiftTv.setText(data.getStrSkuAttar());
        } else {
            productSkuNameForGiftTv.setText("");
            productSkuNameForGiftTv.setVisibility(View.GONE);
        }

        quantityTv.setText("x" + data.getSendGiftAmount());

        // Uses the three-argument formatPrice with " " as the extra argument, unlike the
        // ordered-product price above.
        priceTv.setText(StringUtil.formatPrice(data.getShopPrice(), 2, " "));



    }

    @Override
    public void onItemClickListener(View view) {

    }


}
