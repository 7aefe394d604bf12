/*
 * Reserves a gap after each item and paints the divider drawable into it. getItemOffsets and
 * onDraw both ask hasDivider, so the space and the drawing stay in step, and a subclass changes
 * which items get a divider by overriding that one method. The gap is the drawable's intrinsic
 * height for vertical lists or its intrinsic width otherwise.
 */
package com.bravario.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable after each item (below it when vertical, to its right when
 * horizontal). Without drawLast the last item gets none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final boolean mVertical;
    private final boolean mDrawLast;

    public DividerItemDecoration(Context context, int orientation, @DrawableRes int drawableId, boolean drawLast) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Any orientation other than VERTICAL is treated as horizontal.
        mVertical = orientation == RecyclerView.VERTICAL;
        mDrawLast = drawLast;
    }

    protected boolean hasDivider(int position, int itemCount) {
        // With 5 items and drawLast false, positions 0 to 3 get a divider and position 4 does not.
        return mDrawLast || position < itemCount - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (a negative value, for example while it is being
        // removed) gets no space.
        if (position < 0 || !hasDivider(position, state.getItemCount())) {
            outRect.setEmpty();
        } else if (mVertical) {
            // getIntrinsicHeight can be -1 for a drawable without a size; the clamp turns that
            // into a zero gap.
            outRect.set(0, 0, 0, Math.max(0, mDivider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(0, mDivider.getIntrinsicWidth()), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || !hasDivider(position, state.getItemCount())) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mVertical) {
                // The divider starts just past the child's bottom margin and adds its translation,
                // so it moves with the item during animations. It spans the list's width inside
                // its padding.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + Math.max(0, mDivider.getIntrinsicHeight()));
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(), left + Math.max(0, mDivider.getIntrinsicWidth()),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
