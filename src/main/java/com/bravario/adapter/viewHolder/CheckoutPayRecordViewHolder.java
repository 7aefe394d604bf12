/*
 * One text cell of a checkout payment record table: the text comes from the model, header cells
 * get the 666666 color and others 333333, and isMiddle lets the caller switch the cell between a
 * fixed width and full width.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.CheckoutPayRecordModel;

public class CheckoutPayRecordViewHolder extends BaseViewHolder<CheckoutPayRecordModel> {

    @BindView(R.id.content_tv)
    TextView contentTv;

    public CheckoutPayRecordViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_checkout_pay_record);
    }

    @Override
    public void setData(CheckoutPayRecordModel data) {
        contentTv.setText(data.getContent());
        if (data.isHeader()) {
            // Both branches set the color so a recycled cell that moves from header to body drops
            // the header color.
            contentTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else {
            contentTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * 是否时中间打列表，实现自适应
     *
     * @param isMiddle
     */
    public void isMiddle(boolean isMiddle) {
        // Assumes the item view already has layout params; the same params object is changed and
        // then set back, which is what makes the view lay itself out with the new width.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (isMiddle) {
            layoutParams.width = DensityUtil.dip2px(mContext, 143);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        itemView.setLayoutParams(layoutParams);
    }
}
