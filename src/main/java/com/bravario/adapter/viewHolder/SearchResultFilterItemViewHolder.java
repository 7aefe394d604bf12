/*
 * Shows one filter option as a text cell in a search-result filter grid: setData writes the
 * model's name into nameTv, and setSelected switches the cell between a highlighted look and a
 * plain one. setData leaves colors alone, so a reused cell keeps its last look until setSelected
 * runs.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.SearchResultFilterItemModel;

public class SearchResultFilterItemViewHolder extends BaseViewHolder<SearchResultFilterItemModel> {
    @BindView(R.id.name_tv)
    TextView nameTv;

    public SearchResultFilterItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_search_result_filter_item);
    }

    @Override
    public void setData(SearchResultFilterItemModel model) {
        nameTv.setText(model.getName());
    }

    /**
     * True gives a border drawable with matching text color; false gives gray text on a flat color
     * background.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
            nameTv.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
        } else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.color_555555));
            nameTv.setBackgroundResource(R.color.color_f2f2f2);
        }
    }

    @Override
    public void onItemClickListener(View v) {
    }
}
