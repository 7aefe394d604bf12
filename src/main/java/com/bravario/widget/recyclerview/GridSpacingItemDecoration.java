/*
 * Computes offsets for each grid cell so that every column ends up equally wide. Each cell's left
 * and right shares add up to the same total, and that total is spread across the columns. The
 * column comes from the GridLayoutManager span index when the layout params carry one, otherwise
 * from the index modulo spanCount.
 */
package com.bravario.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between grid cells: hSpacing between columns, vSpacing between rows. includeEdge also
 * puts the gaps on the outer edges. With hasHeader, position 0 and every row that spans the whole
 * width get no gaps, and the cells are counted from position 1.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int hSpacing;
    private final int vSpacing;
    private final boolean includeEdge;
    private final boolean hasHeader;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, spacing, includeEdge, false);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean hasHeader) {
        this(spanCount, spacing, spacing, includeEdge, hasHeader);
    }

    public GridSpacingItemDecoration(int spanCount, int hSpacing, int vSpacing, boolean includeEdge) {
        this(spanCount, hSpacing, vSpacing, includeEdge, false);
    }

    public GridSpacingItemDecoration(int spanCount, int hSpacing, int vSpacing, boolean includeEdge, boolean hasHeader) {
        this.spanCount = spanCount;
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
        this.includeEdge = includeEdge;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With a header, adapter position 1 becomes cell index 0, so rows are counted from after
        // the header.
        int index = hasHeader ? position - 1 : position;
        int column = index % spanCount;
        int spanSize = 1;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof GridLayoutManager.LayoutParams) {
            // The span index from the layout params replaces the computed column, because wider
            // cells shift the columns of later cells.
            column = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
            spanSize = ((GridLayoutManager.LayoutParams) params).getSpanSize();
        }
        // Rows that span the whole width only lose their offsets when hasHeader is set; without it
        // they get normal offsets.
        if (position < 0 || index < 0 || hasHeader && spanSize >= spanCount) {
            outRect.setEmpty();
            return;
        }
        if (includeEdge) {
            // With spanCount 3 and hSpacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30. Each cell gives up 40, and both the edges and the inner gaps come to 30.
            outRect.left = hSpacing - column * hSpacing / spanCount;
            outRect.right = (column + 1) * hSpacing / spanCount;
            // Only the first row gets top space, and every row gets bottom space, so rows are
            // vSpacing apart with vSpacing above and below the grid.
            outRect.top = index < spanCount ? vSpacing : 0;
            outRect.bottom = vSpacing;
        } else {
            // With spanCount 3 and hSpacing 30, columns get left/right 0/20, 10/10 and 20/0. The
            // outer edges stay flush, each inner gap is 30 and each cell gives up 20.
            outRect.left = column * hSpacing / spanCount;
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount;
            // Space goes above every row except the first, so nothing is added at the top or
            // bottom edge.
            outRect.top = index >= spanCount ? vSpacing : 0;
            outRect.bottom = 0;
        }
    }
}
