/*
 * Footer row of order confirmation that shows the delivery address on one line after a fixed
 * label, joining province, city, district and street with nothing between them, as the header
 * holder does.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.AddressModel;

public class ConfirmOrderAddressfooterViewHolder extends BaseViewHolder<AddressModel> {

    @BindView(R.id.address_tv)
    TextView addressTv;

    public ConfirmOrderAddressfooterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_confirm_order_address_footer);
    }

    @Override
    public void setData(AddressModel data) {
        String addressStr = data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress();
        addressTv.setText("收货地址：" + addressStr);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
