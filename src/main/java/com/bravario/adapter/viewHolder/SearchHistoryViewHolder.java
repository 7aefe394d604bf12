/*
 * Shows one past search keyword: setData writes the given string, unchanged, into the bound label.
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
 * 搜索页历史关键词
 */
public class SearchHistoryViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.keyword_tv)
    TextView keywordTv;

    public SearchHistoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_search_history_keyword);
    }

    @Override
    public void setData(String data) {
        keywordTv.setText(data);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
