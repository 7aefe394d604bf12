/*
 * Shows a small one-line counter or text label and hides the whole view when there is nothing to
 * show. Setting a count of zero or below, or an empty text, sets the visibility to GONE, and any
 * positive count or non-empty text makes it VISIBLE again.
 */
package com.bravario.widget.badgeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravario.R;

public class BadgeView extends androidx.appcompat.widget.AppCompatTextView {

    private int badgeCount;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }



    /**
     * Starts the badge hidden by ending with a count of zero.
     */
    private void initViews() {
        setTextColor(getResources().getColor(R.color.main));
        setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
        setPadding(dip2Px(5),dip2Px(1),dip2Px(5),dip2Px(1));
        setLines(1);
        setBackgroundResource(R.drawable.shape_badge_bg);
        setGravity(Gravity.CENTER);
        setBadgeCount(0);
    }

    /**
     * Decrements the stored count and re-applies it, so a count of 1 becomes 0 and the badge
     * hides.
     */
    public void subOneBadgeCount(){
        badgeCount--;
        setBadgeCount(badgeCount);
    }

    /**
     * Counts of 100 and above are capped in the display, so 150 shows as "99+" while 42 shows as
     * "42".
     */
    public void setBadgeCount(int count) {
        badgeCount = count;
        if (count > 0) {
            if(count>=100){
                setText("99+");
            }else {
                setText(count + "");
            }
            show();
        } else {
            hide();
        }
    }

    private void hide() {
        this.setVisibility(View.GONE);
    }

    private void show() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Converts dp to pixels for the current display density and truncates the result to an int.
     */
    private int dip2Px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both hide the badge.
     */
    public void setBadgeText(String badgeText){
        if (!TextUtils.isEmpty(badgeText)) {
            this.setText(badgeText);
            show();
        } else {
            hide();
        }
    }

}
