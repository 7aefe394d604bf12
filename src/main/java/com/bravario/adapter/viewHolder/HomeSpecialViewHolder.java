/*
 * Shows a special-topic block: a banner image loaded from the model's URL and, below it, a
 * horizontally scrolling row of brands. Each setData reloads the banner and then either hides the
 * brand row or builds a fresh adapter for it.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.HomeSprcialBrandAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.HomeSpecialModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeSpecialViewHolder extends BaseViewHolder<HomeSpecialModel> {
    @BindView(R.id.special_iv)
    public ImageViewPlus specialIv;
    @BindView(R.id.brand_rv)
    RecyclerView brandRv;

    public HomeSprcialBrandAdapter adapter;

    public HomeSpecialViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_special);
    }

    @Override
    public void setData(HomeSpecialModel model) {
        ImageLoader.getInstance(mContext).loadImage(specialIv, model.getBannerUrl());
        // With no brand items the row is hidden and the adapter field keeps its old value.
        // Otherwise a new adapter and a horizontal, non-reversed layout manager replace the
        // previous ones on every bind.
        if (CollectionUtil.isEmpty(model.getItemModelList())) {
            brandRv.setVisibility(View.GONE);
        } else {
            brandRv.setVisibility(View.VISIBLE);
            adapter = new HomeSprcialBrandAdapter(model.getItemModelList(), mContext);
            brandRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            brandRv.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
