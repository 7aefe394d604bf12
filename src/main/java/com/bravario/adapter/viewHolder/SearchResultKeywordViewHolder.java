/*
 * Shows one chosen search keyword as a text item with a delete icon; setData writes only the
 * model's name. The delete ImageView is public, and this holder sets no click listener on it.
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
import com.bravario.model.SearchResultFilterItemModel;

public class SearchResultKeywordViewHolder extends BaseViewHolder<SearchResultFilterItemModel> {
    @BindView(R.id.keyword_tv)
    TextView keywordTv;
    @BindView(R.id.del_ivbtn)
    public ImageView delIvbtn;

    public SearchResultKeywordViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_search_result_keyword);
    }

    @Override
    public void setData(SearchResultFilterItemModel model) {
        keywordTv.setText(model.getName());
    }


    @Override
    public void onItemClickListener(View v) {
    }
}
