/*
 * Shows one brand logo in the special-topic row. setData passes the model's brand logo to
 * ImageLoader for the bound image view and sets no other field, and onItemClickListener has an
 * empty body, so a click on this holder does nothing here.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.BrandLibItemModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeSprcialBrandViewHolder extends BaseViewHolder<BrandLibItemModel> {
    @BindView(R.id.brand_logo_iv)
    ImageViewPlus brandLogoIv;

    public HomeSprcialBrandViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_special_brand);
    }

    @Override
    public void setData(BrandLibItemModel model) {
        ImageLoader.getInstance(mContext).loadImage(brandLogoIv, model.getBrandLogo());
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
