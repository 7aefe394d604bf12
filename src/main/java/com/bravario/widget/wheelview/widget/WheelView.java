/*
 * Shows adapter rows in a vertical ScrollView that is mWheelSize rows tall, and treats the centre
 * row as the selection. setWheelData builds every row and takes the row height from the first one.
 * onMeasure pads the container so that row i is centred at scroll y = i * mRowHeight. When a touch
 * ends, mSettle waits for scrolling to stop, snaps to the nearest row and reports it, while
 * onScrollChanged restyles the centre row.
 */
package com.bravario.widget.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bravario.widget.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A vertical list of wheelSize rows whose middle row is the selected one. When the finger lets go
 * and scrolling stops, the nearest row snaps into the middle and is reported. After the data, the
 * selection or the listener is set, the listener is told (on the next main-loop turn, so all of a
 * caller's setup is in place) which item the middle row shows, so a picker confirmed without
 * scrolling still has its item.
 */
public class WheelView<T> extends ScrollView {

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public enum Skin {
        Holo
    }

    /**
     * Text sizes are in sp and apply only to WheelItem rows. The border colour is used only by the
     * Holo skin.
     */
    public static class WheelViewStyle {
        public int holoBorderColor = Color.LTGRAY;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 16;
    }

    private final LinearLayout mRows;
    private final Paint mPaint = new Paint();
    private BaseWheelAdapter<T> mAdapter;
    private OnWheelItemSelectedListener<T> mListener;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin;
    private int mWheelSize = 5;
    /**
     * Row height in pixels, 40 dp until setWheelData reads the first row. Every scroll offset the
     * view aligns to is a multiple of it.
     */
    private int mRowHeight;
    private int mSelection;
    /**
     * Set when the scroll must be realigned to mSelection at the next layout, because the
     * selection or the padding changed.
     */
    private boolean mAlign;
    /**
     * Scroll y seen at the previous settle check. The value -1 forces at least one more 50 ms wait
     * after a touch ends.
     */
    private int mLastScrollY;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            // Skips the report when there is no listener or adapter, or when the selection is past
            // the data, such as selection 0 with an empty list.
            if (mListener != null && mAdapter != null && mSelection < mAdapter.getCount()) {
                mListener.onItemSelected(mSelection, mAdapter.getItem(mSelection));
            }
        }
    };

    /**
     * Waits until scrolling has stopped, then snaps the nearest row into the middle.
     */
    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            // Polls every 50 ms while scroll y keeps changing, so a fling finishes before the
            // snap.
            if (getScrollY() != mLastScrollY) {
                mLastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            // Finds the nearest row, clamped to the last one. With 40 px rows, scroll y 95 gives
            // round(2.375) = 2, so the target is y 80. With no rows, the clamp gives 0.
            int position = Math.min(Math.round((float) getScrollY() / mRowHeight), Math.max(0, mRows.getChildCount() - 1));
            smoothScrollTo(0, position * mRowHeight);
            // Reports here only when the snapped row differs from the current selection, and does
            // so synchronously.
            if (position != mSelection) {
                mSelection = position;
                mReport.run();
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        addView(mRows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
    }

    /**
     * setWheelAdapter must come first. Every row is built at once without recycling, and the
     * selection then resets to the first row.
     */
    public void setWheelData(List<T> list) {
        mAdapter.setData(list);
        mRows.removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mRows.addView(mAdapter.getView(i, null, mRows));
        }
        if (mRows.getChildCount() > 0) {
            View row = mRows.getChildAt(0);
            // A row's explicit positive height wins, such as a WheelItem's. Otherwise the row is
            // measured unconstrained, and at least 1 px is kept so that dividing by mRowHeight
            // never divides by zero.
            if (row.getLayoutParams().height > 0) {
                mRowHeight = row.getLayoutParams().height;
            } else {
                row.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                mRowHeight = Math.max(1, row.getMeasuredHeight());
            }
        }
        setSelection(0);
    }

    public void setSelection(int position) {
        mSelection = position;
        mAlign = true;
        // This scroll can be clamped before the padding and rows are laid out, so mAlign repeats
        // it in onLayout.
        scrollTo(0, position * mRowHeight);
        requestLayout();
        refreshStyle();
        report();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
        report();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshStyle();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        requestLayout();
    }

    /**
     * Removing before posting merges several calls in one main-loop turn into a single report,
     * made after the caller's setup has run.
     */
    private void report() {
        removeCallbacks(mReport);
        post(mReport);
    }

    private void refreshStyle() {
        // Uses the centre row for the current scroll. WheelItem rows get the selected or the
        // normal style, and rows of other types are left as they are.
        int center = Math.round((float) getScrollY() / mRowHeight);
        for (int i = 0; i < mRows.getChildCount(); i++) {
            View child = mRows.getChildAt(i);
            if (child instanceof WheelItem) {
                ((WheelItem) child).getmText().setTextColor(i == center ? mStyle.selectedTextColor : mStyle.textColor);
                ((WheelItem) child).getmText().setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        i == center ? mStyle.selectedTextSize : mStyle.textSize);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        // Only the end of a gesture starts settling. A repeated end replaces the pending check
        // instead of adding a second one.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = -1;
            removeCallbacks(mSettle);
            postDelayed(mSettle, 50);
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshStyle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the wheel size in rows, for example 5 × 80 px = 400. An exact spec,
        // or an at-most spec below that, overrides it.
        int height = mRowHeight * mWheelSize;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY || mode == MeasureSpec.AT_MOST && MeasureSpec.getSize(heightMeasureSpec) < height) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        // Room above the first row and below the last one lets every row reach the middle.
        int padding = Math.max(0, (height - mRowHeight) / 2);
        // A change in padding shifts the content, so the current scroll no longer centres the
        // selection and must be realigned after layout.
        if (padding != mRows.getPaddingTop() || padding != mRows.getPaddingBottom()) {
            mRows.setPadding(0, padding, 0, padding);
            mAlign = true;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mAlign) {
            mAlign = false;
            scrollTo(0, mSelection * mRowHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            mPaint.setColor(mStyle.holoBorderColor);
            // The top of the centre row is given in content coordinates because the canvas is
            // offset by the scroll. Two 2 px lines frame that row.
            int top = getScrollY() + (getHeight() - mRowHeight) / 2;
            canvas.drawRect(0, top, getWidth(), top + 2, mPaint);
            canvas.drawRect(0, top + mRowHeight - 2, getWidth(), top + mRowHeight, mPaint);
        }
    }
}
