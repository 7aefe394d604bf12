/*
 * Shows the user's bank cards, styling each row as the top, middle or bottom of a grouped block
 * according to its position. Row taps go, with the model and position, to an optional generic
 * listener.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.UserBankCardViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.UserBankcardModel;

import java.util.List;

public class UserBankCardAdapter extends BaseAdapter<UserBankcardModel, UserBankCardViewHolder> {
    private OnItemClickListener<UserBankcardModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<UserBankcardModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UserBankCardAdapter(List<UserBankcardModel> list, Context context) {
        super(list, context);
    }

    @Override
    public UserBankCardViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new UserBankCardViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(UserBankCardViewHolder holder, int position, UserBankcardModel userBankcardModel) {
        holder.setData(userBankcardModel);
        // Position 0 is checked first, so a single-card list gets only the top style; with 3
        // cards, positions 0, 1 and 2 become top, middle and bottom. mDatas.size() is read at bind
        // time, so other rows keep their style until they are rebound.
        if(position==0){
            holder.setIsTop();
        }else if(position==mDatas.size()-1){
            holder.setIsBottom();
        }else{
            holder.setIsMiddle();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(userBankcardModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
