/*
 * Shows one seckill product card: the name, a struck-through original price, an image, a
 * sold-progress bar, a member or non-member price, and a status line with an add-to-cart icon
 * chosen by date and stock. The three-argument setData stores the server time and then calls the
 * one-argument setData, which compares the product's begin date with that stored time, so the time
 * must be stored first. Whether the price is shown depends on a flag read from TeamaxApplication
 * on each bind.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.HomeSeckillProductModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class SeckillProductViewHolder extends BaseViewHolder<HomeSeckillProductModel> {
    @BindView(R.id.product_img_iv)
    ImageViewPlus productImgIv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.original_price_tv)
    TextView originalPriceTv;
    @BindView(R.id.left_count_tv)
    TextView leftCountTv;
    @BindView(R.id.seckill_pb)
    ProgressBar seckillPb;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.non_member_tv)
    TextView nonMemberTv;
    @BindView(R.id.add_to_cart_ivbtn)
    public ImageView addToCartIvbtn;

    private int status;
    /**
     * Set only by the three-argument setData and passed to compareTwoDate by the one-argument one.
     */
    private String serverTime;

    public SeckillProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_seckill_product);
        // The underline is added to the paint's flags.
        nonMemberTv.getPaint().setFlags(nonMemberTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setData(HomeSeckillProductModel model, int status,String serverTime) {
        this.status = status;
        this.serverTime = serverTime;
        setData(model);
    }

    @Override
    public void setData(HomeSeckillProductModel model) {
        productNameTv.setText(model.getGoodsName());
        // Adds strike-through to the paint's flags. It is reapplied on each bind.
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalPriceTv.setText(StringUtil.formatPrice(model.getShopPrice(), 0));
        ImageLoader.getInstance(mContext).loadImage(productImgIv, model.getGoodsImg());
        // Progress is the paid share of paid plus remaining stock, as a percentage truncated by
        // the int cast: 30 paid and 70 left give 30 / 100 * 100 = 30. When quantity is zero or
        // less the bar is shown full.
        if (model.getQuantity() > 0) {
            double d = model.getHadPayQty();
            double d2 = model.getQuantity() + model.getHadPayQty();
            seckillPb.setProgress((int) ((d / d2) * 100));
        } else {
            seckillPb.setProgress(100);
        }
        // Non-members see only nonMemberTv; members see the price, as a single value or as a
        // min-max range.
        if (TeamaxApplication.getInstance().isShowVipPrice()) {
            nonMemberTv.setVisibility(View.GONE);
            priceTv.setVisibility(View.VISIBLE);
            String price = StringUtil.formatPrice(model.getMinPrice(), 2);
            // Unequal bounds give the formatted min, a dash, then the max formatted without a
            // unit.
            if (model.getMinPrice() != model.getMaxPrice()) {
                price = StringUtil.formatPrice(model.getMinPrice(), 2) + "-" + StringUtil.formatPriceNoUnit(model.getMaxPrice(), 2);
            }
            priceTv.setText(price);
        } else {
            nonMemberTv.setVisibility(View.VISIBLE);
            priceTv.setVisibility(View.GONE);
        }

        // The sign of this result picks the branch below; the product's begin date is the first
        // argument and the stored server time the second.
        int compareResult = GroupBuyDateUtil.compareTwoDate(model.getBeginDate(), serverTime);

        // Negative result: the status text is hidden unless the product's status is 0 or its
        // quantity is 0, which shows 已售罄 with the grey cart icon. The count line reads 仅剩 plus the
        // remaining quantity.
        if (compareResult < 0) {
            statusTv.setVisibility(View.GONE);
            if (model.getStatus() == 0 || model.getQuantity() == 0) {
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("已售罄");
                addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart_grey);
            }else {
                // The icon is set in every branch, so a reused card never keeps a grey icon from
                // an earlier product.
                addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart);
            }
            leftCountTv.setText("仅剩" + model.getQuantity() + "件");
        } else {
            // Zero or positive result: the status shows 即将开始, the normal cart icon is used, and
            // the count line gives 总量 with the quantity.
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("即将开始");
            addToCartIvbtn.setImageResource(R.mipmap.icon_add_to_cart);
            leftCountTv.setText("总量" + model.getQuantity() + "件");
        }
    }


    @Override
    public void onItemClickListener(View v) {
    }
}
