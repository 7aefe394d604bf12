/*
 * Builds one fixed-height wheel row. It is a FrameLayout that fills its parent's width and holds a
 * single centred, end-ellipsized TextView, which callers fill and restyle through the accessors.
 */
package com.bravario.widget.wheelview.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One wheel row: a single line of centred text, height in dp (40 by default).
 */
public class WheelItem extends FrameLayout {
    private final TextView mText;

    public WheelItem(Context context) {
        this(context, 40);
    }

    public WheelItem(Context context, int heightDp) {
        super(context);
        // Converts dp to whole pixels with rounding: at density 2.0, 40 dp gives 40*2+0.5 = 80.5,
        // truncated to 80 px. WheelView reads this positive height back as its row height.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f)));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setSingleLine();
        mText.setEllipsize(TextUtils.TruncateAt.END);
        addView(mText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public TextView getmText() {
        return mText;
    }
}
