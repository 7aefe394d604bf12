/*
 * Renders an order's price summary: goods amount, shipping fee, coupon reduction and promotion
 * reduction, each passed through formatPrice with two decimals. setData picks which labels and
 * rows are visible from whether each reduction is zero, positive or negative. couponLayout is
 * public, unlike the other bound views, so code outside the holder can reach the coupon row.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.ConfirmOrderPriceModel;

public class ConfirmOrderPriceViewHolder extends BaseViewHolder<ConfirmOrderPriceModel> {

    @BindView(R.id.goods_pay_tv)
    TextView goodsPayTv;
    @BindView(R.id.post_fee_tv)
    TextView postFeeTv;

    @BindView(R.id.yixuanzeyouhui_tv)
    TextView yixuanzeyouhuiTv;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.coupon_reduce_tv)
    TextView couponReduceTv;
    @BindView(R.id.promotion_reduce_tv)
    TextView promotionReduceTv;
    @BindView(R.id.coupon_layout)
    public RelativeLayout couponLayout;//优惠券

    public ConfirmOrderPriceViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_confirm_order_price);
    }

    @Override
    public void setData(ConfirmOrderPriceModel data) {
        goodsPayTv.setText("商品金额 : " + StringUtil.formatPrice(data.getGoodsPay(), 2));
        postFeeTv.setText("运费 : " + StringUtil.formatPrice(data.getPostFee(), 2));
        // A nonzero coupon reduction shows the extra label and puts "- " before the amount, so 5
        // is shown as "- " plus formatPrice(5, 2). Zero hides the label and prints the amount with
        // no sign.
        if (data.getReduce() != 0) {
            yixuanzeyouhuiTv.setVisibility(View.VISIBLE);
            couponReduceTv.setText("- " + StringUtil.formatPrice(data.getReduce(), 2));
        } else {
            yixuanzeyouhuiTv.setVisibility(View.GONE);
            couponReduceTv.setText(StringUtil.formatPrice(data.getReduce(), 2));
        }
        // The row is made visible before the checks because a reused holder may have hidden it on
        // an earlier bind. Zero prints without a sign, a positive amount gets a leading "-", and a
        // negative amount hides the row.
        promotionReduceTv.setVisibility(View.VISIBLE);
        if (data.getPromoReducePrice() == 0) {
            promotionReduceTv.setText("促销 : " + StringUtil.formatPrice(data.getPromoReducePrice(), 2));
        } else if (data.getPromoReducePrice() > 0) {
            promotionReduceTv.setText("促销 : -" + StringUtil.formatPrice(data.getPromoReducePrice(), 2));
        } else {
            promotionReduceTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClickListener(View view) {

    }


}
