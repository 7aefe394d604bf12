/*
 * Lists refund goods followed by one trailing row that offers two refund types, and reports which
 * type the user taps through OnRefundTypeClickListener. getItemCount adds one slot to the goods
 * list and getItemViewType marks that last slot as the footer. onCreateViewHolder picks the holder
 * class from the type, and onBindViewHolder then dispatches on the holder class. Goods rows read
 * mDatas by position, which stays in range because only the last position is the footer.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.TradeRefundGoodsViewHolder;
import com.bravario.adapter.viewHolder.TradeRefundTypeViewHolder;
import com.bravario.model.TradeRefundGoodsModel;

import java.util.List;

/**
 * 选择退款类型
 */
public class ChooseRefundTypeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<TradeRefundGoodsModel> mDatas;
    /**
     * View type codes: goods rows use 1 and the single footer uses 2. onCreateViewHolder treats
     * any value other than 1 as the footer.
     */
    private final int viewType_goods = 1;
    private final int viewType_footer = 2;
    private OnRefundTypeClickListener onRefundTypeClickListener;
    public ChooseRefundTypeAdapter(Context context,List<TradeRefundGoodsModel> data) {
        mContext = context;
        mDatas = data;
    }
    public void setOnRefundTypeClickListener(OnRefundTypeClickListener onRefundTypeClickListener) {
        this.onRefundTypeClickListener = onRefundTypeClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == viewType_goods){
            return new TradeRefundGoodsViewHolder(mContext,parent);
        }else{
            return new TradeRefundTypeViewHolder(mContext,parent);
        }

    }

    /**
     * Footer clicks check for a listener at click time, so setOnRefundTypeClickListener may be
     * called after the footer is bound. Goods rows only get their model and no click handling.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TradeRefundGoodsViewHolder){
            TradeRefundGoodsModel data = mDatas.get(position);
            TradeRefundGoodsViewHolder viewHolder = (TradeRefundGoodsViewHolder) holder;
            viewHolder.setData(data);
        }else if(holder  instanceof TradeRefundTypeViewHolder){
            TradeRefundTypeViewHolder viewHolder = (TradeRefundTypeViewHolder) holder;
            viewHolder.jintuikuanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRefundTypeClickListener != null)
                        onRefundTypeClickListener.onJintuikuanClick();
                }
            });
            viewHolder.tuihuotuikuanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRefundTypeClickListener != null)
                        onRefundTypeClickListener.onTuihuotuikuanClick();
                }
            });
        }
    }

    /**
     * Only the last position is the footer. With 3 goods the count is 4, positions 0-2 are goods
     * and position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount()-1) return viewType_footer;
        return viewType_goods;
    }

    /**
     * A null list yields 0 rows, so not even the footer appears. An empty list yields 1 row, just
     * the footer.
     */
    @Override
    public int getItemCount() {
        if(mDatas == null) return 0;
        return mDatas.size() + 1;
    }


    public interface OnRefundTypeClickListener{
        void onJintuikuanClick();
        void onTuihuotuikuanClick();
    }
}
