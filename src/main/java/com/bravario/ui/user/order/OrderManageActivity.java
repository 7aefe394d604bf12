/*
 * Shows the user's orders in four tabs of a ViewPager, each an OrderListFragment built with status
 * index 0 to 3, under a tab strip titled from a parallel list. The "type" intent extra picks the
 * starting tab, both when the screen is created and in onNewIntent. currentTabIndex is shared by
 * the page listener, the lifecycle callbacks and the refresh logic. A refresh first sets a flag on
 * every fragment through setShouldRefesh, then calls refreshIfFirstTime on the current one.
 * onResume starts this when RefreshController's order-list flag is set and then clears that flag.
 * The header buttons close the screen, open order search, or show a pop-up leading to the
 * group-buy order screen.
 */
package com.bravario.ui.user.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.RefreshController;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;
import com.bravario.widget.viewpager.TabStripViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ ClassName: OrderManageActivity
 * @ Description: 用户中心->我的订单管理界面
 */
public class OrderManageActivity extends BaseActivity {
    /**
     * These view fields are assigned by OrderManageActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_ivbtn)
    ImageView searchIvbtn;
    @BindView(R.id.bar_title_layout)
    LinearLayout barTitleLayout;
    //定义三个变量用作viewpager的数据绑定
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Index into fragments, kept in the range 0 to 3 by the mapping and the pager; it selects
     * which fragment setShouldRefresh refreshes at once.
     */
    private int currentTabIndex;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 0 as the order type to the search screen.
                ActivityManager.getInstance().showOrderSearchActivity(mActivity, 0);
            }
        });
        //增加点击事件监听用于显示pop选择
        barTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转集团订单，一般订单，以及全部订单的popview使用
                mHintViewHelperController.showAllOrderSelectView(false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHintViewHelperController.restore();
                        ActivityManager.getInstance().showGroupBuyOrderManageActivity(mActivity);
                    }
                });
            }
        });
        // A missing extra defaults to 0, so the screen opens on the all-orders tab.
        currentTabIndex = getCurrentTabByPageType(getIntent().getIntExtra("type", 0));
        titles = new ArrayList<>();
        titles.add("全部订单");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("已发货");
        fragments = new ArrayList<>();
        // Each createFragment argument equals the fragment's list index, so tab i shows status i.
        fragments.add(OrderListFragment.createFragment(0));
        fragments.add(OrderListFragment.createFragment(1));
        fragments.add(OrderListFragment.createFragment(2));
        fragments.add(OrderListFragment.createFragment(3));
        //创建适配器
        TabStripViewPagerAdapter adapter = new TabStripViewPagerAdapter(getSupportFragmentManager(), fragments, viewPager, titles);
        viewPager.setAdapter(adapter);//数据绑定
        // With four pages, a limit of 3 on each side keeps every page in memory once it has been
        // created.
        viewPager.setOffscreenPageLimit(3);//设置viewpager最大预加载数量
        tabStrip.setTextSize(14);
        tabStrip.setTabTextSelectedColorResource(R.color.color_e90073);
        tabStrip.setTextColorResource(R.color.color_333333);
        tabStrip.setShouldWrapIndicatorWidth(false);
        //自定义viewpager滑动监听接口
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // In onPageScrolled, position is the leftmost visible page, so during a swipe the
                // index can lag until onPageSelected settles it.
                currentTabIndex = position;
            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                ((OrderListFragment) fragments.get(currentTabIndex)).refreshIfFirstTime();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((OrderListFragment) fragments.get(currentTabIndex)).setShouldRefesh(true);
        viewPager.setCurrentItem(currentTabIndex, true);
    }

    /**
     * Maps an order type to a tab index and also writes it into currentTabIndex. Types 0 to 3 map
     * to the same tab and 4 maps to tab 0. Any other value leaves the field unchanged, so type 9
     * arriving through onNewIntent keeps the current tab.
     */
    private int getCurrentTabByPageType(int orderType) {
        switch (orderType) {
            case 0://进入全部订单的对应页面
                currentTabIndex = 0;
                break;
            case 1://进入待付款订单的对应页面
                currentTabIndex = 1;
                break;
            case 2://进入待发货订单的对应页面
                currentTabIndex = 2;
                break;
            case 3://进入已发货订单的对应页面
                currentTabIndex = 3;
                break;
            case 4:
                currentTabIndex = 0;
                break;
        }
        return currentTabIndex;
    }


    /**
     * The argument is used directly as a pager position, so callers must pass a tab index from 0
     * to 3, not an order type.
     */
    public void setCurrentTabIndex(int type) {
        viewPager.setCurrentItem(type, true);
    }

    /**
     * Flags all four lists, then refreshes only the visible one right away; the others act on
     * their flag when onPageSelected calls refreshIfFirstTime.
     */
    public void setShouldRefresh(boolean shouldRefesh) {
        for (Fragment fragment : fragments) {
            ((OrderListFragment) fragment).setShouldRefesh(shouldRefesh);
        }
        ((OrderListFragment) fragments.get(currentTabIndex)).refreshIfFirstTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (RefreshController.getInstance().isShouldOrderListRefresh()) {
            setShouldRefresh(true);
            // Clearing the shared flag means one change elsewhere causes one refresh on return,
            // not one on every later resume.
            RefreshController.getInstance().setShouldOrderListRefresh(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an existing instance receives a new intent; the type goes through the same
        // mapping used at creation.
        currentTabIndex = getCurrentTabByPageType(intent.getIntExtra("type", 0));
        setCurrentTabIndex(currentTabIndex);
        // Called after the tab switch, so currentTabIndex already names the new tab whose list is
        // refreshed.
        setShouldRefresh(true);
    }
}
