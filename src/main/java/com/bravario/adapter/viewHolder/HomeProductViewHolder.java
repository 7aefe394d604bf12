/*
 * Fills a home product card from one of four model types: ProductItemModel,
 * HomeSeckillProductModel, CollectProductItemModel or TrackInfo. Each setData loads the image and
 * sets the name. It marks stock of zero or less with the status label and a grey cart icon, and
 * hides the selection icon. The first three types then use the application-wide isShowVipPrice
 * flag to choose between a single price line and a member/retail pair, while TrackInfo always uses
 * the single line. setEditMode and setSelected drive the selection icon; because every setData
 * hides it, edit mode must be applied again after binding.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.CollectProductItemModel;
import com.bravario.model.HomeSeckillProductModel;
import com.bravario.model.ProductItemModel;
import com.bravario.model.TrackInfo;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeProductViewHolder extends BaseViewHolder<ProductItemModel> {

    @BindView(R.id.product_img_iv)
    ImageViewPlus productImgIv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.member_price_tv)
    TextView memberPriceTv;
    @BindView(R.id.resale_price_tv)
    TextView resalePriceTv;
    /**
     * Public so code outside the holder can reach the cart button; its image switches between grey
     * and normal with stock.
     */
    @BindView(R.id.add_to_cart_ivbtn)
    public ImageView addToCartIvbtn;
    @BindView(R.id.price_tv)
    TextView priceTv;
    /**
     * Selection icon for edit mode; hidden by every setData and shown again only by
     * setEditMode(true).
     */
    @BindView(R.id.select_ivbtn)
    public ImageView selectIvbtn;

    public HomeProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_product);
    }

    @Override
    public void setData(ProductItemModel modelList) {
        ImageLoader.getInstance(mContext).loadImage(productImgIv, modelList.getGoodsImg());
        // A quantity of zero or less counts as sold out.
        if (modelList.getQuantity() <= 0) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已售罄");
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart_grey);
        } else {
            statusTv.setVisibility(View.GONE);
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart);
        }

        productNameTv.setText(modelList.getGoodsName());
        selectIvbtn.setVisibility(View.GONE);

        // When the flag is true only priceTv shows; when false the underlined member price and the
        // retail line show instead.
        if (TeamaxApplication.getInstance().isShowVipPrice()) {
            priceTv.setVisibility(View.VISIBLE);
            memberPriceTv.setVisibility(View.GONE);
            resalePriceTv.setVisibility(View.GONE);

            String minPriceText = StringUtil.formatPrice(modelList.getMinPrice(), 2);
            // A non-empty user price takes priority and is shown as given after the currency unit,
            // without reformatting.
            if (StringUtil.isNotEmpty(modelList.getUserPrice())) {
                priceTv.setText(StringUtil.priceUnit() + " " + modelList.getUserPrice());
            } else {
                // A range needs both bounds non-zero, otherwise a formatted zero is shown. Bounds
                // are compared with exact !=. Equal bounds show one price; different ones show the
                // min with unit, a hyphen, then the max without unit, so 12.5 and 20 become
                // formatPrice(12.5) followed by "-" and formatPriceNoUnit(20).
                if (modelList.getMinPrice() != 0.0 && modelList.getMaxPrice() != 0.0) {
                    if (modelList.getMinPrice() != modelList.getMaxPrice()) {
                        priceTv.setText(minPriceText + "-" + StringUtil.formatPriceNoUnit(modelList.getMaxPrice(), 2));
                    } else {
                        priceTv.setText(minPriceText);
                    }
                } else {
                    priceTv.setText(StringUtil.formatPrice(0.0, 2));
                }
            }
        } else {
            priceTv.setVisibility(View.GONE);

            memberPriceTv.setVisibility(View.VISIBLE);
            // ORs the underline bit into the existing paint flags, so repeated binds leave it set
            // once.
            memberPriceTv.getPaint().setFlags(memberPriceTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            resalePriceTv.setVisibility(View.VISIBLE);
            // The retail line uses the market price, with a space passed as the third formatting
            // argument.
            resalePriceTv.setText("零售价:" + StringUtil.formatPrice(modelList.getMarketPrice(), 2, " "));
        }
    }

    /**
     * Same flow as the ProductItemModel version but with no user-price override; the retail line
     * uses the shop price and the two-argument formatter.
     */
    public void setData(HomeSeckillProductModel modelList) {
        ImageLoader.getInstance(mContext).loadImage(productImgIv, modelList.getGoodsImg());
        if (modelList.getQuantity() <= 0) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已售罄");
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart_grey);
        } else {
            statusTv.setVisibility(View.GONE);
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart);
        }

        productNameTv.setText(modelList.getGoodsName());
        selectIvbtn.setVisibility(View.GONE);

        if (TeamaxApplication.getInstance().isShowVipPrice()) {
            priceTv.setVisibility(View.VISIBLE);
            memberPriceTv.setVisibility(View.GONE);
            resalePriceTv.setVisibility(View.GONE);

            String minPriceText = StringUtil.formatPrice(modelList.getMinPrice(), 2);

            if (modelList.getMinPrice() != 0.0 && modelList.getMaxPrice() != 0.0) {
                if (modelList.getMinPrice() != modelList.getMaxPrice()) {
                    priceTv.setText(minPriceText + "-" + StringUtil.formatPriceNoUnit(modelList.getMaxPrice(), 2));
                } else {
                    priceTv.setText(minPriceText);
                }
            } else {
                priceTv.setText(StringUtil.formatPrice(0.0, 2));
            }
        } else {
            priceTv.setVisibility(View.GONE);

            memberPriceTv.setVisibility(View.VISIBLE);
            memberPriceTv.getPaint().setFlags(memberPriceTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            resalePriceTv.setVisibility(View.VISIBLE);
            resalePriceTv.setText("零售价:" + StringUtil.formatPrice(modelList.getShopPrice(), 2));
        }
    }

    /**
     * Matches the ProductItemModel version except that the image comes from the thumbnail getter.
     */
    public void setData(CollectProductItemModel modelList) {
        ImageLoader.getInstance(mContext).loadImage(productImgIv, modelList.getGoodsThumImg());
        if (modelList.getQuantity() <= 0) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已售罄");
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart_grey);
        } else {
            statusTv.setVisibility(View.GONE);
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart);
        }

        productNameTv.setText(modelList.getGoodsName());
        selectIvbtn.setVisibility(View.GONE);

        if (TeamaxApplication.getInstance().isShowVipPrice()) {
            priceTv.setVisibility(View.VISIBLE);
            memberPriceTv.setVisibility(View.GONE);
            resalePriceTv.setVisibility(View.GONE);

            String minPriceText = StringUtil.formatPrice(modelList.getMinPrice(), 2);
            if (StringUtil.isNotEmpty(modelList.getUserPrice())) {
                priceTv.setText(StringUtil.priceUnit() + " " + modelList.getUserPrice());
            } else {
                if (modelList.getMinPrice() != 0.0 && modelList.getMaxPrice() != 0.0) {
                    if (modelList.getMinPrice() != modelList.getMaxPrice()) {
                        priceTv.setText(minPriceText + "-" + StringUtil.formatPriceNoUnit(modelList.getMaxPrice(), 2));
                    } else {
                        priceTv.setText(minPriceText);
                    }
                } else {
                    priceTv.setText(StringUtil.formatPrice(0.0, 2));
                }
            }
        } else {
            priceTv.setVisibility(View.GONE);

            memberPriceTv.setVisibility(View.VISIBLE);
            memberPriceTv.getPaint().setFlags(memberPriceTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            resalePriceTv.setVisibility(View.VISIBLE);
            resalePriceTv.setText("零售价:" + StringUtil.formatPrice(modelList.getMarketPrice(), 2, " "));
        }
    }

    /**
     * Ignores the VIP flag: priceTv always shows and the member and retail views stay hidden.
     */
    public void setData(TrackInfo modelList) {
        ImageLoader.getInstance(mContext).loadImage(productImgIv, modelList.getGoodsImage());
        productNameTv.setText(modelList.getGoodsName());

        statusTv.setVisibility(View.GONE);
        selectIvbtn.setVisibility(View.GONE);

        priceTv.setVisibility(View.VISIBLE);
        memberPriceTv.setVisibility(View.GONE);
        resalePriceTv.setVisibility(View.GONE);

        String minPriceText = StringUtil.formatPrice(modelList.getMinPrice(), 2);


        // getPrice, when non-empty, overrides the min/max range.
        if (StringUtil.isNotEmpty(modelList.getPrice())) {
            priceTv.setText(StringUtil.priceUnit() + " " + modelList.getPrice());
        } else {
            if (modelList.getMinPrice() != 0.0 && modelList.getMaxPrice() != 0.0) {
                if (modelList.getMinPrice() != modelList.getMaxPrice()) {
                    priceTv.setText(minPriceText + "-" + StringUtil.formatPriceNoUnit(modelList.getMaxPrice(), 2));
                } else {
                    priceTv.setText(minPriceText);
                }
            } else {
                // Unlike the other setData versions, missing bounds leave the price blank instead
                // of showing a formatted zero.
                priceTv.setText("");
            }
        }
        // Stock is checked last, after statusTv was hidden at the top, so a sold-out item still
        // ends with the label visible.
        if (modelList.getQuantity() <= 0) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已售罄");
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart_grey);
        } else {
            statusTv.setVisibility(View.GONE);
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Only toggles visibility; the icon image itself comes from setSelected.
     */
    public void setEditMode(boolean editMode) {
        if (editMode) {
            selectIvbtn.setVisibility(View.VISIBLE);
        } else {
            selectIvbtn.setVisibility(View.GONE);
        }
    }

    /**
     * Selected shows the icon_selected image; unselected shows the circle shape drawable.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            selectIvbtn.setImageResource(R.mipmap.icon_selected);
        } else {
            selectIvbtn.setImageResource(R.drawable.shape_circle_bga4a4a4_border0);
        }
    }
}
