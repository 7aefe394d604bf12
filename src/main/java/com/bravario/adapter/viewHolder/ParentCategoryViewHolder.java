/*
 * Shows a top-level category name, plus a selection indicator that callers switch through
 * setSelected. setData only sets the name and leaves the selected look as it was.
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

public class ParentCategoryViewHolder extends BaseViewHolder<CategoryItemModel> {

    @BindView(R.id.cat_name_tv)
    TextView catNameTv;
    @BindView(R.id.selected_line_v)
    View selectedLineV;

    public ParentCategoryViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_parent_category);
    }

    @Override
    public void setData(CategoryItemModel data) {
        catNameTv.setText(data.getCatName());
    }

    @Override
    public void onItemClickListener(View v) {

    }

    /**
     * Switches between two looks. Selected gives color_e90073 text on white with the indicator
     * line visible. Unselected gives color_666666 text on color_f2f2f2 with the line gone. A
     * reused holder keeps its last state until this is called again.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            catNameTv.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            // Opaque white is passed as an ARGB int, while the other branch sets the background
            // from a color resource.
            catNameTv.setBackgroundColor(0xFFFFFFFF);
            selectedLineV.setVisibility(View.VISIBLE);
        } else {
            catNameTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            catNameTv.setBackgroundResource(R.color.color_f2f2f2);
            selectedLineV.setVisibility(View.GONE);
        }
    }
}
