/*
 * Shows a section heading of the home list with an optional more view, and can collapse itself.
 * setData sets the title and shows or removes the more view according to the model's flag.
 * setIsHide switches the content between zero height and a fixed 50dp converted to pixels.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.HomeTitleModel;

/**
 * 首页模块标题
 */
public class HomeTitleViewHolder extends BaseViewHolder<HomeTitleModel> {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.more_tv)
    public TextView moreTv;
    @BindView(R.id.content_layout)
    public RelativeLayout contentLayout;

    public HomeTitleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_title);
    }

    @Override
    public void setData(HomeTitleModel homeTitleModel) {
        titleTv.setText(homeTitleModel.getTitle());
        // GONE rather than INVISIBLE, so a hidden more view takes no space in the row.
        if (homeTitleModel.isShowMore()) {
            moreTv.setVisibility(View.VISIBLE);
        } else {
            moreTv.setVisibility(View.GONE);
        }
    }

    public void setIsHide(boolean isHide) {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (isHide) {
            layoutParams.height = 0;
        } else {
            // Restores a fixed height rather than WRAP_CONTENT, so a shown title row always
            // measures 50dp whatever its text.
            layoutParams.height = DensityUtil.dip2px(mContext, 50);
        }
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
