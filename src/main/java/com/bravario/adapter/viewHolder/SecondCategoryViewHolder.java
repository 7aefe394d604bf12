/*
 * Shows one category name from a CategoryItemModel in a bordered cell. setData sets only the text,
 * and setSelected swaps the text color and border drawable between a highlighted look and a plain
 * one.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.CategoryItemModel;

public class SecondCategoryViewHolder extends BaseViewHolder<CategoryItemModel> {
    @BindView(R.id.cat_name_tv)
    TextView catNameTv;

    public SecondCategoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_second_category);
    }

    @Override
    public void setData(CategoryItemModel model) {
        catNameTv.setText(model.getCatName());
    }

    /**
     * Both branches set color and background, so a reused cell takes on the new state whatever it
     * showed before; setData alone leaves the last look in place.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            catNameTv.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            catNameTv.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
        } else {
            catNameTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            catNameTv.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe7e7e7_corner0);
        }
    }


    @Override
    public void onItemClickListener(View v) {
    }
}
