/*
 * Shows one group of search-result filters: a title, a three-column grid of options served by a
 * SearchResultFilterItemAdapter, and a bottom spacer that can be shown or hidden. The
 * three-argument setData stores the selection set and the expand flag in fields. It then calls the
 * one-argument setData, which reads those fields to build a new adapter, so they must be set
 * first. setIsBottom is separate from data binding and affects only the spacer.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.SearchResultFilterItemAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.SearchResultFilterItemModel;
import com.bravario.model.SearchResultFilterModel;

import java.util.Set;

public class SearchResultFilterViewHolder extends BaseViewHolder<SearchResultFilterModel> {
    @BindView(R.id.filter_title_tv)
    TextView filterTitleTv;
    @BindView(R.id.filter_item_rv)
    RecyclerView filterItemRv;
    @BindView(R.id.bottom_margin_view)
    View bottomMarginView;

    /**
     * Public, and replaced by a new instance on every setData call.
     */
    public SearchResultFilterItemAdapter adapter;
    Set<SearchResultFilterItemModel> selectSet;
    private boolean isExpand;


    public SearchResultFilterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_search_result_filter);
    }

    public void setData(SearchResultFilterModel model, Set<SearchResultFilterItemModel> selectSet, boolean isExpand) {
        this.selectSet = selectSet;
        this.isExpand = isExpand;
        setData(model);
    }

    /**
     * Called directly, this uses whatever selectSet and isExpand the last three-argument call
     * stored, or null and false before any such call.
     */
    @Override
    public void setData(SearchResultFilterModel model) {
        filterTitleTv.setText(model.getTitle());
        adapter = new SearchResultFilterItemAdapter(model.getItemModelList(), mContext, selectSet, isExpand);
        // A new three-column GridLayoutManager and adapter are attached on each bind.
        filterItemRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        filterItemRv.setAdapter(adapter);

    }

    public void setIsBottom(boolean isBottom) {
        if (isBottom) {
            bottomMarginView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the spacer takes up no room.
            bottomMarginView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View v) {
    }
}
