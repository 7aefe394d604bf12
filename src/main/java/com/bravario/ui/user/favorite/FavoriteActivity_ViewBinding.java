/*
 * Binds the four header and pager views of `FavoriteActivity` and releases them in `unbind`.
 */
package com.bravario.ui.user.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;

public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    /**
     * Uses the window's decor view as the root, so lookups cover the activity's whole content.
     */
    public FavoriteActivity_ViewBinding(FavoriteActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Every view is required; a missing id or a wrong type makes ButterKnife throw during binding.
     */
    public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
        this.target = target;

        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.manageTvbtn = Utils.findRequiredViewAsType(source, R.id.manage_tvbtn, "field 'manageTvbtn'", TextView.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields, so a second `unbind` call throws
        // `IllegalStateException`.
        FavoriteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIvbtn = null;
        target.manageTvbtn = null;
        target.tabStrip = null;
        target.viewPager = null;
    }
}
