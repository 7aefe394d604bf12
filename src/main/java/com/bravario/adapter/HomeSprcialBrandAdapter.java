/*
 * Fills a list of brand items into rows and passes a tap on any row to an optional item-click
 * listener, with that row's model and position. It keeps no selection state. Each bind fills the
 * holder and installs a new click handler, so a recycled holder reports the item it shows now.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.HomeSprcialBrandViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.BrandLibItemModel;

import java.util.List;

/**
 * Description:首頁品牌頁
 */
public class HomeSprcialBrandAdapter
        extends BaseAdapter<BrandLibItemModel, HomeSprcialBrandViewHolder> {

   /**
    * Optional; while it is null, taps are ignored.
    */
   private OnItemClickListener<BrandLibItemModel> onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener<BrandLibItemModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeSprcialBrandAdapter(List<BrandLibItemModel> list, Context context) {
        super(list, context);
    }

    @Override
    public HomeSprcialBrandViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new HomeSprcialBrandViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(HomeSprcialBrandViewHolder holder,
                                          final int position,
                                          final BrandLibItemModel homeSprcialBrandModel) {
        holder.setData(homeSprcialBrandModel);
        // The handler captures the model and position of this bind, so a tap reports the holder's
        // latest binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(homeSprcialBrandModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
