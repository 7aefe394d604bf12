/*
 * Shows a coupon's face value as either a discount rate or a price amount, depending on a flag in
 * the ReceivableCouponModel.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.ReceivableCouponModel;

import java.text.DecimalFormat;

public class ProductDetailCouponViewHolder extends BaseViewHolder<ReceivableCouponModel> {

    @BindView(R.id.coupon_value_tv)
    TextView couponValueTv;

    public ProductDetailCouponViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_product_detail_coupon);
    }

    @Override
    public void setData(ReceivableCouponModel data) {
        String unit;
        // An isDisValue of 1 takes the discount path. disValue is divided by 10 and formatted with
        // at most two decimals and no trailing zeros, then 折 is appended, so 85 gives "8.5折" and
        // 80 gives "8折". Any other value gives StringUtil's price unit followed by
        // formatPriceNoUnit of the value, with 2 passed as its precision.
        if (data.getIsDisValue() == 1) {
            DecimalFormat df = new DecimalFormat("##.##");
            unit = df.format(data.getDisValue() / 10.00) + "折";
        } else {
            unit = StringUtil.priceUnit() + StringUtil.formatPriceNoUnit(data.getValue(), 2);
        }
        couponValueTv.setText(unit);
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
