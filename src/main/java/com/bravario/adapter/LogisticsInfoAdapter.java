/*
 * Shows a tracking list with one extra header row before the entries. Position 0 shows the address
 * summary from the result model, and positions 1 through the list size show the tracking entries.
 * getItemViewType marks position 0 with viewType_header and onCreateViewHolder picks the holder by
 * that type. onBindViewHolder shifts the index by one and tells each entry whether it is first,
 * last or in between.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.LogisticInfoViewHolder;
import com.bravario.adapter.viewHolder.LogisticsAddressInfoViewHolder;
import com.bravario.model.LogisticsInfoModel;
import com.bravario.model.LogisticsInfoResultModel;

import java.util.List;

public class LogisticsInfoAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<LogisticsInfoModel> mDatas;
    /**
     * Source for the header row; it stays null when the two-argument constructor is used.
     */
    private LogisticsInfoResultModel model;

    public LogisticsInfoAdapter(Context context, List<LogisticsInfoModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    public LogisticsInfoAdapter(Context context, List<LogisticsInfoModel> datas, LogisticsInfoResultModel model) {
         mContext = context;
         mDatas = datas;
         this.model = model;
     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Any other view type, including the base class default of 0, creates an entry holder.
         if (viewType == viewType_header) {
             return new LogisticsAddressInfoViewHolder(mContext, parent);
         }
         return new LogisticInfoViewHolder(mContext, parent);
     }

     @Override
     public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // The holder's type picks the branch. Because of the header, each entry sits one position
         // past its list index; for example, position 3 shows mDatas.get(2).
         if (holder instanceof LogisticsAddressInfoViewHolder) {
             ((LogisticsAddressInfoViewHolder) holder).setData(model);
         } else {
             ((LogisticInfoViewHolder) holder).setData(mDatas.get(position-1));
             // With a single entry, position 1 also equals mDatas.size(); the first branch wins,
             // so that row is styled as top. With three entries, position 3 is styled as bottom.
             if (position == 1) {
                 //在第0个位置
                 ((LogisticInfoViewHolder) holder).isTop();
             } else if (position == mDatas.size()) {
                 //在最后一个位置
                 ((LogisticInfoViewHolder) holder).isBottom();
             } else {
                 ((LogisticInfoViewHolder) holder).isMiddle();
             }
         }
     }
    /**
     * This must differ from 0, the value the base getItemViewType returns for entry rows.
     */
    private final int viewType_header = 1;
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
          return viewType_header;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is one more than the number of entries to make room for the header, so an
        // empty list still shows the header.
        return mDatas.size()+1;
    }

}
