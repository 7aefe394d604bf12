/*
 * Shows a carrier name from a LogisticsCompanyModel in a single TextView of an inflated row
 * layout. The row has no click behaviour of its own.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.LogisticsCompanyModel;

public class LogisticsCompanyViewHolder extends BaseViewHolder<LogisticsCompanyModel> {
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;

    public LogisticsCompanyViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_logistics_company);
    }

    @Override
    public void setData(LogisticsCompanyModel data) {
        // The name is shown as-is, with no label prefix, unlike the text in the logistics address
        // row.
        companyNameTv.setText(data.getCompany());
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
