/*
 * Shows the header image of a special-activity list. The base holder inflates the header layout,
 * and headerIv is bound to the image view in it. setData loads the model's image URL into that
 * view through the shared ImageLoader, and onItemClickListener is left empty.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.ActivitySpecialModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * ActivitySpecialHeaderViewHolder: 专题活动头部VH
 */
public class ActivitySpecialHeaderViewHolder extends BaseViewHolder<ActivitySpecialModel> {
    @BindView(R.id.header_iv)
    ImageViewPlus headerIv;

    public ActivitySpecialHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_activity_special_header);
    }

    @Override
    public void setData(ActivitySpecialModel data) {
        // data must not be null, since getImageUrl is called on it directly.
        ImageLoader.getInstance(mContext).loadImage(headerIv, data.getImageUrl());
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
