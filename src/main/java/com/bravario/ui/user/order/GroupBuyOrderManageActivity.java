/*
 * Hosts a tabbed screen of group-buy order lists: seven GroupBuyOrderListFragment pages sit in a
 * ViewPager driven by a PagerSlidingTabStrip, and a pop-up panel of seven buttons offers a second
 * way to jump between the same pages. The button list, the titles list and the fragments list are
 * parallel, so index i in each means page i. The shared field currentTabIndex tracks the current
 * page: the tab strip listener and setCurrentTabIndex write it, and it is read to highlight a
 * panel button and to pick which fragment loads. onResume and onNewIntent reload the lists through
 * setShouldRefresh.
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

public class GroupBuyOrderManageActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Starts at 0, so the first page is shown and flagged on launch; it must stay within 0..6
     * because it indexes fragments and orderSelectBtnList directly.
     */
    private int currentTabIndex;
    /**
     * Holds one page per tab in the same order as titles; every element is cast to
     * GroupBuyOrderListFragment elsewhere in this class.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    @BindView(R.id.search_ivbtn)
    ImageView searchIvbtn;
    @BindView(R.id.bar_title_layout)
    LinearLayout barTitleLayout;
    @BindView(R.id.show_select_layout)
    LinearLayout showSelectLayout;
    @BindView(R.id.hide_select_layout)
    LinearLayout hideSelectLayout;
    @BindView(R.id.all_tvbtn)
    TextView allTvbtn;
    @BindView(R.id.daifukuan_tvbtn)
    TextView daifukuanTvbtn;
    @BindView(R.id.pintuanzhong_tvbtn)
    TextView pintuanzhongTvbtn;
    @BindView(R.id.daifahuo_tvbtn)
    TextView daifahuoTvbtn;
    @BindView(R.id.yifahuo_tvbtn)
    TextView yifahuoTvbtn;
    @BindView(R.id.yiwancheng_tvbtn)
    TextView yiwanchengTvbtn;
    @BindView(R.id.yiquxiao_tvbtn)
    TextView yiquxiaoTvbtn;
    @BindView(R.id.select_order_type_layout)
    LinearLayout selectOrderTypeLayout;

    /**
     * Filled in initViewsAndEvents in page order, so a button's position is the page index it
     * selects.
     */
    private List<TextView> orderSelectBtnList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_groupbuy_order_manage;
    }

    @Override
    protected void initViewsAndEvents() {
        orderSelectBtnList.add(allTvbtn);
        orderSelectBtnList.add(daifukuanTvbtn);
        orderSelectBtnList.add(pintuanzhongTvbtn);
        orderSelectBtnList.add(daifahuoTvbtn);
        orderSelectBtnList.add(yifahuoTvbtn);
        orderSelectBtnList.add(yiwanchengTvbtn);
        orderSelectBtnList.add(yiquxiaoTvbtn);

        for (int i = 0; i < orderSelectBtnList.size(); i++) {
            // The listener captures a copy of the loop index, so button 3 calls
            // setCurrentTabIndex(3).
            final int finalI = i;
            orderSelectBtnList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTabIndex(finalI);
                }
            });
        }

        this.titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("拼团中");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已完成");
        titles.add("已取消");

        fragments = new ArrayList<>();
        // The argument to createFragment is not the page position: page 2 gets 5 and page 3 gets
        // 2, so keep the two apart when reordering tabs.
        fragments.add(GroupBuyOrderListFragment.createFragment(0));
        fragments.add(GroupBuyOrderListFragment.createFragment(1));
        fragments.add(GroupBuyOrderListFragment.createFragment(5));
        fragments.add(GroupBuyOrderListFragment.createFragment(2));
        fragments.add(GroupBuyOrderListFragment.createFragment(3));
        fragments.add(GroupBuyOrderListFragment.createFragment(6));
        fragments.add(GroupBuyOrderListFragment.createFragment(7));

        TabStripViewPagerAdapter pager = new TabStripViewPagerAdapter(getSupportFragmentManager(), fragments, viewPager, titles);
        viewPager.setAdapter(pager);
        // A limit of 6 keeps all seven pages alive on either side of any selected page, so
        // switching tabs does not destroy fragments and their loaded lists.
        viewPager.setOffscreenPageLimit(6);

        tabStrip.setTextSize(14);
        tabStrip.setShouldWrapIndicatorWidth(true);
        tabStrip.setTabTextSelectedColorResource(R.color.color_e90073);
        tabStrip.setTextColorResource(R.color.color_333333);
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // During a drag this argument is the leftmost visible page, so the index can
                // briefly name the page being left; onPageSelected then sets the final value.
                currentTabIndex = i;
            }

            @Override
            public void onPageSelected(int i) {
                currentTabIndex = i;

                //请求数据
                ((GroupBuyOrderListFragment) fragments.get(currentTabIndex)).refreshIfFirstTime();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ((GroupBuyOrderListFragment) fragments.get(currentTabIndex)).setShouldRefesh(true);
        // This runs after the line above flags the fragment at currentTabIndex (0 at this point)
        // for refresh, so the first page is marked even if selecting the page already shown
        // dispatches no page change.
        viewPager.setCurrentItem(currentTabIndex, true);

        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        barTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback restores the hint view before opening the order manage screen with
                // argument 0.
                mHintViewHelperController.showAllOrderSelectView(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHintViewHelperController.restore();
                        ActivityManager.getInstance().showOrderManageActivity(mActivity, 0);
                    }
                });
            }
        });

        showSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrderTypeLayout.setVisibility(View.VISIBLE);

                //初始化选中Tab
                for (int i = 0; i < orderSelectBtnList.size(); i++) {
                    TextView btn = orderSelectBtnList.get(i);
                    if (i == currentTabIndex) {
                        btn.setTextColor(getResources().getColor(R.color.color_e90073));
                        btn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                    } else {
                        btn.setTextColor(getResources().getColor(R.color.color_333333));
                        btn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxa4a4a4_corner0);
                    }
                }

            }
        });

        hideSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOrderTypeLayout.setVisibility(View.GONE);
            }
        });

        searchIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showOrderSearchActivity(mActivity, 1);
            }
        });
    }

    /**
     * This is the shared entry point for the panel buttons and onNewIntent: it records the index,
     * animates the pager there and closes the selection panel.
     */
    public void setCurrentTabIndex(int currentTabIndex) {
        this.currentTabIndex = currentTabIndex;
        viewPager.setCurrentItem(currentTabIndex, true);

        selectOrderTypeLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the flag on every fragment, then calls getData(true) on the current one only, whatever
     * value was passed.
     */
    public void setShouldRefresh(boolean shouldRefresh) {
        for (Fragment f : fragments) {
            ((GroupBuyOrderListFragment) f).setShouldRefesh(shouldRefresh);
        }
        ((GroupBuyOrderListFragment) fragments.get(currentTabIndex)).getData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The global flag is consumed: it is cleared right after the reload, so one set request
        // causes one reload on resume.
        if (RefreshController.getInstance().isShouldGroupBuyOrderListRefresh()) {
            setShouldRefresh(true);
            RefreshController.getInstance().setShouldGroupBuyOrderListRefresh(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent for the running activity resets it to the first page and reloads, dropping
        // the previous tab choice.
        setCurrentTabIndex(0);
        setShouldRefresh(true);
    }
}
