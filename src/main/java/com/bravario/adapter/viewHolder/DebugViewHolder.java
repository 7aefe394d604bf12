/*
 * Shows one host string per row: setData puts the string into the host text view, and the delete
 * and use buttons are public so the owning adapter can attach its own click handling.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

public class DebugViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.host_tv)
    TextView hostTv;
    @BindView(R.id.del_btn)
    public Button delBtn;
    @BindView(R.id.use_btn)
    public Button useBtn;

    public DebugViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_debug_host);
    }

    @Override
    public void setData(String model) {
        hostTv.setText(model);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
