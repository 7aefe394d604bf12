/*
 * Renders one saved delivery address. setData writes the consignee, the phone number as passed
 * through StringUtil.enPhoneNum and the joined address, and shows the default label only when the
 * model's flag is 1. editTvbtn is public, so code outside the holder can reach it; iconIv is bound
 * but not set here.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.AddressModel;

/**
 * AddressViewHolder: 地址VH
 */
public class AddressViewHolder extends BaseViewHolder<AddressModel> {
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.default_address_tv)
    TextView defaultAddressTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.edit_tvbtn)
    public TextView editTvbtn;

    public AddressViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_address);
    }

    @Override
    public void setData(AddressModel data) {
        nameTv.setText(data.getConsignee());
        phoneTv.setText(StringUtil.enPhoneNum(data.getPhone()));
        // The four parts are joined with no separator, so "A", "B", "C" and "D" give "ABCD". A
        // null part appears as the text "null", because that is how Java string concatenation
        // treats it.
        String addressStr = data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress();
        addressTv.setText(addressStr);
        // Only the value 1 shows the label, while 0 or any other value hides it with GONE. Both
        // branches are needed on a reused holder, or the previous row's visibility would remain.
        if (1 == data.getIsDefault()) {
            defaultAddressTv.setVisibility(View.VISIBLE);
        } else {
            defaultAddressTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
