/*
 * Hosts three favorite tabs in a `ViewPager`: product favorites, brand favorites and a
 * browsing-history list. The last one reuses `ProductFavFragment` with page type 2. A shared
 * manage button toggles edit mode on the current tab's fragment. On each page change the button
 * label is re-read from that fragment, so every tab keeps its own edit state. The starting tab
 * comes from the "position" intent extra.
 */
package com.bravario.ui.user.favorite;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;
import com.bravario.widget.viewpager.TabStripViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends BaseActivity {


    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.manage_tvbtn)
    TextView manageTvbtn;
    @BindView(R.id.pager_tab_strip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index of the tab the manage button acts on; it is updated while scrolling and on selection.
     */
    private int currentTabIndex;
    /**
     * Mirrors the current tab's edit state; it is toggled by the manage button and reloaded from
     * the fragment on tab change.
     */
    private boolean isEditMode;
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initViewsAndEvents() {

        // Defaults to tab 0 when the extra is absent.
        currentTabIndex = getIntent().getIntExtra("position", 0);

        backIvbtn.setOnClickListener(v -> finish());

        manageTvbtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Flips the shared flag and applies it to whichever fragment `currentTabIndex`
                // points at.
                isEditMode = !isEditMode;
                changeEditMode(isEditMode);
            }
        });

        titles = new ArrayList<>();
        titles.add("商品收藏");
        titles.add("品牌收藏");
        titles.add("我的足迹");

        fragments = new ArrayList<>();
        // The fragment list order must match `titles`: page type 0 for products, then brands, then
        // page type 2 for history.
        ProductFavFragment productFavFragment = new ProductFavFragment();
        productFavFragment.setPageType(0);
        fragments.add(productFavFragment);

        fragments.add(new BrandFavFragment());

        ProductFavFragment fragment = new ProductFavFragment();
        fragment.setPageType(2);
        fragments.add(fragment);

        TabStripViewPagerAdapter tabStripViewPagerAdapter = new TabStripViewPagerAdapter(getSupportFragmentManager(),
                fragments, viewPager, titles);
        viewPager.setAdapter(tabStripViewPagerAdapter);

        // A limit of 3 keeps all three pages alive, so each fragment's edit mode and loaded data
        // survive switching tabs.
        viewPager.setOffscreenPageLimit(3);
        tabStrip.setTextSize(14);
        tabStrip.setTabTextSelectedColorResource(R.color.color_e90073);
        tabStrip.setTextColorResource(R.color.color_333333);
        tabStrip.setShouldWrapIndicatorWidth(true);
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, ViewPager reports the page at the left edge; `onPageSelected`
                // sets the final index.
                currentTabIndex = position;
            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                checkIfEditMode(currentTabIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The initial tab is selected after the listener is attached.
        viewPager.setCurrentItem(currentTabIndex, true);

    }

    /**
     * Reads edit state from the fragment at `pos`; a fragment of neither type would leave the
     * previous flag in place.
     */
    private void checkIfEditMode(int pos) {
        Fragment fragment = fragments.get(pos);
        if (fragment instanceof ProductFavFragment) {
            isEditMode = ((ProductFavFragment) fragment).isEditMode();
        } else if (fragment instanceof BrandFavFragment) {
            isEditMode = ((BrandFavFragment) fragment).isEditMode();
        }

        if (isEditMode) {
            manageTvbtn.setText("完成");
        } else {
            manageTvbtn.setText("管理");
        }
    }

    /**
     * The parameter shadows the field of the same name; both the label and the current fragment
     * get the value that was passed in.
     */
    private void changeEditMode(boolean isEditMode) {
        if (isEditMode) {
            manageTvbtn.setText("完成");
        } else {
            manageTvbtn.setText("管理");
        }

        Fragment fragment = fragments.get(currentTabIndex);
        // Only the fragment at `currentTabIndex` changes mode, so other tabs keep their own edit
        // state.
        if (fragment instanceof ProductFavFragment) {
            ((ProductFavFragment) fragment).setEditMode(isEditMode);
        } else if (fragment instanceof BrandFavFragment) {
            ((BrandFavFragment) fragment).setEditMode(isEditMode);
        }

    }

}
