/*
 * Adapts a list of BankModel to wheel rows, showing each bank's name left-aligned with a small
 * start padding.
 */
package com.bravario.ui.user.bankcard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravario.common.util.DensityUtil;
import com.bravario.model.BankModel;
import com.bravario.widget.wheelview.adapter.BaseWheelAdapter;
import com.bravario.widget.wheelview.widget.WheelItem;

/**
 * 注释：银行选择Adapter
 */
public class BankWheelAdapter extends BaseWheelAdapter<BankModel> {

    private Context mContext;

    public BankWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, and creates a WheelItem only when none exists.
        if (convertView == null) {
            convertView = new WheelItem(mContext, 35);
        }
        WheelItem wheelItem = (WheelItem) convertView;
        wheelItem.setText(mList.get(position).getBankName());
        TextView textView = wheelItem.getmText();
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Replaces only the start padding, with 5dp, and keeps the existing top, end and bottom
        // padding. The row's text then sits just off the edge and lines up with the left gravity
        // above.
        textView.setPaddingRelative(DensityUtil.dip2px(mContext, 5), textView.getPaddingTop(), textView.getPaddingEnd(), textView.getPaddingBottom());
        return convertView;
    }
}
