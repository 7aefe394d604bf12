/*
 * Renders one receivable coupon card. setData first resets the card to the claimable colours with
 * setStatus(1). It then fills in the level label, the value (as a discount or an amount), the
 * spend threshold and the scope text. Last, it picks one of three states: sold out, claimed up to
 * the personal limit, or claimable. The reset has to come first because a reused holder would
 * otherwise keep the grey styling left by an earlier sold-out coupon.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.ReceivableCouponModel;

import java.text.DecimalFormat;

public class HomeCouponItemViewHolder extends BaseViewHolder<ReceivableCouponModel> {
    @BindView(R.id.coupon_type_tv)
    TextView couponTypeTv;
    @BindView(R.id.vip_lv_tv)
    TextView vipLvTv;
    @BindView(R.id.currency_symbol_tv)
    TextView currencySymbolTv;
    @BindView(R.id.coupon_value_tv)
    TextView couponValueTv;
    @BindView(R.id.zhe_tv)
    TextView zheTv;
    @BindView(R.id.limit_price_tv)
    TextView limitPriceTv;
    @BindView(R.id.limit_tv)
    TextView limitTv;
    @BindView(R.id.get_coupon_tvbtn)
    public TextView getCouponTvbtn;
    @BindView(R.id.status_iv)
    ImageView statusIv;

    public HomeCouponItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_coupon_item);
    }

    /**
     * Status 1 applies the active colours. Any other value applies grey to the same ten colour and
     * background properties, so each call fully overwrites the previous look.
     */
    private void setStatus(int status) {
        if (status == 1) {
            couponTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_494949));
            vipLvTv.setBackgroundResource(R.color.color_e90073);
            currencySymbolTv.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            couponValueTv.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            zheTv.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            limitPriceTv.setBackgroundResource(R.color.color_fde5f1);
            limitPriceTv.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            limitTv.setTextColor(mContext.getResources().getColor(R.color.color_494949));
            getCouponTvbtn.setTextColor(Color.WHITE);
            getCouponTvbtn.setBackgroundResource(R.drawable.shape_bge90073_border0px_corner6px);
        } else {
            couponTypeTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            vipLvTv.setBackgroundResource(R.color.color_999999);
            currencySymbolTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            couponValueTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            zheTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            limitPriceTv.setBackgroundResource(R.color.color_f5f5f5);
            limitPriceTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            limitTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            getCouponTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            getCouponTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1px999999_corner6px);
        }

    }

    @Override
    public void setData(ReceivableCouponModel model) {
        //默认设置为可领取状态
        setStatus(1);

        // The level label shows only when the level value is positive; zero or a negative value
        // hides it.
        if (model.getLevelValue() > 0) {
            vipLvTv.setVisibility(View.VISIBLE);
            vipLvTv.setText(model.getRankName());
        } else {
            vipLvTv.setVisibility(View.GONE);
        }

        // The pattern "##.##" rounds to at most two decimals and drops trailing zeros, e.g. 8.50
        // prints as 8.5 and 10.0 prints as 10.
        DecimalFormat df = new DecimalFormat("##.##");

        //折扣券
        if (model.getIsDisValue() == 1) {
            // In the discount case, the value text and its suffix view are shown and the currency
            // symbol is hidden. The else branch reverses this, so each bind sets all three.
            couponTypeTv.setText(R.string.dis_coupon);
            zheTv.setVisibility(View.VISIBLE);
            currencySymbolTv.setVisibility(View.GONE);

            // Dividing by 10.0 forces floating-point arithmetic, so a disValue of 85 shows as 8.5
            // and 80 shows as 8.
            String dis = df.format(model.getDisValue() / 10.0);
            couponValueTv.setText(dis);
        } else {
            couponTypeTv.setText(R.string.coupon);
            zheTv.setVisibility(View.GONE);
            currencySymbolTv.setVisibility(View.VISIBLE);

            String value = df.format(model.getValue());
            couponValueTv.setText(value);
        }

        String limit;
        // The threshold text appears only for a positive limit amount, formatted to two decimals
        // without a unit. Zero or less shows the no-threshold text.
        if (model.getLimiteAmount() > 0) {
            limit = String.format("满%s元可用", StringUtil.formatPriceNoUnit(model.getLimiteAmount(), 2));
        } else {
            limit = "无门槛使用";
        }
        limitPriceTv.setText(limit);

        //使用范围（0全场参与,1仅部分商品可用,2仅部分品牌商品可用,3仅部分类别商品可用）
        String limitTypeStr;
        // Codes 0 to 3 map to the scope texts listed above. Any other code leaves the scope line
        // empty.
        switch (model.getCouponType()) {
            case 0:
                limitTypeStr = "全场参与";
                break;
            case 1:
                limitTypeStr = "仅部分商品可用";
                break;
            case 2:
                limitTypeStr = "仅部分品牌商品可用";
                break;
            case 3:
                limitTypeStr = "仅部分类别商品可用";
                break;
            default:
                limitTypeStr = "";
        }
        limitTv.setText(limitTypeStr);

        //如果优惠券数量为0 则表示无限,否则有限
        //如果优惠券已经领取完
        if (model.getMakeCount() > 0 && model.getMakeCount() == model.getHadGetCount()) {
            // Turns the whole card grey, unlike the personal-limit branch below.
            setStatus(0);
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.mipmap.icon_yiqiangguang);
            getCouponTvbtn.setText("可用商品");
        }
        //如果个人领取限制数量大于0,同时剩余可领取数量小于等于0
        else if (model.getLimitGetNum() > 0 && model.getMore() <= 0) {
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.mipmap.icon_yilingqu);
            // Only the button is turned grey here. The rest of the card keeps the active colours
            // from setStatus(1).
            getCouponTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            getCouponTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1px999999_corner6px);
            getCouponTvbtn.setText("可用商品");
        }
        //可领取状态
        else {
            // The stamp must be hidden explicitly, because a reused holder may still show the
            // stamp from an earlier coupon.
            statusIv.setVisibility(View.GONE);
            getCouponTvbtn.setText("点击领取");
        }

    }

    @Override
    public void onItemClickListener(View view) {

    }
}
