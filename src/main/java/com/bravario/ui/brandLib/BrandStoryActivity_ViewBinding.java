/*
 * Binds the activity's back button, favourite label, product grid and swipe layout from its view
 * tree, and sets them to null on unbind. A second unbind throws IllegalStateException.
 */
package com.bravario.ui.brandLib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class BrandStoryActivity_ViewBinding implements Unbinder {
    private BrandStoryActivity target;

    public BrandStoryActivity_ViewBinding(BrandStoryActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BrandStoryActivity_ViewBinding(BrandStoryActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has a different
        // type.
        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.favoriteStatusTv = Utils.findRequiredViewAsType(source, R.id.favorite_status_tv, "field 'favoriteStatusTv'", TextView.class);
        target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", LoadMoreRecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BrandStoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIvbtn = null;
        target.favoriteStatusTv = null;
        target.mainRv = null;
        target.swipeLayout = null;
    }
}
