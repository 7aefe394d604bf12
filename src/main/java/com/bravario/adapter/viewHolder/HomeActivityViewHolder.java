/*
 * Hosts a banner carousel on the home screen. The two-argument setData stores the set of tip
 * positions and then runs the one-argument setData, which sets up the banner and passes it the
 * banner list along with that set. setIsHide collapses or restores the content area. onStart and
 * onStop run and pause the carousel and are meant to be called from the owner's lifecycle.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.HomeActivityModel;
import com.bravario.widget.bannerview.BannerRecycleView;

import java.util.Set;

public class HomeActivityViewHolder extends BaseViewHolder<HomeActivityModel> {
    @BindView(R.id.banner_rv)
    public BannerRecycleView bannerRv;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    public HomeActivityViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_activity);

    }

    /**
     * Kept between binds. The one-argument setData passes whichever set the last two-argument call
     * stored, or null if there was no such call.
     */
    private Set<Integer> showTipsPositionSet;

    public void setData(HomeActivityModel model, Set<Integer> showTipsPositionSet) {
        this.showTipsPositionSet = showTipsPositionSet;
        setData(model);
    }

    @Override
    public void setData(HomeActivityModel model) {
        // Re-initialised on every bind with 0.56f and two 20dp values converted to pixels for the
        // current screen density.
        bannerRv.initViews(0.56f, DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 20));
        bannerRv.setData(model.getBannerList(), showTipsPositionSet);
    }

    public void setIsHide(boolean isHide) {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (isHide) {
            // A height of 0 hides the area but keeps the view attached; WRAP_CONTENT restores its
            // natural height.
            layoutParams.height = 0;
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params again is what makes the new height take effect, because it triggers a
        // new layout pass.
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClickListener(View view) {

    }

    public void onStart() {
        bannerRv.start();
    }

    public void onStop() {
        //暂停轮播图
        bannerRv.stop();
    }
}
