/*
 * Displays TRFlowItemModel entries, each bound into a TRFlowViewHolder through its setData, with
 * no click handling or extra state.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.TRFlowViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.TRFlowItemModel;

import java.util.List;

public class TRFlowAdapter extends BaseAdapter<TRFlowItemModel, TRFlowViewHolder> {
    public TRFlowAdapter(List<TRFlowItemModel> list, Context context) {
        super(list, context);
    }

    @Override
    public TRFlowViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new TRFlowViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(TRFlowViewHolder holder, int position, TRFlowItemModel trFlowItemModel) {
        // Binding is left entirely to the holder, and the position argument is not used.
        holder.setData(trFlowItemModel);
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
