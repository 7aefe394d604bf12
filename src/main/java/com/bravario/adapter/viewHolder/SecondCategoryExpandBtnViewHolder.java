/*
 * Shows a plain string label in view_second_category, the same layout SecondCategoryViewHolder
 * uses; setData writes the string straight into cat_name_tv, and this holder has no selected
 * state.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

public class SecondCategoryExpandBtnViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.cat_name_tv)
    TextView catNameTv;

    public SecondCategoryExpandBtnViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_second_category);
    }

    @Override
    public void setData(String str) {
        catNameTv.setText(str);
    }


    @Override
    public void onItemClickListener(View v) {
    }
}
