/*
 * Binds the six views of `BrandFavFragment` from a root view and clears them again in `unbind`.
 */
package com.bravario.ui.user.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class BrandFavFragment_ViewBinding implements Unbinder {
    private BrandFavFragment target;

    /**
     * Each lookup finds the view by id and casts it to the field's type; a missing or wrongly
     * typed view makes ButterKnife throw instead of leaving the field null.
     */
    public BrandFavFragment_ViewBinding(BrandFavFragment target, View source) {
        this.target = target;

        target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", LoadMoreRecyclerView.class);
        target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
        target.selectAllLayout = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'selectAllLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.delTvbtn = Utils.findRequiredViewAsType(source, R.id.del_tvbtn, "field 'delTvbtn'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally and the field nulled first, so a second `unbind` call
        // throws `IllegalStateException`.
        BrandFavFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views once the view hierarchy
        // is gone.
        target.mainRv = null;
        target.selectIv = null;
        target.selectAllLayout = null;
        target.bottomLayout = null;
        target.delTvbtn = null;
        target.swipeLayout = null;
    }
}
