/*
 * Lists logistics company entries and reports a tap on a row to an optional item-click listener,
 * with that row's model and position. Each bind fills the holder and replaces its click handler,
 * so a recycled row reports the entry it shows now.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.LogisticsCompanyViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.LogisticsCompanyModel;

import java.util.List;

/**
 * Description:物流公司
 */
public class LogisticsCompanyAdapter
        extends BaseAdapter<LogisticsCompanyModel, LogisticsCompanyViewHolder> {

    /**
     * While no listener is set, taps do nothing.
     */
    private OnItemClickListener<LogisticsCompanyModel> onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener<LogisticsCompanyModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LogisticsCompanyAdapter(List<LogisticsCompanyModel> list, Context context) {
        super(list, context);
    }

    @Override
    public LogisticsCompanyViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsCompanyViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(LogisticsCompanyViewHolder holder,
                                          final int position,
                                          final LogisticsCompanyModel logisticsCompanyModel) {
        holder.setData(logisticsCompanyModel);
        // A new handler is made on every bind, so the captured model and position match what this
        // row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(logisticsCompanyModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
