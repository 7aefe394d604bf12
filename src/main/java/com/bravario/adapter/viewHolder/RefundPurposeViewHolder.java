/*
 * Shows one refund reason with a select mark. setData writes the reason text, and setSelect
 * switches the mark between the selected icon and an empty circle. setData never touches the mark,
 * so a reused holder keeps its old mark until setSelect runs.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.RefundPurposeModel;

/**
 * 退换货原因
 */
public class RefundPurposeViewHolder extends BaseViewHolder<RefundPurposeModel> {

    /**
     * Public, so code outside this holder can reach the mark, for example to handle taps.
     */
    @BindView(R.id.select_iv)
    public ImageView selectIv;
    @BindView(R.id.purpose_tv)
    TextView purposeTv;

    public RefundPurposeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_refund_purpose);
    }

    @Override
    public void setData(RefundPurposeModel data) {
        purposeTv.setText(data.getPurpose());
    }

    @Override
    public void onItemClickListener(View view) {

    }

    public void setSelect(boolean select){
        if(select){
            selectIv.setImageResource(R.mipmap.icon_selected);
        }else {
            selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
        }

    }
}
