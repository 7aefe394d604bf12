/*
 * A LinearLayout that reserves space for the system status bar. It looks up the platform's
 * status_bar_height dimension and reads an integer type attribute. Type 0 makes the measured
 * height exactly the status bar height. Type 1 measures normally but puts the status bar height
 * into the top padding, so the children sit below the status bar.
 */
package com.bravario.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bravario.R;

public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Below API 19 the height stays 0, so a type 0 view measures to zero height and a type 1
        // view gets no extra top padding.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = resourceId > 0 ? getResources().
                    getDimensionPixelSize(resourceId) : 0;
        } else {
            statusBarHeight = 0;
        }
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Index 0 is the first attribute in the StatusBarHeightView styleable. When the
            // attribute is absent it defaults to 0, the fixed-height mode, which is also the value
            // when attrs is null.
            type = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        if (type == 1) {
            // Only the top padding is replaced, so left, right and bottom padding from XML are
            // kept.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0) {
            // The width follows the normal spec rules, while the height ignores heightMeasureSpec
            // entirely. With a 72 px status bar the view is always 72 px tall, and children are
            // never measured in this branch.
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
