/*
 * Connects GroupBuyOrderManageActivity's annotated view fields to views found by id, and unbind
 * reverses this by clearing them. All binding happens in the constructor, so the fields are usable
 * once it returns; unbind may be called only once.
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

public class GroupBuyOrderManageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private GroupBuyOrderManageActivity target;

    public GroupBuyOrderManageActivity_ViewBinding(GroupBuyOrderManageActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before construction.
        this(target, target.getWindow().getDecorView());
    }

    public GroupBuyOrderManageActivity_ViewBinding(GroupBuyOrderManageActivity target, View source) {
        this.target = target;

        // Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an exception
        // naming the quoted field if the id is missing from the layout or the view has another
        // type, so a layout change shows up at bind time rather than as a later null.
        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.searchIvbtn = Utils.findRequiredViewAsType(source, R.id.search_ivbtn, "field 'searchIvbtn'", ImageView.class);
        target.barTitleLayout = Utils.findRequiredViewAsType(source, R.id.bar_title_layout, "field 'barTitleLayout'", LinearLayout.class);
        target.showSelectLayout = Utils.findRequiredViewAsType(source, R.id.show_select_layout, "field 'showSelectLayout'", LinearLayout.class);
        target.hideSelectLayout = Utils.findRequiredViewAsType(source, R.id.hide_select_layout, "field 'hideSelectLayout'", LinearLayout.class);
        target.allTvbtn = Utils.findRequiredViewAsType(source, R.id.all_tvbtn, "field 'allTvbtn'", TextView.class);
        target.daifukuanTvbtn = Utils.findRequiredViewAsType(source, R.id.daifukuan_tvbtn, "field 'daifukuanTvbtn'", TextView.class);
        target.pintuanzhongTvbtn = Utils.findRequiredViewAsType(source, R.id.pintuanzhong_tvbtn, "field 'pintuanzhongTvbtn'", TextView.class);
        target.daifahuoTvbtn = Utils.findRequiredViewAsType(source, R.id.daifahuo_tvbtn, "field 'daifahuoTvbtn'", TextView.class);
        target.yifahuoTvbtn = Utils.findRequiredViewAsType(source, R.id.yifahuo_tvbtn, "field 'yifahuoTvbtn'", TextView.class);
        target.yiwanchengTvbtn = Utils.findRequiredViewAsType(source, R.id.yiwancheng_tvbtn, "field 'yiwanchengTvbtn'", TextView.class);
        target.yiquxiaoTvbtn = Utils.findRequiredViewAsType(source, R.id.yiquxiao_tvbtn, "field 'yiquxiaoTvbtn'", TextView.class);
        target.selectOrderTypeLayout = Utils.findRequiredViewAsType(source, R.id.select_order_type_layout, "field 'selectOrderTypeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupBuyOrderManageActivity target = this.target;
        // Reading and clearing target first makes a repeated call throw instead of nulling the
        // fields of an activity twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the views be collected once the activity is gone; the
        // activity's code must not touch these fields after unbind.
        target.backIvbtn = null;
        target.barTitleTv = null;
        target.tabStrip = null;
        target.viewPager = null;
        target.searchIvbtn = null;
        target.barTitleLayout = null;
        target.showSelectLayout = null;
        target.hideSelectLayout = null;
        target.allTvbtn = null;
        target.daifukuanTvbtn = null;
        target.pintuanzhongTvbtn = null;
        target.daifahuoTvbtn = null;
        target.yifahuoTvbtn = null;
        target.yiwanchengTvbtn = null;
        target.yiquxiaoTvbtn = null;
        target.selectOrderTypeLayout = null;
    }
}
