/*
 * Renders one refund-flow record into a list row. The constructor inflates the row layout through
 * BaseViewHolder, and setData copies the model's channel, amount, two timestamps and status code
 * into the five bound text views.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.model.TRFlowItemModel;

import java.text.SimpleDateFormat;

/**
 ** 退款流水 item ViewHolder
 */


public class TRFlowViewHolder extends BaseViewHolder<TRFlowItemModel> {

    @BindView(R.id.refund_channel_tv) TextView refundChannelTv;
    @BindView(R.id.refund_money_tv) TextView refundMoneyTv;
    @BindView(R.id.create_time_tv) TextView createTimeTv;
    @BindView(R.id.sucess_time_tv) TextView sucessTimeTv;
    @BindView(R.id.status_tv) TextView statusTv;

    public TRFlowViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_trflow);
    }

    @Override
    public void setData(TRFlowItemModel item) {
        refundChannelTv.setText("退款渠道 : " + item.getRefundChannelName());

        refundMoneyTv.setText(StringUtil.formatPrice(item.getRefundMoney(), 2));

        // One formatter is built per bind and used for both timestamps. Each timestamp goes
        // through DateTimeUtil.parseDateTimeWithT first and is then printed in this single
        // pattern, so the create and success times always look alike.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        createTimeTv.setText("发放时间 : " + formatter.format(DateTimeUtil.parseDateTimeWithT(item.getCreateTime())));
        sucessTimeTv.setText("到账时间 : " + formatter.format(DateTimeUtil.parseDateTimeWithT(item.getSuccessTime())));

        // Status 1 and status 2 each get their own label. Any other code, including 0 or an
        // unknown value, keeps this in-progress default.
        String status = "处理中";
        if (item.getStatus() == 1) {
            status = "退款成功";
        } else if (item.getStatus() == 2) {
            status = "退款失败";
        }

        statusTv.setText(status);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
