/*
 * Keeps the tab styling and the indicator in step with a ViewPager through an inner page listener
 * registered on the pager. That listener passes each callback on to the one set with
 * setOnPageChangeListener. selectedPosition decides the text colours, while currentPosition and
 * currentPositionOffset follow the scroll and decide where onDraw places the indicator between two
 * tabs. setViewPager reads the pager's adapter at once to build the tabs, so the adapter has to be
 * set by then.
 */
package com.bravario.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

/**
 * A row of tabs, one per page title of the ViewPager, sharing the width equally. The selected
 * tab's text takes the selected colour and an indicator in that colour follows the pager under
 * it. A tap on a tab shows its page; a tap on a disabled tab leaves the page as it is and calls
 * the OnDisableTabClickListener instead.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnDisableTabClickListener {
        void onTabClick(int index);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    /**
     * Indexes of disabled tabs. They can be added before or after setViewPager, because the click
     * handler checks this set on each tap; nothing here removes them.
     */
    private final Set<Integer> disableTabs = new HashSet<>();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private final PageListener pageListener = new PageListener();
    private OnDisableTabClickListener onDisableTabClickListener;
    /**
     * The left tab of the pair the pager is between while scrolling; currentPositionOffset is how
     * far along it is toward the next tab, from 0 to just below 1.
     */
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * The tab drawn in the selected colour, which can differ from currentPosition mid-scroll.
     */
    private int selectedPosition;
    private int textSize = 14;
    private int textColor = 0xFF333333;
    private int selectedTextColor = 0xFFE90073;
    private boolean shouldWrapIndicatorWidth;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the tab row to the strip's width, so the equal weights
        // split the visible width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator is drawn there, so drawing is
        // switched on.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 2dp rounded to whole pixels; at density 3 that is 2 * 3 + 0.5 = 6.5, which truncates to
        // 6.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from any earlier pager so that pager stops moving this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        // Tabs are rebuilt from scratch from the adapter as it is now; later adapter changes show
        // only after another setViewPager call.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // The current page starts as both the indicator's tab and the selected tab.
        currentPosition = selectedPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disabled check runs at tap time, so a tab disabled after setup still blocks
                // page changes.
                if (!disableTabs.contains(position)) {
                    pager.setCurrentItem(position);
                } else if (onDisableTabClickListener != null) {
                    onDisableTabClickListener.onTabClick(position);
                }
            }
        });
        // A width of 0 with weight 1 gives every tab the same share of the row, whatever the
        // length of its title.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Colours are reapplied to every tab, so this single call covers both colour changes
            // and selection changes.
            tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against an empty tab row, or a pager position past the last tab, before any tab
        // is read.
        if (currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        float[] bounds = indicatorBounds(currentPosition);
        // Between tab 1 (x 100 to 200) and tab 2 (x 200 to 300) at offset 0.25, the indicator
        // spans 125 to 225.
        if (currentPositionOffset > 0f && currentPosition + 1 < tabsContainer.getChildCount()) {
            float[] next = indicatorBounds(currentPosition + 1);
            bounds[0] += (next[0] - bounds[0]) * currentPositionOffset;
            bounds[1] += (next[1] - bounds[1]) * currentPositionOffset;
        }
        indicatorPaint.setColor(selectedTextColor);
        // The colour is set on every draw, so a new selected colour shows on the indicator at the
        // next redraw.
        canvas.drawRect(bounds[0], getHeight() - indicatorHeight, bounds[1], getHeight(), indicatorPaint);
    }

    private float[] indicatorBounds(int position) {
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        if (!shouldWrapIndicatorWidth) {
            return new float[]{tab.getLeft(), tab.getRight()};
        }
        // The text width is capped at the tab width, so a long title can't push the indicator past
        // its tab.
        float textWidth = Math.min(tab.getWidth(), tab.getPaint().measureText(tab.getText().toString()));
        // Centred in the tab: a 120 px tab at left 240 holding 60 px of text gives an indicator
        // from 270 to 330.
        float left = tab.getLeft() + (tab.getWidth() - textWidth) / 2;
        return new float[]{left, left + textWidth};
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setOnDisableTabClickListener(OnDisableTabClickListener onDisableTabClickListener) {
        this.onDisableTabClickListener = onDisableTabClickListener;
    }

    public void addDisableTab(int index) {
        disableTabs.add(index);
    }

    /**
     * Size in sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        this.textColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    public void setTabTextSelectedColorResource(int resId) {
        this.selectedTextColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    /**
     * true: the indicator is as wide as the tab's text; false: as wide as the tab.
     */
    public void setShouldWrapIndicatorWidth(boolean shouldWrapIndicatorWidth) {
        this.shouldWrapIndicatorWidth = shouldWrapIndicatorWidth;
        invalidate();
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Each scroll step moves the indicator; only onPageSelected changes the text colours.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            // Mid-scroll the indicator keeps following onPageScrolled. Only when there is no
            // scroll fraction left does it jump straight to the new tab, as after a page change
            // with no animation.
            if (currentPositionOffset == 0f) {
                currentPosition = position;
            }
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When the pager settles, the indicator snaps onto the current page and drops any
                // fraction left over from the last scroll step.
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                invalidate();
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
