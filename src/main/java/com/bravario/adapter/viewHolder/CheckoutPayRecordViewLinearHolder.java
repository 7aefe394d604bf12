/*
 * Fills one three-column row of a checkout payment record list with the time, number and amount
 * from a CheckoutPayRecordLinearModel, and colors all three columns alike: 666666 for a header
 * row, 333333 otherwise.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.CheckoutPayRecordLinearModel;

public class CheckoutPayRecordViewLinearHolder extends BaseViewHolder<CheckoutPayRecordLinearModel> {

    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.middle_tv)
    TextView middleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    public CheckoutPayRecordViewLinearHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_checkout_pay_record_linear);
    }

    @Override
    public void setData(CheckoutPayRecordLinearModel data) {
        leftTv.setText(data.getTime());
        middleTv.setText(data.getNum());
        rightTv.setText(data.getAmount());
        // Both branches color all three columns, so a recycled row never mixes header and body
        // colors.
        if (data.isHeader()) {
            leftTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            middleTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            rightTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else {
            leftTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            middleTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            rightTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }

}
