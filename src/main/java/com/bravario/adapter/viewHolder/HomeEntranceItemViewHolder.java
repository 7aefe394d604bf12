/*
 * Shows one home entrance item: setData loads the icon from its URL into the image view and writes
 * the name text.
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
import com.bravario.model.HomeEntranceItemModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeEntranceItemViewHolder extends BaseViewHolder<HomeEntranceItemModel> {
    @BindView(R.id.icon_iv)
    ImageViewPlus iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;

    public HomeEntranceItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_entrance_item);
    }

    @Override
    public void setData(HomeEntranceItemModel model) {
        // Loading goes through the shared image loader instance for this context; the name is set
        // at once and does not wait for the image.
        ImageLoader.getInstance(mContext).loadImage(iconIv, model.getIconUrl());
        nameTv.setText(model.getName());
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
