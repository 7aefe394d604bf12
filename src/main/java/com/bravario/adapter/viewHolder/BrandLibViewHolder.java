/*
 * Shows one brand-library entry. setData loads the brand logo URL into the logo view through the
 * shared ImageLoader and writes the brand name. It uses the same BrandLibItemModel as
 * BrandFavViewHolder but has no select marker or divider, and onItemClickListener is left empty.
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
import com.bravario.model.BrandLibItemModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * BrandLibViewHolder: 品牌库VH
 */
public class BrandLibViewHolder extends BaseViewHolder<BrandLibItemModel> {
    @BindView(R.id.brand_logo_iv)
    ImageViewPlus brandLogoIv;
    @BindView(R.id.brand_name_tv)
    TextView brandNameTv;

    public BrandLibViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_brand_lib_item);
    }

    @Override
    public void setData(BrandLibItemModel data) {
        // data must be non-null, since both getters are called on it directly.
        ImageLoader.getInstance(mContext).loadImage(brandLogoIv, data.getBrandLogo());
        brandNameTv.setText(data.getBrandName());
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
