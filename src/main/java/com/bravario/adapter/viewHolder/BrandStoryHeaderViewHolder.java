/*
 * Header of a brand-story list. setData loads the brand image into headerIv and shows the brand
 * description in headerTv only when it is not empty. The holder has no other state, so each call
 * fully sets both views from the given model.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.BrandStoryModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * BrandStoryHeaderViewHolder: 品牌故事列表头部VH
 */
public class BrandStoryHeaderViewHolder extends BaseViewHolder<BrandStoryModel> {
    @BindView(R.id.header_iv)
    ImageViewPlus headerIv;
    @BindView(R.id.header_tv)
    TextView headerTv;

    public BrandStoryHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_brand_story_header);
    }

    @Override
    public void setData(BrandStoryModel data) {
        ImageLoader.getInstance(mContext).loadImage(headerIv, data.getBrandImageUrl());
        // When StringUtil.isEmpty reports the description empty, the text view is hidden with GONE
        // and takes no space. The else branch is needed so a reused header does not keep showing
        // an earlier description.
        if (!StringUtil.isEmpty(data.getBrandDesc())) {
            headerTv.setText(data.getBrandDesc());
            headerTv.setVisibility(View.VISIBLE);
        } else {
            headerTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
