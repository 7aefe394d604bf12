/*
 * Shows one labelled member detail as a title view and a value view, both filled from a
 * MemberInfoModel.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.MemberInfoModel;

public class MemberInfoViewHolder extends BaseViewHolder<MemberInfoModel> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.info_tv)
    TextView infoTv;

    public MemberInfoViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_member_info);
    }

    @Override
    public void setData(MemberInfoModel data) {
        // A full-width colon is appended to the title, so a title "Phone" shows as "Phone：" next
        // to the info text.
        titleTv.setText(data.getTitle() + "：");
        infoTv.setText(data.getInfo());
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
