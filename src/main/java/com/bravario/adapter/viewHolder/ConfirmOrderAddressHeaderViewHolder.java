/*
 * Shows the chosen delivery address at the top of order confirmation: consignee, phone, the full
 * address built by joining its parts, and a default badge when isDefault is 1.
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

public class ConfirmOrderAddressHeaderViewHolder extends BaseViewHolder<AddressModel> {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.default_address_tv)
    TextView defaultAddressTv;
    @BindView(R.id.address_tv)
    TextView addressTv;

    public ConfirmOrderAddressHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_confirm_order_address_header);
    }

    @Override
    public void setData(AddressModel data) {
        nameTv.setText(data.getConsignee());
        phoneTv.setText(data.getPhone());
        // Parts are joined with no separator, e.g. province A, city B, district C and address D
        // give ABCD; a null part would show up as the text null.
        String addressStr = data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress();
        addressTv.setText(addressStr);
        // Any value other than 1 hides the badge, and the explicit GONE clears a badge left over
        // on a recycled view.
        if (data.getIsDefault() == 1) {
            defaultAddressTv.setVisibility(View.VISIBLE);
        } else {
            defaultAddressTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
