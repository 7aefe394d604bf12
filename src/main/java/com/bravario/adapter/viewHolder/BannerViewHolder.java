/*
 * Wraps a BannerRecycleView as a list row. The View constructor takes the banner as the row view,
 * and the Context constructor creates one, keeps the context and initializes it. setData hands the
 * image string list to the banner and forwards its item clicks, with their position, to an
 * optional listener. onStart and onStop pass through to the banner's start and stop.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;

import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.widget.bannerview.BannerRecycleView;

import java.util.List;

/**
 * BannerViewHolder: 导航图View Holder
 */
public class BannerViewHolder extends BaseViewHolder<List<String>> {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public BannerRecycleView bannerRecycleView;

    /**
     * Set only by the Context constructor, so it stays null when the View constructor is used on
     * its own.
     */
    private Context mContext;

    private OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    /**
     * 重载构造器
     *
     * @param targetView 要装载到此ViewHolder中的View
     */
    public BannerViewHolder(View targetView) {
        super(targetView);
        // The cast requires targetView to be a BannerRecycleView, and any other View throws
        // ClassCastException.
        this.bannerRecycleView = (BannerRecycleView) targetView;
    }

    public BannerViewHolder(Context context) {
        this(new BannerRecycleView(context));
        this.mContext = context;
        // initViews runs after this(...) returns, so bannerRecycleView is already assigned.
        bannerRecycleView.initViews();
    }

    /**
     * @param data 图片资源字符串列表
     */
    @Override
    public void setData(List<String> data) {
        bannerRecycleView.setData(data);
        // A new listener is installed on each setData and reads onBannerItemClickListener only at
        // click time. A listener set after setData still receives clicks, and with none set,
        // clicks are ignored.
        bannerRecycleView.setOnItemClickListener(new BannerRecycleView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (null != onBannerItemClickListener) {
                    onBannerItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void onStart() {
        bannerRecycleView.start();
    }

    public void onStop() {
        bannerRecycleView.stop();
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
