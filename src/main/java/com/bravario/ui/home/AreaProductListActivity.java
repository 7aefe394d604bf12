/*
 * Hosts a tab strip over a ViewPager of product-list fragments, built in one of two ways from the
 * launching intent. With type 1 and a non-empty region JSON array, one tab per region is created
 * at once. Otherwise a banner request runs, and its result, success or failure, builds a fixed
 * four-tab layout whose last tab is a blank Fragment that leads to search results. Both paths end
 * in setFragments, which wires the adapter and tab strip, while prePosition tracks the tab to
 * restore on resume.
 */
package com.bravario.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.api.QueryBannerApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.BannerItemModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.HomeRegionsModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;
import com.bravario.widget.viewpager.TabStripViewPagerAdapter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaProductListActivity extends BaseActivity {


    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;


    @BindView(R.id.search_hint_layout)
    LinearLayout searchHintLayout;


    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip tabStrip;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private QueryBannerApi queryBannerApi;
    /**
     * Titles and fragments are kept index-aligned and both go to the pager adapter, so every add
     * to one list is matched by an add to the other.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    TabStripViewPagerAdapter pagerAdapter;
    /**
     * Tab index from the intent, default 0, applied once when the pager is first set up.
     */
    private int position;
    /**
     * Last real tab the user settled on; onResume reapplies it so that coming back from search
     * results lands on a list tab.
     */
    private int prePosition;
    /**
     * A non-success status and a request error both still build the fixed tabs, from an empty
     * banner list, so the screen always ends up with its pager.
     */
    private HttpOnNextListener<BaseListResModel<BannerItemModel>> bannerListener =new HttpOnNextListener<BaseListResModel<BannerItemModel>>() {
        @Override
        public void onNext(BaseListResModel<BannerItemModel> baseResModeldata) {
            if(baseResModeldata.getStatus() == 1){//success
                fillBannerData(baseResModeldata.getResult());
            }else{
                fillBannerData(new ArrayList<>());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fillBannerData(new ArrayList<>());
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists only after setFragments has run; while the banner request is still
        // pending there is no page to restore.
        if(pagerAdapter!=null){
            viewPager.setCurrentItem(prePosition);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_area_product_list;
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(v -> finish());
        // Defaults are the first tab and type 1, the region path.
        position = getIntent().getIntExtra("position", 0);
        int type = getIntent().getIntExtra("type", 1);
        String jsonData = getIntent().getStringExtra("jsonData");
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Tab strip styling is set before either path adds tabs.
        tabStrip.setTextSize(15);
        tabStrip.setTabTextSelectedColorResource(R.color.color_e90073);
        tabStrip.setTextColorResource(R.color.color_555555);
        tabStrip.setShouldWrapIndicatorWidth(true);
        if(type==1){
            // Each region becomes one tab: its name as title and a type-1 fragment keyed by region
            // ID, with the new, hot and promotion flags all 0 and the region's poster value as
            // header image.
            List<HomeRegionsModel> homeRegionsModelList = JSON.parseArray(jsonData, HomeRegionsModel.class);
            if (!CollectionUtil.isEmpty(homeRegionsModelList)) {
                for (HomeRegionsModel homeRegionsModel : homeRegionsModelList) {
                    titles.add(homeRegionsModel.getRegionName());
                    fragments.add(AreaProductListFragment.createFragment(type,homeRegionsModel.getRegionID(),0,0,0, homeRegionsModel.getAppPosterGoodsList()));
                }
                setFragments(type,position);
            }else{
                // An empty region list falls back to the same banner-driven fixed layout used for
                // every other type.
                getBannerData();
            }
        }else{
            getBannerData();
        }
        searchHintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getInstance().showSearchHistoryActivity(mActivity);
            }
        });
    }

    private void setFragments(int type,int position) {
        pagerAdapter = new TabStripViewPagerAdapter(getSupportFragmentManager(), fragments, viewPager, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of four keeps every page of the four-tab layout alive, so switching tabs does
        // not rebuild the lists.
        viewPager.setOffscreenPageLimit(4);
        tabStrip.setViewPager(viewPager);
        // Taps on tabs registered through addDisableTab open search results with an empty query
        // instead of showing that page.
        tabStrip.setOnDisableTabClickListener(new PagerSlidingTabStrip.OnDisableTabClickListener() {
            @Override
            public void onTabClick(int index) {
                ActivityManager.getInstance().showSearchResultActivity(mActivity, "");
            }
        });
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // In the fixed layout, tab 3 holds an empty Fragment. onPageSelected opens search
                // results for it instead, and prePosition keeps the previous tab.
                if(type!=2||position!=3){
                    prePosition = position;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting tab 3 in the fixed layout, for example by swiping onto it, leaves
                // prePosition on the previous tab so onResume moves the pager back there.
                if(type==2&&position==3){
                    ActivityManager.getInstance().showSearchResultActivity(mActivity, "");
                }else{
                    prePosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Moves to the tab index from the intent only after the pager and listeners are wired.
        viewPager.setCurrentItem(position, true);
    }


    private void getBannerData() {
        // The API object is built once and reused; only its parameter is set again before each
        // request.
        if(queryBannerApi==null){
            queryBannerApi = new QueryBannerApi(bannerListener, (RxAppCompatActivity) mActivity);
        }
        queryBannerApi.setParam(2);
        HttpManager.getInstance(mActivity).doHttpDeal(queryBannerApi);
    }

    /**
     * Always produces exactly three header URLs for the three list tabs, padding with empty
     * strings: one banner gives [url0, "", ""], and the fragment swaps each empty string for its
     * bundled default image.
     */
    private void fillBannerData(List<BannerItemModel> list) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (!CollectionUtil.isEmpty(list)&&i<=(list.size()-1)) {
                imageUrls.add(list.get(i).getImgUrl());
            }else{
                imageUrls.add("");
            }
        }
        // Four titles but only three list fragments; the fourth title pairs with the blank
        // Fragment added below.
        titles.add("新品速选");
        titles.add("热卖爆品");
        titles.add("优惠商品");
        titles.add("所有商品");
        //新品速选
        fragments.add(AreaProductListFragment.createFragment(2,0,1,0,0, imageUrls.get(0)));
        //热卖爆品
        fragments.add(AreaProductListFragment.createFragment(2,0,0,1,0, imageUrls.get(1)));
        //优惠商品
        fragments.add(AreaProductListFragment.createFragment(2,0,0,0,1, imageUrls.get(2)));
        // Placeholder page for the fourth tab, marked disabled so a tap goes to search results
        // rather than to this blank page.
        fragments.add(new Fragment());
        //所有商品
        tabStrip.addDisableTab(3);
        // The fixed layout always passes type 2, which turns on the tab-3 handling in the page
        // listeners.
        setFragments(2,position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the banner request when the screen is torn down.
        HttpManager.getInstance(mActivity).cancel(queryBannerApi);
    }
}
