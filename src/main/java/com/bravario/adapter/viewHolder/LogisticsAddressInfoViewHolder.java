/*
 * Fills a row that shows a shipment's tracking number, carrier and receiving address, taken from a
 * LogisticsInfoResultModel. The base class inflates the row layout. setData then writes each
 * TextView with a fixed label prefix, and hides the delivery-address view on every bind.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.LogisticsInfoResultModel;

public class LogisticsAddressInfoViewHolder extends BaseViewHolder<LogisticsInfoResultModel> {
    @BindView(R.id.logistics_num_tv)
    TextView logisticsNumTv;
    @BindView(R.id.logistics_company_tv)
    TextView logisticsCompanyTv;
    @BindView(R.id.delivery_address_tv)
    TextView deliveryAddressTv;
    @BindView(R.id.receiving_address_tv)
    TextView receivingAddressTv;

    public LogisticsAddressInfoViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_logistics_address_info);
    }

    @Override
    public void setData(LogisticsInfoResultModel data) {
        logisticsNumTv.setText("运单号码 : " + data.getNo());
        logisticsCompanyTv.setText("物流公司 : " + data.getCompany());
        // The delivery-address view is set to GONE on every bind, so a row only ever shows the
        // receiving address.
        deliveryAddressTv.setVisibility(View.GONE);
        // Province, city and district are joined with no separator. The street address is appended
        // only when StringUtil reports it non-empty. The consignee and the StringUtil.enPhoneNum
        // form of the phone follow, each after a single space.
        String address = data.getProvince() + data.getCity() + data.getDistrict();
        if (StringUtil.isNotEmpty(data.getAddress())) {
            address += data.getAddress();
        }
        address += " " + data.getConsignee() + " " + StringUtil.enPhoneNum(data.getPhone());
        receivingAddressTv.setText("收货地址 : " + address);
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
