/*
 * Inflates the view_load_more layout as a raw BaseViewHolder and holds no state: setData ignores
 * its argument and clicks do nothing, so every instance looks the same.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

public class LoadMoreViewHolder extends BaseViewHolder{
    public LoadMoreViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_load_more);
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void onItemClickListener(View view) {

    }
}
