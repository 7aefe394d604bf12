/*
 * Draws a text chip in the search filter item layout. setData writes the label and always applies
 * grey text on a light grey background, so the chip looks the same whatever style the reused view
 * had before.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

/**
 * 搜索结果页筛选栏 展开按钮
 */
public class SearchResultFilterItemExpandBtnViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.name_tv)
    TextView nameTv;

    public SearchResultFilterItemExpandBtnViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_search_result_filter_item);
    }

    @Override
    public void setData(String data) {
        nameTv.setText(data);
        nameTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        nameTv.setBackgroundResource(R.color.color_f2f2f2);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
