/*
 * Shows account-opening details as a read-only list, one model per row, with all rendering done by
 * the view holder.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.OpenAccountInfoViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.OpenAccountInfoModel;

import java.util.List;

/**
 * Description:開戶資料
 */
public class OpenAccountInfoAdapter
        extends BaseAdapter<OpenAccountInfoModel, OpenAccountInfoViewHolder> {


    public OpenAccountInfoAdapter(List<OpenAccountInfoModel> list, Context context) {
        super(list, context);
    }

    @Override
    public OpenAccountInfoViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new OpenAccountInfoViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(OpenAccountInfoViewHolder holder,
                                          final int position,
                                          final OpenAccountInfoModel openAccountInfoModel) {
        // The position is unused; only the holder decides how the model is shown.
        holder.setData(openAccountInfoModel);

    }

    @Override
    public int getDataSize() {
        return 0;
    }

}
