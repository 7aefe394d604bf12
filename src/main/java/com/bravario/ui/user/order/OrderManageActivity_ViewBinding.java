/*
 * Assigns OrderManageActivity's six view fields from views found by id under a root view, and
 * nulls them again in unbind. The single-argument constructor uses the window's decor view as that
 * root. The quoted field descriptions are only used by ButterKnife's error message when a view is
 * missing or has the wrong type.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;

public class OrderManageActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private OrderManageActivity target;

    public OrderManageActivity_ViewBinding(OrderManageActivity target) {
        // Searching from the decor view finds any view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws rather than leaving the field null when the id is absent
        // or the view type differs.
        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.searchIvbtn = Utils.findRequiredViewAsType(source, R.id.search_ivbtn, "field 'searchIvbtn'", ImageView.class);
        target.barTitleLayout = Utils.findRequiredViewAsType(source, R.id.bar_title_layout, "field 'barTitleLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderManageActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIvbtn = null;
        target.barTitleTv = null;
        target.tabStrip = null;
        target.viewPager = null;
        target.searchIvbtn = null;
        target.barTitleLayout = null;
    }
}
