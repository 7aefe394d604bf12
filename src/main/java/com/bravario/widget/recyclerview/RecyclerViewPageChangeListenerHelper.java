/*
 * A scroll listener for a RecyclerView paired with a SnapHelper. Every scroll and state callback
 * is passed on to the listener first, so it sees them even when no page change follows. Page
 * changes are worked out only from the view the SnapHelper reports once scrolling has settled.
 */
package com.bravario.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns a snapping list's scrolls into page changes: when scrolling stops, the position of the
 * view the SnapHelper snapped to is reported if it differs from the last one reported.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }

    private final SnapHelper snapHelper;
    private final OnPageChangeListener onPageChangeListener;
    /**
     * Starts at -1, which no real position equals, so the first settled page is reported too, even
     * page 0.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onPageChangeListener.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only the settled state counts; positions passed during a drag or fling are not reported.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        // With no snapped view nothing is reported, and oldPosition keeps its last value.
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        if (position != oldPosition) {
            oldPosition = position;
            onPageChangeListener.onPageSelected(position);
        }
    }
}
