/*
 * Placeholder row that only inflates a fixed layout. It extends the raw BaseViewHolder, so any
 * data object is accepted, and both setData and the click callback do nothing.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

public class NoThingViewHolder extends BaseViewHolder {

    public NoThingViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_no_thing);
    }

    @Override
    public void onItemClickListener(View v) {

    }

    @Override
    public void setData(Object data) {

    }

}
