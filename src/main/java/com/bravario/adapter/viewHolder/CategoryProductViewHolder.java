/*
 * Fills one product cell of a category listing from a ProductItemModel: name, image, a stock state
 * that drives both the status label and the cart icon, and one of two price blocks chosen by an
 * application-wide flag. Each setData call sets the visibility of both price layouts and of the
 * status label, so a recycled cell never keeps the previous item's state.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.ProductItemModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class CategoryProductViewHolder extends BaseViewHolder<ProductItemModel> {

    @BindView(R.id.product_img_iv)
    ImageViewPlus productImgIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.member_price_title_tv)
    TextView memberPriceTitleTv;
    @BindView(R.id.retail_price_tv)
    TextView retailPriceTv;
    @BindView(R.id.non_member_layout)
    LinearLayout nonMemberLayout;
    /**
     * Left public, unlike the other bound views, so code outside this holder can reach the
     * add-to-cart button directly.
     */
    @BindView(R.id.add_to_cart_ivbtn)
    public ImageView addToCartIvbtn;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.member_price_tv)
    TextView memberPriceTv;
    @BindView(R.id.member_layout)
    LinearLayout memberLayout;

    public CategoryProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_category_product);
        // Runs after super() has bound the views. The underline is added to the paint's flags.
        memberPriceTitleTv.getPaint().setFlags(memberPriceTitleTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setData(ProductItemModel data) {
        productNameTv.setText(data.getGoodsName());
        ImageLoader.getInstance(mContext).loadImage(productImgIv,data.getGoodsImg());
        // Zero or negative quantity counts as sold out: the status label shows a fixed sold-out
        // text and the cart icon turns grey; the else branch resets both for in-stock items.
        if (data.getQuantity() <= 0) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已售罄");
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart_grey);
        } else {
            statusTv.setVisibility(View.GONE);
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart);
        }

        // The flag is read from the application singleton on each bind, so a change shows up only
        // as rows are bound again.
        if(TeamaxApplication.getInstance().isShowVipPrice()){
            //会员
            memberLayout.setVisibility(View.VISIBLE);
            nonMemberLayout.setVisibility(View.GONE);
            String priceStr;
            //会员价
            if (StringUtil.isNotEmpty(data.getUserPrice())) {
                priceStr = StringUtil.priceUnit() + " " + data.getUserPrice();
            } else if (data.getMinPrice() == 0 || data.getMaxPrice() == 0) {
                priceStr = StringUtil.formatPrice(0.0, 2);
            } else if (data.getMinPrice() != data.getMaxPrice()) {
                priceStr = StringUtil.formatPrice(data.getMinPrice(), 2) + "-"
                        + StringUtil.formatPriceNoUnit(data.getMaxPrice(), 2);
            } else {
                priceStr = StringUtil.formatPrice(data.getMinPrice(), 2);
            }
            memberPriceTv.setText(priceStr);
        }else{
            //非会员
            memberLayout.setVisibility(View.GONE);
            nonMemberLayout.setVisibility(View.VISIBLE);
            retailPriceTv.setText("零售价:" + StringUtil.formatPrice(data.getMarketPrice(), 2, " "));
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }

}
