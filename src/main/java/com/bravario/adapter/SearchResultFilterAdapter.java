/*
 * Builds the search filter panel: one row per filter group, each holding a child adapter of
 * options. The selections from every group live in one shared set handed to each row, and each
 * group's expanded flag is kept in a map keyed by the group title, so both outlive row recycling.
 * The three known titles are matched literally. A child tap toggles the option in the set, records
 * that group's expanded flag and refreshes only that child list, while getSelectSet exposes the
 * live set and reset collapses every group.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.SearchResultFilterViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.SearchResultFilterItemModel;
import com.bravario.model.SearchResultFilterModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchResultFilterAdapter extends BaseAdapter<SearchResultFilterModel, SearchResultFilterViewHolder> {
    /**
     * Passed to every group row through setData; membership relies on the item model's equals and
     * hashCode.
     */
    private Set<SearchResultFilterItemModel> selectSet = new HashSet<>();
    /**
     * Keys are the three group titles; reset, called from the constructor, puts false under each,
     * so get never returns null for them.
     */
    private Map<String, Boolean> isExpandMap = new HashMap<>();

    public SearchResultFilterAdapter(List<SearchResultFilterModel> mDatas, Context mContext) {
        super(mDatas, mContext);
        reset();
    }

    @Override
    public SearchResultFilterViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultFilterViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(SearchResultFilterViewHolder holder, int position, SearchResultFilterModel searchResultFilterModel) {
        // A title other than the three skips setData, leaving the holder with whatever it showed
        // last.
        if (searchResultFilterModel.getTitle().equals("品牌")) {
            holder.setData(searchResultFilterModel, selectSet,isExpandMap.get("品牌"));
        } else if (searchResultFilterModel.getTitle().equals("品类")) {
            holder.setData(searchResultFilterModel, selectSet,isExpandMap.get("品类"));
        } else if (searchResultFilterModel.getTitle().equals("区域")) {
            holder.setData(searchResultFilterModel, selectSet,isExpandMap.get("区域"));
        }

        // Only the last group row is flagged as the bottom, and the flag is set both ways because
        // holders are reused.
        if (position == mDatas.size() - 1) {
            holder.setIsBottom(true);
        } else {
            holder.setIsBottom(false);
        }

        // Guarded because the holder's adapter can be null; the listener is installed again on
        // each bind so it captures this group's model and holder.
        if (holder.adapter != null) {
            holder.adapter.setOnSearchResultFilterItemListener(new SearchResultFilterItemAdapter.OnSearchResultFilterItemListener() {
                @Override
                public void onItemClick(SearchResultFilterItemModel searchResultFilterItemModel, int position, boolean isExpand) {
                    addOrRemoveSelectSet(searchResultFilterItemModel);


                    // The child reports its own expanded flag; storing it under the title lets the
                    // group keep that state when its row is bound again.
                    if (searchResultFilterModel.getTitle().equals("品牌")) {
                        isExpandMap.put("品牌",isExpand);
                    } else if (searchResultFilterModel.getTitle().equals("品类")) {
                        isExpandMap.put("品类",isExpand);
                    } else if (searchResultFilterModel.getTitle().equals("区域")) {
                        isExpandMap.put("区域",isExpand);
                    }

                    // Refreshes only this group's options; other groups read the same set on their
                    // next bind.
                    holder.adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Toggle: an option already in the set is removed, otherwise added, so two taps on the same
     * option restore the earlier state.
     */
    private void addOrRemoveSelectSet(SearchResultFilterItemModel searchResultFilterItemModel) {
        if (selectSet.contains(searchResultFilterItemModel)) {
            selectSet.remove(searchResultFilterItemModel);
        } else {
            selectSet.add(searchResultFilterItemModel);
        }
    }

    public Set<SearchResultFilterItemModel> getSelectSet() {
        return selectSet;
    }

    /**
     * Resets only the expanded flags and leaves the selection set untouched.
     */
    public void reset() {
        isExpandMap.put("品牌", false);
        isExpandMap.put("品类", false);
        isExpandMap.put("区域", false);
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
