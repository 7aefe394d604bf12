/*
 * Pages a fixed list of fragments in a ViewPager and keeps a matching list of tab buttons in step
 * with it. The constructor registers the adapter as the pager's page-change listener and sets each
 * button to jump to its own page. On a page change, the outgoing fragment is paused and the
 * incoming one is resumed if it has been added. The optional listener is then told, and each
 * button's selected state is set. A listener can also intercept button taps through onTabClick
 * before the pager moves.
 */
package com.bravario.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravario.widget.tabButton.TabButton;

import java.util.List;

/**
 * Description:首頁tab頁
 */
public class HomeTabAdapter
        extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private List<Fragment> fragments;
    private List<TabButton> tabButtons;
    private ViewPager viewPager;
    /**
     * Page last reported as selected. It starts at 0 because a ViewPager opens on its first page,
     * and onPageSelected reads it to know which fragment to pause.
     */
    private int currentPageIndex = 0;

    public void setOnTabSelectChangeListener(OnTabSelectChangeListener onTabSelectChangeListener) {
        this.onTabSelectChangeListener = onTabSelectChangeListener;
    }

    private OnTabSelectChangeListener onTabSelectChangeListener;

    public HomeTabAdapter(FragmentManager fm,
                          List<Fragment> fragments,
                          List<TabButton> tabButtons,
                          ViewPager viewPager) {
        super(fm);
        this.fragments = fragments;
        this.tabButtons = tabButtons;
        this.viewPager = viewPager;
        // Registering here means taps on the tab buttons, which change the page through the pager,
        // also run onPageSelected.
        this.viewPager.addOnPageChangeListener(this);
        initTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The old page is paused before currentPageIndex is updated; swapping the order would
        // pause the new page instead.
        fragments.get(currentPageIndex).onPause();
        // Only a fragment that has already been added gets onResume.
        if(fragments.get(position).isAdded()){
            fragments.get(position).onResume();
        }
        currentPageIndex = position;
        if(onTabSelectChangeListener != null){
            onTabSelectChangeListener.onChange(position);
        }

        // Only the button at the new index is marked selected. For example, with three tabs and
        // position 2, buttons 0 and 1 are set to false.
        for (int k = 0; k < tabButtons.size(); k++) {
            if (k == currentPageIndex) {
                tabButtons.get(k).setSelectState(true);
            } else {
                tabButtons.get(k).setSelectState(false);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    private void initTabs() {
        // The loop counts fragments but indexes tabButtons with the same index, so there must be
        // at least as many buttons as fragments.
        for (int i = 0; i < fragments.size(); i++) {

            final int index = i;
            tabButtons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the listener returns true, the tap is consumed and the page stays put.
                    // Otherwise the pager jumps to the page without a scroll animation.
                    if(onTabSelectChangeListener != null &&
                            onTabSelectChangeListener.onTabClick(index)){
                        return;
                    }
                    viewPager.setCurrentItem(index, false);
                }
            });


        }
    }


    /**
     * Callbacks for page changes and tab taps; a true result from onTabClick stops the default
     * page switch.
     */
    public interface OnTabSelectChangeListener{
        void onChange(int position);

        /**
         *
         * @param position
         * @return true ：消費掉事件
         */
        boolean onTabClick(int position);
    }

}
