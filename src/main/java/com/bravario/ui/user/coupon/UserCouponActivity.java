/*
 * Hosts three coupon lists in a swipeable pager under a tab strip: available, used and expired
 * coupons. Each page is a UserCouponFragment given status 1, 2 or 3, and the fragment and title
 * lists are handed to the pager adapter together.
 */
package com.bravario.ui.user.coupon;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;
import com.bravario.widget.viewpager.TabStripViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCouponActivity extends BaseActivity{

	@BindView(R.id.back_ivbtn)
	ImageView backIvbtn;
	@BindView(R.id.pager_tab_strip)
	PagerSlidingTabStrip tabStrip;
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	
	private List<Fragment> fragments;
	private List<String> titles;
	
	@Override
	protected void initViewsAndEvents() {
		backIvbtn.setOnClickListener(view -> finish());
		titles = new ArrayList<>();
		// Titles must stay in the same order as the fragments added below, one title per page.
		titles.add("可用优惠券");
		titles.add("已用优惠券");
		titles.add("过期优惠券");
		fragments = new ArrayList<>();
		UserCouponFragment doingFragment = new UserCouponFragment();
		// Status values 1, 2 and 3 stand for available, used and expired coupons, as the comments
		// beside them say. Each fragment sends its value in its query.
		doingFragment.setStatus(1);//可用
		UserCouponFragment doneFragment = new UserCouponFragment();
		doneFragment.setStatus(2);//已使用
		UserCouponFragment outDateFragment = new UserCouponFragment();
		outDateFragment.setStatus(3);//已过期
		fragments.add(doingFragment);
		fragments.add(doneFragment);
		fragments.add(outDateFragment);
		TabStripViewPagerAdapter viewPagerAdapter = new TabStripViewPagerAdapter(getSupportFragmentManager()
				, fragments, viewPager, titles);
		viewPager.setAdapter(viewPagerAdapter);
		// A limit of 3 with only three pages keeps every page's fragment alive once it has been
		// created.
		viewPager.setOffscreenPageLimit(3);
		tabStrip.setTextSize(13);
		tabStrip.setTabTextSelectedColorResource(R.color.color_333333);
		tabStrip.setTextColorResource(R.color.color_333333);
		tabStrip.setShouldWrapIndicatorWidth(true);
		tabStrip.setViewPager(viewPager);
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {

			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}
	
	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_user_coupon;
	}
}
