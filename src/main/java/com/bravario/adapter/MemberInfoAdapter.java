/*
 * Shows member information entries in a list by passing each model to its view holder; the rows
 * are display-only and have no click handling.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.MemberInfoViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.MemberInfoModel;

import java.util.List;

/**
 * Description:會員信息
 */
public class MemberInfoAdapter
        extends BaseAdapter<MemberInfoModel, MemberInfoViewHolder> {

    public MemberInfoAdapter(List<MemberInfoModel> list, Context context) {
        super(list, context);
    }

    @Override
    public MemberInfoViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new MemberInfoViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(MemberInfoViewHolder holder,
                                          final int position,
                                          final MemberInfoModel memberInfoModel) {
        // All binding is left to the holder, and the position is not used.
        holder.setData(memberInfoModel);

    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
