/*
 * Fills one coupon card in two modes. setData(ReceivableCouponModel) shows a coupon that can be
 * claimed, with a claim button whose text and look follow its stock and per-user limit.
 * setData(UserCouponModel, String) shows an owned coupon with a select mark instead of the button.
 * Both start with setStatus(1) to reset the shared card style, then write level, face value,
 * threshold, scope and validity dates into the same bound views. setInValidStatus only swaps the
 * select mark for the invalid tips, so it must follow the selection setData, which resets both.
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
import com.bravario.model.ReceivableCouponModel;
import com.bravario.model.UserCouponModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ReceivableCouponViewHolder extends BaseViewHolder<ReceivableCouponModel> {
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
    @BindView(R.id.coupon_type_tv)
    TextView couponTypeTv;
    @BindView(R.id.limit_tag_tv)
    TextView limitTagTv;
    @BindView(R.id.limit_tv)
    TextView limitTv;
    @BindView(R.id.coupon_time_tv)
    TextView couponTimeTv;
    @BindView(R.id.status_iv)
    ImageView statusIv;
    /**
     * Public, so code outside this holder can reach the claim button, for example to attach a
     * click listener.
     */
    @BindView(R.id.get_coupon_tvbtn)
    public TextView getCouponTvbtn;
    @BindView(R.id.coupon_left_layout)
    LinearLayout couponLeftLayout;
    /**
     * Shown by the selection overload of setData and hidden by setInValidStatus.
     */
    @BindView(R.id.select_ivbtn)
    public ImageView selectIvbtn;
    @BindView(R.id.invalid_coupon_tips_layout)
    LinearLayout invalidCouponTipsLayout;



    public ReceivableCouponViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_receivable_coupon);
    }

    /**
     * Written only by the selection overload of setData; the claimable overload leaves it
     * unchanged.
     */
    private String couponId;
    @Override
    public void setData(ReceivableCouponModel data) {

        // Holders are reused, so the card starts in the available style on every bind. Only the
        // fully claimed branch below switches it to grey.
        setStatus(1);

        int lv = data.getLevelValue();
        // A level of zero or less clears the rank text, so a reused card does not keep the
        // previous coupon's rank.
        if(lv > 0){
            vipLvTv.setText(data.getRankName());
        }else{
            vipLvTv.setText("");
        }

        String value = "";
        // "##.##" prints at most two decimals and drops trailing zeros, so 20.0 shows as "20".
        DecimalFormat decimalFormat = new DecimalFormat("##.##");

        // A getIsDisValue of 1 marks a discount. The value is divided by ten and shown with the
        // zhe label and no currency symbol: a getDisValue of 85 gives 85 / 10D = 8.5, shown as
        // "8.5". Otherwise the amount is shown as it is, after the currency symbol.
        if(data.getIsDisValue() == 1){
            couponTypeTv.setText(R.string.dis_coupon);
            zheTv.setVisibility(View.VISIBLE);
            currencySymbolTv.setVisibility(View.GONE);
            value = decimalFormat.format(data.getDisValue() / 10D);
        }else{
            couponTypeTv.setText(R.string.coupon);
            zheTv.setVisibility(View.GONE);
            currencySymbolTv.setVisibility(View.VISIBLE);
            value = decimalFormat.format(data.getValue());
        }

        couponValueTv.setText(value);



        String limitPriceStr = "";
        // A positive threshold goes into the spend-over label, so 99.5 gives "满99.5元可用". Zero or
        // less shows the no-threshold text.
        if(data.getLimiteAmount() > 0){
            limitPriceStr = String.format("满%s元可用", decimalFormat.format(data.getLimiteAmount()));
        }else{
            limitPriceStr = "无门槛使用";
        }
        limitPriceTv.setText(limitPriceStr);

        String limitStr = "";
        String tagStr = "";
        // Types 0 to 3 choose the scope line and tag. Any other value leaves both strings empty,
        // which clears the labels.
        switch (data.getCouponType()){
            case 0:
                limitStr = "全场参与";
                tagStr = "全场商品";
                break;
            case 1:
                limitStr = "仅限部分商品";
                tagStr = "限商品券";
                break;
            case 2:
                limitStr = "仅限品牌部分商品";
                tagStr = "限品牌券";
                break;
            case 3:
                limitStr = "仅限品类部分商品";
                tagStr = "限品类券";
                break;
        }
        limitTv.setText(limitStr);
        limitTagTv.setText(tagStr);


        // The coupon counts as fully claimed when a positive make count equals the count already
        // taken. The card then turns grey and shows the sold-out stamp. A make count of zero never
        // takes this branch.
        if(data.getMakeCount() > 0 && data.getMakeCount() == data.getHadGetCount()){
            setStatus(0);
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.mipmap.icon_yiqiangguang_part);
            getCouponTvbtn.setText("可用商品");

        }else if(data.getLimitGetNum() > 0 && data.getMore() <= 0){
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.mipmap.icon_yilingqu_part);


            getCouponTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            getCouponTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1dpe90073_corner12dp);
            getCouponTvbtn.setText("可用商品");
        }else{
            statusIv.setVisibility(View.GONE);
            getCouponTvbtn.setText("点击领取");
        }

        String time = "";
        String beginDateStr = data.getBeginDate();
        String endDateStr = data.getEndDate();

        // Dates are parsed as "yyyy-MM-dd HH:mm:ss", with any "T" first turned into a space, and
        // are shown as "yyyy.MM.dd".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        try {
            time = sdf2.format(sdf.parse(beginDateStr.replace("T", " ")));
            String endTime = "";
            // The end date, prefixed with "-", is added only when StringUtil.isNotEmpty accepts
            // it; otherwise only the start date shows.
            if(StringUtil.isNotEmpty(endDateStr)){
                endTime = "-" + sdf2.format(sdf.parse(endDateStr.replace("T", " ")));
            }

            time = time + endTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        couponTimeTv.setText(time);

    }



    //status 1 为可用样式，其余为不可用样式
    private void setStatus(int status){
        // Both branches set the same three views, so switching styles never leaves parts of the
        // other style behind.
        if(status == 1){
            couponLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_red);
            getCouponTvbtn.setTextColor(0xffffffff);
            getCouponTvbtn.setBackgroundResource(R.drawable.shape_bge90073_border0px_corner12dp);
            limitTagTv.setBackgroundResource(R.drawable.shape_bge90073_border0px_corner10dp);
        }else{
            couponLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_grey);
            getCouponTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            getCouponTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1dpe90073_corner12dp);
            limitTagTv.setBackgroundResource(R.drawable.shape_bg999999_border0px_corner10dp);

        }
    }

    /**
     * Shows a coupon already held, so the user can pick one. It fills the card like the other
     * setData, but hides the claim button and marks the card selected when its coupon id equals
     * couponId. A null couponId leaves every card unselected.
     */
    public void setData(UserCouponModel couponModel, String couponId){

        setStatus(1);
        this.couponId = couponId;

        int lv = couponModel.getLevelValue();

        if(lv > 0){
            vipLvTv.setText(couponModel.getRankName());
        }else{
            vipLvTv.setText("");
        }

        String value = "";
        DecimalFormat decimalFormat = new DecimalFormat("##.##");

        if(couponModel.getIsDisValue() == 1){
            couponTypeTv.setText(R.string.dis_coupon);
            zheTv.setVisibility(View.VISIBLE);
            currencySymbolTv.setVisibility(View.GONE);
            value = decimalFormat.format(couponModel.getDisValue() / 10D);
        }else{
            couponTypeTv.setText(R.string.coupon);
            zheTv.setVisibility(View.GONE);
            currencySymbolTv.setVisibility(View.VISIBLE);
            value = decimalFormat.format(couponModel.getValue());
        }

        couponValueTv.setText(value);



        String limitPriceStr = "";
        if(couponModel.getLimiteAmount() > 0){
            limitPriceStr = String.format("满%s元可用", decimalFormat.format(couponModel.getLimiteAmount()));
        }else{
            limitPriceStr = "无门槛使用";
        }
        limitPriceTv.setText(limitPriceStr);

        String limitStr = "";
        String tagStr = "";
        switch (couponModel.getCouponType()){
            case 0:
                limitStr = "全场参与";
                tagStr = "全场商品";
                break;
            case 1:
                limitStr = "仅限部分商品";
                tagStr = "限商品券";
                break;
            case 2:
                limitStr = "仅限品牌部分商品";
                tagStr = "限品牌券";
                break;
            case 3:
                limitStr = "仅限品类部分商品";
                tagStr = "限品类券";
                break;
        }
        limitTv.setText(limitStr);
        limitTagTv.setText(tagStr);

        getCouponTvbtn.setVisibility(View.GONE);

        String time = "";
        String beginDateStr = couponModel.getBeginDate();
        String endDateStr = couponModel.getEndDate();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        try {
            time = sdf2.format(sdf.parse(beginDateStr.replace("T", " ")));
            String endTime = "";
            if(StringUtil.isNotEmpty(endDateStr)){
                endTime = "-" + sdf2.format(sdf.parse(endDateStr.replace("T", " ")));
            }

            time = time + endTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        couponTimeTv.setText(time);
        // Both views are reset on every bind, because setInValidStatus may have flipped them on a
        // reused holder.
        selectIvbtn.setVisibility(View.VISIBLE);
        invalidCouponTipsLayout.setVisibility(View.GONE);
        if(couponModel.getCouponID().equals(couponId)){
            selectIvbtn.setImageResource(R.mipmap.icon_selected);
        }else{
            selectIvbtn.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
        }

    }


    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Marks the card unusable by hiding the select mark and showing the tips. Call it after
     * setData(UserCouponModel, String), which resets both views.
     */
    public void setInValidStatus(){
        selectIvbtn.setVisibility(View.GONE);
        invalidCouponTipsLayout.setVisibility(View.VISIBLE);
    }
}
