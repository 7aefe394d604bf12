/*
 * Shows a promotion name from SpNameModel with the fixed prefix 限时促销 and a colon in front; clicks
 * do nothing.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.SpNameModel;

public class SpNameViewHolder extends BaseViewHolder<SpNameModel> {

    @BindView(R.id.sp_name_tv)
    TextView spNameTv;

    public SpNameViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_spname);
    }

    @Override
    public void setData(SpNameModel model) {
        // By string concatenation, a null name would show as the text null.
        spNameTv.setText("限时促销 : " + model.getSpName());
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
