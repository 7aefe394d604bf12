/*
 * Binds search-result keyword items into SearchResultKeywordViewHolder rows and wires each row's
 * delete button to a listener supplied by the screen. The listener is looked up when the button is
 * clicked, not when the row is bound, so setting it after binding still takes effect. With no
 * listener set, delete clicks do nothing.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.SearchResultKeywordViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.SearchResultFilterItemModel;

import java.util.List;

public class SearchResultKeywordAdapter extends BaseAdapter<SearchResultFilterItemModel, SearchResultKeywordViewHolder> {

    /**
     * Optional listener: null until setOnSearchResultKeywordClickListener is called, and checked
     * for null on every delete click.
     */
    private OnSearchResultKeywordClickListener onSearchResultKeywordClickListener;

    public void setOnSearchResultKeywordClickListener(OnSearchResultKeywordClickListener onSearchResultKeywordClickListener) {
        this.onSearchResultKeywordClickListener = onSearchResultKeywordClickListener;
    }

    public SearchResultKeywordAdapter(List<SearchResultFilterItemModel> list, Context context) {
        super(list, context);
    }

    @Override
    public SearchResultKeywordViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultKeywordViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(SearchResultKeywordViewHolder holder, int position, SearchResultFilterItemModel SearchResultFilterItemModel) {
        holder.setData(SearchResultFilterItemModel);
        // A new click handler is set on each bind, replacing the earlier one, so a recycled holder
        // reports the model it currently shows rather than the one it showed before.
        holder.delIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSearchResultKeywordClickListener!=null){
                    onSearchResultKeywordClickListener.delClick(SearchResultFilterItemModel);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    public interface OnSearchResultKeywordClickListener {
        void delClick(SearchResultFilterItemModel SearchResultFilterItemModel);
    }
}
