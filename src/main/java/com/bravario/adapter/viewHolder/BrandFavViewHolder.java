/*
 * Shows one favorited brand with its logo and name, plus a select marker and a header divider
 * whose state comes from outside. setEditMode shows or hides the marker, setSelected swaps its
 * image between a check icon and an empty circle shape, and showHeadLine toggles the divider.
 * setData touches none of these, so the owner must call them for each bound row, or a reused row
 * keeps stale state.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.BrandLibItemModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * BrandFavViewHolder: 品牌收藏VH
 */
public class BrandFavViewHolder extends BaseViewHolder<BrandLibItemModel> {
    @BindView(R.id.header_line_v)
    View headerLineV;
    @BindView(R.id.select_ivbtn)
    public ImageView selectIvbtn;
    @BindView(R.id.brand_logo_iv)
    ImageViewPlus brandLogoIv;
    @BindView(R.id.brand_name_tv)
    TextView brandNameTv;

    public BrandFavViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_brand_fav);
    }

    @Override
    public void setData(BrandLibItemModel data) {
        ImageLoader.getInstance(mContext).loadImage(brandLogoIv, data.getBrandLogo());
        brandNameTv.setText(data.getBrandName());
    }

    /**
     * GONE removes the marker from the layout, not just from view, so the row's content shifts
     * when edit mode changes.
     */
    public void setEditMode(boolean editMode) {
        if (editMode) {
            selectIvbtn.setVisibility(View.VISIBLE);
        } else {
            selectIvbtn.setVisibility(View.GONE);
        }
    }

    /**
     * This changes only the image, not visibility, so outside edit mode the marker stays hidden
     * whatever is set here.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            selectIvbtn.setImageResource(R.mipmap.icon_selected);
        } else {
            selectIvbtn.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
        }
    }

    /**
     * GONE takes the divider out of the layout, so a row without it is shorter.
     */
    public void showHeadLine(boolean show) {
        if (show) {
            headerLineV.setVisibility(View.VISIBLE);
        } else {
            headerLineV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
