/*
 * Renders one user coupon in a list row. setData first applies the status styling through
 * setStatus, then fills in the rank name, the value (as a discount or as a fixed amount), the
 * coupon number, the minimum spend, the scope text and tag, and the validity period. setStatus
 * owns the backgrounds, the button and the stamp, while setData owns the texts.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.UserCouponModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 ** 用户优惠券 item ViewHolder
 */


public class UserCouponViewHolder extends BaseViewHolder<UserCouponModel> {

    @BindView(R.id.coupon_left_layout) LinearLayout couponLeftLayout;
    @BindView(R.id.vip_lv_tv) TextView vipLvTv;
    @BindView(R.id.status_iv) ImageView statusIv;
    @BindView(R.id.coupon_type_tv) TextView couponTypeTv;
    @BindView(R.id.currency_symbol_tv) TextView currencySymbolTv;
    @BindView(R.id.coupon_value_tv) TextView couponValueTv;
    @BindView(R.id.zhe_tv) TextView zheTv;
    @BindView(R.id.coupon_no_tv) TextView couponNoTv;
    @BindView(R.id.limit_price_tv) TextView limitPriceTv;
    @BindView(R.id.coupon_time_tv) TextView couponTimeTv;
    @BindView(R.id.get_coupon_tvbtn) public TextView getCouponTvbtn;
    @BindView(R.id.limit_tag_tv) TextView limitTagTv;
    @BindView(R.id.limit_tv) TextView limitTv;

    public UserCouponViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_user_coupon);
    }

    @Override
    public void setData(UserCouponModel item) {

        // 状态
        setStatus(item.getStatus());

        // VIP 等级
        if (item.getLevelValue() > 0) {
            // A level value above zero shows the rank name. Zero or a negative value clears the
            // text, so a recycled row shows nothing stale.
            vipLvTv.setText(item.getRankName());
        } else {
            vipLvTv.setText("");
        }

        // This pattern drops trailing zeros and prints at most two decimals: 8.50 becomes "8.5"
        // and 20.0 becomes "20".
        DecimalFormat df=new DecimalFormat("##.##");
        if (item.getIsDisValue() == 1) { // 折扣券
            couponTypeTv.setText(R.string.dis_coupon);
            zheTv.setVisibility(View.VISIBLE);
            currencySymbolTv.setVisibility(View.GONE);
            // A discount value is divided by ten before display, so a stored 85 shows as "8.5"
            // beside zheTv, and the currency symbol is hidden.
            couponValueTv.setText(df.format(item.getDisValue()/10.0));
        } else {
            couponTypeTv.setText(R.string.coupon);
            zheTv.setVisibility(View.GONE);
            currencySymbolTv.setVisibility(View.VISIBLE);
            couponValueTv.setText(df.format(item.getValue()));
        }

        couponNoTv.setText("券编号 : " + item.getCouponID());
        String limitPriceValue = "无门槛使用";
        // A limit of zero or less gives the no-threshold text. A limit of 100 gives the formatted
        // text with "100" in place of %s.
        if (item.getLimiteAmount() > 0) {
            limitPriceValue = String.format("满%s元可用", df.format(item.getLimiteAmount()));
        }
        limitPriceTv.setText(limitPriceValue);

        String couponRange = "";
        String limitTagValue = "";
        // Types 0 to 3 each set a scope line and a tag. Any other type leaves both as empty
        // strings, which also clears values left behind by a recycled row.
        switch (item.getCouponType()) {
            case 0:
                couponRange = "全场参与";
                limitTagValue = "全场商品";
                break;
            case 1:
                couponRange = "仅限部分商品";
                limitTagValue = "限商品券";
                break;
            case 2:
                couponRange = "仅限品牌部分商品";
                limitTagValue = "限品牌券";
                break;
            case 3:
                couponRange = "仅限品类部分商品";
                limitTagValue = "限品类券";
                break;
        }

        limitTv.setText(couponRange);
        limitTagTv.setText(limitTagValue);

        String availTime = "";

        String time1 = item.getBeginDate();
        String time2 = item.getEndDate();
        // Timestamps are expected as a date, the letter T, then a time. Swapping the T for a space
        // lets sdf1 parse them, and sdf2 then reprints only the date, separated by dots.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        try {
            availTime = sdf2.format(sdf1.parse(time1.replace("T", " ")));
            // The end date is optional: an empty one leaves just the start date, and otherwise the
            // two are joined with a dash. A null begin date throws before this point.
            if (StringUtil.isNotEmpty(time2)) {
                availTime += "-" + sdf2.format(sdf1.parse(time2.replace("T", " ")));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        couponTimeTv.setText(availTime);
    }

    /**
     * 状态
     * @param status 1.可用 2，已使用 3,过期
     */
    private void setStatus(int status) {

        // Only status 1 shows the action button and hides the stamp. Status 2 shows the used
        // stamp, and every other value, not just 3, falls through to the expired stamp.
        if (status == 1) {
            couponLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_red);
            getCouponTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            getCouponTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1dpe90073_corner12dp);
            getCouponTvbtn.setText("立即使用");
            limitTagTv.setBackgroundResource(R.drawable.shape_bge90073_border0px_corner10dp);
            statusIv.setVisibility(View.GONE);
            getCouponTvbtn.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            couponLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_grey);
            limitTagTv.setBackgroundResource(R.drawable.shape_bg999999_border0px_corner10dp);
            getCouponTvbtn.setVisibility(View.GONE);
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.mipmap.icon_yishiyong);
        } else {
            couponLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_grey);
            limitTagTv.setBackgroundResource(R.drawable.shape_bg999999_border0px_corner10dp);
            getCouponTvbtn.setVisibility(View.GONE);
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.mipmap.icon_yiguoqi);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
