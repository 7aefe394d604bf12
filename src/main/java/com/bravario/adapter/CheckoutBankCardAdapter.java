/*
 * Shows the user's bank cards at checkout in CheckoutBankCardViewHolder rows and marks the card
 * whose BCID equals selectBcId. Row taps go, with their position, to an optional
 * OnItemClickListener. While collapsed, getDataSize reports at most three cards; when expanded, it
 * reports the whole list.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.CheckoutBankCardViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.UserBankcardModel;

import java.util.List;

public class CheckoutBankCardAdapter extends BaseAdapter<UserBankcardModel, CheckoutBankCardViewHolder> {

    private String selectBcId;
    private OnItemClickListener<UserBankcardModel> onItemClickListener;

    private boolean isExpand;

    public void setOnItemClickListener(OnItemClickListener<UserBankcardModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectBcId(String selectBcId) {
        this.selectBcId = selectBcId;
    }

    public void setExpand(boolean expand) {
        // Only stores the flag; none of the setters here notify the RecyclerView.
        isExpand = expand;
    }

    public CheckoutBankCardAdapter(List<UserBankcardModel> list, Context context) {
        super(list, context);
    }

    public CheckoutBankCardAdapter(List<UserBankcardModel> list, Context context, String selectBcId, boolean isExpand) {
        super(list, context);
        this.selectBcId = selectBcId;
        this.isExpand = isExpand;
    }

    @Override
    public CheckoutBankCardViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int i) {
        return new CheckoutBankCardViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(CheckoutBankCardViewHolder checkoutBankCardViewHolder, int i, final UserBankcardModel model) {
        checkoutBankCardViewHolder.setData(model);
        // equals is called on the model's BCID, so each card needs a non-null BCID; a null
        // selectBcId leaves every row unselected.
        if (model.getBCID().equals(selectBcId)) {
            checkoutBankCardViewHolder.setSelect(true);
        } else {
            checkoutBankCardViewHolder.setSelect(false);
        }
        checkoutBankCardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model, i);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        // A null list reports zero in either mode.
        if (mDatas == null) {
            return 0;
        } else if (isExpand) {
            return mDatas.size();
        } else {
            // While collapsed the count is capped at three: 2 cards report 2, and 5 cards report
            // 3.
            return mDatas.size() < 3 ? mDatas.size() : 3;
        }
    }
}
