/*
 * Adapts a list of strings to wheel rows for the validity-date picker, showing each string
 * left-aligned with a 5dp start padding.
 */
package com.bravario.ui.user.bankcard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravario.common.util.DensityUtil;
import com.bravario.widget.wheelview.adapter.BaseWheelAdapter;
import com.bravario.widget.wheelview.widget.WheelItem;

/**
 * 注释：信用卡有效期adapter
 */

public class VaildDateWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public VaildDateWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, and creates a WheelItem only for a fresh slot.
        if (convertView == null) {
            convertView = new WheelItem(mContext, 35);
        }
        WheelItem wheelItem = (WheelItem) convertView;
        // Shows the list string as it is, with no formatting.
        wheelItem.setText(mList.get(position));
        TextView textView = wheelItem.getmText();
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Only the start padding changes, to 5dp; the existing top, end and bottom padding are
        // kept.
        textView.setPaddingRelative(DensityUtil.dip2px(mContext, 5), textView.getPaddingTop(), textView.getPaddingEnd(), textView.getPaddingBottom());
        return convertView;
    }
}
