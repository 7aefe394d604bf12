/*
 * PagerSnapHelper subclass whose five overrides each just call the parent with the same arguments,
 * so fling handling, choice of target position, snap distance and the snap scroller all behave
 * exactly as in PagerSnapHelper.
 */
package com.bravario.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TPagerSnapHelper extends PagerSnapHelper {
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The velocities pass through unchanged, and the parent picks the snap position from the
        // layout manager and the fling direction.
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        return super.createSnapScroller(layoutManager);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return super.onFling(velocityX, velocityY);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        return super.calculateScrollDistance(velocityX, velocityY);
    }
}
