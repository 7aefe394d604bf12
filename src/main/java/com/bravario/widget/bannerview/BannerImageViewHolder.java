/*
 * Holds one banner page, made of an image loaded from a URL string and an "expired" label. The
 * owning adapter sets the label's visibility directly through the public field before calling
 * setData.
 */
package com.bravario.widget.bannerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.widget.imageView.ImageViewPlus;

public class BannerImageViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.imageview)
    ImageViewPlus imageview;

    @BindView(R.id.expired_tv)
    public
    TextView expiredTv;

    public BannerImageViewHolder(Context mContext, ViewGroup parent) {
        super(mContext,parent, R.layout.view_banner);
    }



    /**
     * The data string is passed to ImageLoader as the image source for the bound image view.
     */
    @Override
    public void setData(String data) {
        ImageLoader.getInstance(mContext).loadImage(imageview,data);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
