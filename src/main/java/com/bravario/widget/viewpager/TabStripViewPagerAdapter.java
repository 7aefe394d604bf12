/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter. Each list entry
 * becomes one page, and its title is read from the parallel titles list at the same index.
 */
package com.bravario.widget.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * One page per fragment, titled by the title at the same index (the tab strip shows the titles).
 */
public class TabStripViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page order is list order. The adapter keeps the lists it was given, so page count and pages
     * follow what is in them.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public TabStripViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, ViewPager viewPager, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must have at least as many entries as fragments. A shorter list makes List.get
        // throw for the later pages.
        return titles.get(position);
    }
}
