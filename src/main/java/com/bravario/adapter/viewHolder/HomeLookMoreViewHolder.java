/*
 * Inflates the fixed view_home_lookmore layout for the home list; it binds no data, and both
 * setData and the click callback do nothing.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

public class HomeLookMoreViewHolder extends BaseViewHolder {

    public HomeLookMoreViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_lookmore);
    }

    @Override
    public void setData(Object modelList) {

    }

    @Override
    public void onItemClickListener(View view) {

    }
}
