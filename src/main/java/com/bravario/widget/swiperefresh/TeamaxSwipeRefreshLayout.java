/*
 * SwipeRefreshLayout that, when built from XML with attributes, colors its progress spinner with
 * the integers in the swipethemecolor array resource.
 */
package com.bravario.widget.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravario.R;

public class TeamaxSwipeRefreshLayout extends SwipeRefreshLayout {


    /**
     * Construction from code skips the color setup, so the library's default spinner colors stay.
     */
    public TeamaxSwipeRefreshLayout(Context context) {
        super(context);
    }

    public TeamaxSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
//        设置进度条的主题颜色
        setColorSchemeColors(context.getResources().getIntArray(R.array.swipethemecolor));
    }


}
