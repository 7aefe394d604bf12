/*
 * Shows a row of group-buy tabs in which one position, kept in selectPosition, is drawn as
 * selected. Each bind compares the row's position with selectPosition to pick the highlighted or
 * plain look. A click moves the selection, tells the listener and redraws every row, so the old
 * highlight is cleared.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.HomeGroupBuyTabViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.HomeGroupBuyTabModel;

import java.util.List;

/**
 * Description:首頁tab頁
 */
public class HomeGroupBuyTabAdapter
        extends BaseAdapter<HomeGroupBuyTabModel, HomeGroupBuyTabViewHolder> {

    /**
     * Index of the highlighted tab; it starts at the first row unless the three-argument
     * constructor supplies another index.
     */
    private int selectPosition = 0;

    public HomeGroupBuyTabAdapter(List<HomeGroupBuyTabModel> list, Context context) {
        super(list, context);
    }

    public HomeGroupBuyTabAdapter(List<HomeGroupBuyTabModel> list, Context context, int selectPosition) {
        super(list, context);
        this.selectPosition = selectPosition;

    }

    private OnItemClickListener<HomeGroupBuyTabModel> onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener<HomeGroupBuyTabModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public int getSelectPosition() {
        return selectPosition;
    }


    @Override
    public HomeGroupBuyTabViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new HomeGroupBuyTabViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(HomeGroupBuyTabViewHolder holder,
                                          final int position,
                                          final HomeGroupBuyTabModel homeGroupBuyTabModel) {
        // The highlight is worked out again on every bind, so a recycled holder never keeps the
        // selected look of a row it showed before.
        if(selectPosition == position){
            holder.setData(homeGroupBuyTabModel, true);
        }else{
            holder.setData(homeGroupBuyTabModel, false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection changes before the callback runs, so a listener that calls
                // getSelectPosition already gets the clicked index. The position used is the one
                // captured when this holder was last bound.
                selectPosition = position;
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(homeGroupBuyTabModel, position);
                }
                // The whole list is redrawn because two rows change their look: the one that was
                // selected and the one just tapped.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
