/*
 * Lists consultation records: each ConsultRecordModel row gets a new ConsultRecordViewHolder,
 * which is handed the row model and draws it. There are no clicks or position rules.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ConsultRecordViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.ConsultRecordModel;

import java.util.List;

/**
 * 咨询记录
 */
public class ConsultRecordAdapter
        extends BaseAdapter<ConsultRecordModel, ConsultRecordViewHolder> {
    public ConsultRecordAdapter(List<ConsultRecordModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    @Override
    public ConsultRecordViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new ConsultRecordViewHolder(mContext, parent);
    }

    /**
     * All display work is in the holder's setData; the adapter adds nothing per row.
     */
    @Override
    public void onBindCommonViewHolder(ConsultRecordViewHolder holder, int position, ConsultRecordModel data) {
        holder.setData(data);
    }
}
