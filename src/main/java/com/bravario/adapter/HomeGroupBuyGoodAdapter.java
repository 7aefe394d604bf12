/*
 * Shows group-buy goods on the home screen, rendering each GroupBuyItemModel together with a
 * server date string and the current HomeGroupBuyTabModel. The adapter holds the date and the tab
 * and hands both to every holder. refresh swaps the list, date and tab together and rebinds all
 * rows against the new set. Taps on a row go to an OnItemClickListener with that item and its
 * position.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.HomeGroupBuyGoodViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.GroupBuyItemModel;
import com.bravario.model.HomeGroupBuyTabModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 首页 团购商品 列表项数据
 */
public class HomeGroupBuyGoodAdapter extends BaseAdapter<GroupBuyItemModel, HomeGroupBuyGoodViewHolder> {
    private OnItemClickListener<GroupBuyItemModel> onItemClickListener;
    // 服务器时间
    private String serverDate;
    /**
     * Tab context passed to every holder along with its item; only the constructor and refresh set
     * it.
     */
    private HomeGroupBuyTabModel homeGroupBuyTabModel;


    private HomeGroupBuyGoodViewHolder homeGroupBuyGoodViewHolder;

    /**
     * Collects each holder object as it is bound. This class adds holders to it but never removes
     * them.
     */
    private Set<HomeGroupBuyGoodViewHolder> viewHolderSet = new HashSet<>();

    public void setOnItemClickListener(OnItemClickListener<GroupBuyItemModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeGroupBuyGoodAdapter(List<GroupBuyItemModel> mDatas, Context mContext, String serverDate, HomeGroupBuyTabModel homeGroupBuyTabModel) {
        super(mDatas, mContext);
        this.serverDate = serverDate;
        this.homeGroupBuyTabModel = homeGroupBuyTabModel;
    }

    /**
     * Takes the given list reference as the adapter's data, together with the new date and tab. It
     * then rebinds every row so no row keeps values from the previous set.
     */
    public void refresh(List<GroupBuyItemModel> datas, String serverDate, HomeGroupBuyTabModel homeGroupBuyTabModel) {
        this.mDatas = datas;
        this.serverDate = serverDate;
        this.homeGroupBuyTabModel = homeGroupBuyTabModel;
        notifyDataSetChanged();
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public HomeGroupBuyGoodViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new HomeGroupBuyGoodViewHolder(mContext, parent);
    }

    /**
     * Passes the shared server date and tab to the holder, so every item is rendered against the
     * same date. The click callback uses the item and position captured at this binding.
     */
    @Override
    public void onBindCommonViewHolder(final HomeGroupBuyGoodViewHolder holder, final int position, final GroupBuyItemModel groupBuyItemModel) {
        viewHolderSet.add(holder);
        holder.setData(groupBuyItemModel, serverDate, homeGroupBuyTabModel);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(groupBuyItemModel, position);
            }
        });
    }
}
