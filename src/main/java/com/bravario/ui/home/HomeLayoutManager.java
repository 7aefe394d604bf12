/*
 * Grid layout manager for the home list whose span lookups give view type 7 one span and every
 * other type two spans. With spanCount 2, type-7 items sit two per row while any other item fills
 * a row by itself. The list constructor reads types from the model list by position, so that list
 * must stay in step with the adapter; the RecyclerView constructor asks the adapter during layout.
 */
package com.bravario.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.model.BaseViewTypeModel;

import java.util.List;

public class HomeLayoutManager extends GridLayoutManager {
    public HomeLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public HomeLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public HomeLayoutManager(Context context, int spanCount, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public HomeLayoutManager(Context context, int spanCount, List<BaseViewTypeModel> viewTypeModelList) {
        this(context, spanCount);
        this.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (viewTypeModelList.get(position).getViewType() != 7) {
                    // Returns a fixed 2 rather than spanCount, so the full-row effect holds only
                    // for a two-column grid.
                    return 2;
                }
                return 1;
            }
        });
    }

    public HomeLayoutManager(Context context, int spanCount, RecyclerView recyclerView) {
        this(context, spanCount);
        this.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the adapter's item count get one span instead of asking for a
                // view type that does not exist.
                if (position >= recyclerView.getAdapter().getItemCount()) {
                    return 1;
                }
                if (recyclerView.getAdapter().getItemViewType(position) != 7) {
                    return 2;
                }
                return 1;
            }
        });
    }
}
