package com.bravario.widget.recyclerview;

import android.content.Context;

import androidx.annotation.DrawableRes;

/**
 * Draws the given drawable after the last item only, leaving that much room at the list's end.
 */
public class LastItemDecoration extends DividerItemDecoration {

    public LastItemDecoration(Context context, int orientation, @DrawableRes int drawableId) {
        super(context, orientation, drawableId, true);
    }

    @Override
    protected boolean hasDivider(int position, int itemCount) {
        return position == itemCount - 1;
    }
}
