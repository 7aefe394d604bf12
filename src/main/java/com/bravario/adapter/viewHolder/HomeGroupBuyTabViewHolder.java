/*
 * Shows one time-slot tab of the group-buy section. The two-argument setData sets the time text
 * and a status label whose colours depend on the model's status and on whether this tab is the
 * selected one. The one-argument setData sets only the time and leaves the status styling
 * untouched.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.HomeGroupBuyTabModel;

public class HomeGroupBuyTabViewHolder extends BaseViewHolder<HomeGroupBuyTabModel> {
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.status_tv)
    TextView statusTv;

    public HomeGroupBuyTabViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_group_buy_tab);
    }

    @Override
    public void setData(HomeGroupBuyTabModel model) {
        timeTv.setText(model.getTime());
    }

    public void setData(HomeGroupBuyTabModel model, boolean isCurrent) {
        timeTv.setText(model.getTime());
        statusTv.setText(model.getStatusDesc());
        // For the current tab, status 1 gets white text on a filled background, and any other
        // status gets main-colour text on an outlined one.
        if (model.getStatus() == 1) {
            if (isCurrent) {
                statusTv.setTextColor(Color.WHITE);
                statusTv.setBackgroundResource(R.drawable.shape_bge90073_border0px_corner6px);
            }
        } else {
            if (isCurrent) {
                statusTv.setTextColor(mContext.getResources().getColor(R.color.main));
                statusTv.setBackgroundResource(R.drawable.shape_bgwhite_border1pxe90073_corner6px);
            }
        }
        // Non-current tabs are reset to grey on white whatever their status, which also undoes
        // styling left by an earlier bind of a reused holder.
        if (!isCurrent) {
            statusTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
            statusTv.setBackgroundColor(Color.WHITE);
            timeTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
        } else {
            timeTv.setTextColor(mContext.getResources().getColor(R.color.main));

        }
    }


    @Override
    public void onItemClickListener(View view) {

    }

}
