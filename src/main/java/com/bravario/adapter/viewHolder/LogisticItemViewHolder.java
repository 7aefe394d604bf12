/*
 * Shows one logistics text entry: setData puts the given string straight into the content
 * TextView, the holder keeps no other state, and onItemClickListener is empty, so clicks do
 * nothing.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

public class LogisticItemViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.content_tv)
    TextView contentTv;

    public LogisticItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_logistics_item);
    }

    @Override
    public void setData(String s) {
        contentTv.setText(s);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
