/*
 * Supplies wheel rows for ProvinceCityDistrictModel items, each row a WheelItem labelled with the
 * item's text name.
 */
package com.bravario.ui.user.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.model.ProvinceCityDistrictModel;
import com.bravario.widget.wheelview.adapter.BaseWheelAdapter;
import com.bravario.widget.wheelview.widget.WheelItem;

public class AddressWheelAdapter extends BaseWheelAdapter<ProvinceCityDistrictModel> {
    private Context mContext;

    public AddressWheelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected View bindView(int i, View view, ViewGroup viewGroup) {
        // Reuses a passed-in row and creates a new WheelItem only when none is given.
        if (view == null) {
            view = new WheelItem(mContext);
        }
        ((WheelItem) view).setText(mList.get(i).getTextName());
        return view;
    }
}
