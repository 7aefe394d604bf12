package com.bravario.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list for use inside a scrolling parent: it does not scroll itself, so the parent
 * scrolls the whole page.
 */
public class ScrollViewLinearLayoutManager extends LinearLayoutManager {

    public ScrollViewLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
