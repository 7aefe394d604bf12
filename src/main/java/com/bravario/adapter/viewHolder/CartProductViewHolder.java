/*
 * Renders one cart line into the same layout, either a purchasable product from
 * CartProductItemModel or a gift from CartGiftModel. The product setData fills image, name, price,
 * quantity-picker limits, SKU or status text and a promotion tag. The gift overload hides the
 * picker and promotion tag and shows gift-only views instead. The select icon is drawn by
 * setSelect for products, and the product setData never changes the visibility of giftTagLayout,
 * numberPickerLayout or productSkuNameTv, which the gift overload changes.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.CartGiftModel;
import com.bravario.model.CartProductItemModel;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.picker.NumberPicker;

public class CartProductViewHolder extends BaseViewHolder<CartProductItemModel> {


    @BindView(R.id.select_ivbtn)
    public ImageView selectIvbtn;
    @BindView(R.id.product_img_iv)
    public ImageViewPlus productImgIv;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.product_name_tv)
    public TextView productNameTv;
    @BindView(R.id.product_sku_name_tv)
    TextView productSkuNameTv;
    @BindView(R.id.product_promotion_tag_tv)
    TextView productPromotionTagTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.number_picker)
    public NumberPicker numberPicker;
    @BindView(R.id.number_picker_layout)
    LinearLayout numberPickerLayout;
    @BindView(R.id.gift_tag_tv)
    TextView giftTagTv;
    @BindView(R.id.gift_amount_tv)
    TextView giftAmountTv;
    @BindView(R.id.change_promotion_tvbtn)
    public TextView changePromotionTvbtn;
    @BindView(R.id.product_sku_name_for_gift_tv)
    TextView productSkuNameForGiftTv;
    @BindView(R.id.gift_tag_layout)
    RelativeLayout giftTagLayout;

    public CartProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_cart_product);
    }

    @Override
    public void setData(CartProductItemModel data) {
        ImageLoader.getInstance(mContext).loadImage(productImgIv,data.getGoodsThumImg());
        productNameTv.setText(data.getGoodsName());
        priceTv.setText(StringUtil.formatPrice(data.getGoodPrice(), 2, " "));
        numberPicker.setNum(data.getQuantity());
        numberPicker.setMinNum(data.getMiniBuyQty());
        int maxNum;
        // Picks the picker's upper limit. Stock is used when buyMax is 0 or not below stock;
        // otherwise buyMax. Examples: buyMax 5 and stock 20 gives 5, buyMax 0 and stock 20 gives
        // 20, buyMax 30 and stock 20 gives 20.
        if (data.getBuyMax() >= data.getStockQuantity() || data.getBuyMax() == 0) {
            maxNum = data.getStockQuantity();
        } else {
            maxNum = data.getBuyMax();
        }
        // For LimitDiscount the stock always wins over buyMax; buyMax 5 and stock 20 gives 20.
        if ("LimitDiscount".equals(data.getDiscountType())) {
            maxNum = data.getStockQuantity();
        }
        numberPicker.setMaxNum(maxNum);
        // The minimum purchase quantity is also used as the picker's step size.
        numberPicker.setStepSize(data.getMiniBuyQty());

        // Colors and background are reset on every bind because the invalid-status branch below
        // changes them. Without the reset, a recycled holder would show a valid item greyed out.
        productNameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        productSkuNameTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        productSkuNameTv.setBackgroundResource(android.R.color.white);

        if (!StringUtil.isEmpty(data.getSkuProperties())) {
            productSkuNameTv.setText(data.getSkuProperties());
        } else {
            productSkuNameTv.setText("");
        }
        // Any status other than 1 replaces the SKU text with the model's message, in white on a
        // translucent dark background, and greys the name.
        if (data.getStatus() != 1) {
            productSkuNameTv.setTextColor(Color.WHITE);
            productSkuNameTv.setText(data.getMsg());
            productSkuNameTv.setBackgroundResource(R.color.trans_black_70);
            productNameTv.setTextColor(mContext.getResources().getColor(R.color.color_a4a4a4));
        }

        // The tag is shown by default and hidden for any other discount type, including null,
        // since equals is called on the literal.
        productPromotionTagTv.setVisibility(View.VISIBLE);
        if ("LimitDiscount".equals(data.getDiscountType())) {
            productPromotionTagTv.setText("限时折扣");
        } else if ("DM".equals(data.getDiscountType())){
            productPromotionTagTv.setText("满减满折");
        } else if ("UserRankPrice".equals(data.getDiscountType())){
            productPromotionTagTv.setText("会员价");
        } else {
            productPromotionTagTv.setVisibility(View.GONE);
        }


        // Registering even an empty listener makes the layout clickable, so taps on the quantity
        // area are consumed there and do not reach the row.
        numberPickerLayout.setOnClickListener(view -> {

        });

        // The change-promotion button appears only when the item has at least one alternative
        // promotion.
        if (CollectionUtil.isEmpty(data.getPromotionList())) {
            changePromotionTvbtn.setVisibility(View.GONE);
        } else {
            changePromotionTvbtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gift rows have no quantity picker or promotion tag. The amount is shown as "x" plus the gift
     * amount, so 2 becomes "x2".
     */
    public void setData(CartGiftModel data) {
        productPromotionTagTv.setVisibility(View.GONE);
        giftTagLayout.setVisibility(View.VISIBLE);
        numberPickerLayout.setVisibility(View.GONE);
        giftTagTv.setVisibility(View.VISIBLE);
        giftAmountTv.setVisibility(View.VISIBLE);
        productSkuNameForGiftTv.setVisibility(View.VISIBLE);

        productNameTv.setText(data.getGoodsName());
        productSkuNameTv.setVisibility(View.GONE);
        // Setting a color resource turns the select spot into a plain white fill, so a gift shows
        // no selectable circle.
        selectIvbtn.setImageResource(R.color.white);
        ImageLoader.getInstance(mContext).loadImage(productImgIv, data.getGoodsThumImg());

        if (StringUtil.isNotEmpty(data.getStrSkuAttar())) {
            productSkuNameForGiftTv.setText(data.getStrSkuAttar());
        } else {
            productSkuNameForGiftTv.setText("");
        }
        giftAmountTv.setText("x" + data.getSendGiftAmount());
        priceTv.setText(StringUtil.formatPrice(data.getShopPrice(), 2, " "));
    }

    /**
     * Clicks on the row do nothing here.
     */
    @Override
    public void onItemClickListener(View view) {
    }

    /**
     * In edit mode the status is ignored, so invalid items can be marked. Outside edit mode, a
     * status other than 1 shows a faded circle whatever isSelect says.
     */
    public void setSelect(boolean isSelect, boolean isEditMode, int status) {
        if (isEditMode) {
            if (isSelect) {
                selectIvbtn.setImageResource(R.mipmap.icon_selected);
            } else {
                selectIvbtn.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
            }
        } else {
            if (status != 1) {
                selectIvbtn.setImageResource(R.drawable.shape_circle_bgtrans_border1px66efefef);
            } else {
                if (isSelect) {
                    selectIvbtn.setImageResource(R.mipmap.icon_selected);
                } else {
                    selectIvbtn.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
                }
            }
        }

    }
}
