/*
 * Robolectric test of the coupon screen reached from the user-center tab with the seed user logged
 * in. The pager's first page lists the usable coupon, and pages 1 and 2 must show the empty
 * message. The coupon's use button opens search results for that coupon, with its id and name
 * passed as extras. Pages are read through the adapter's getItem and the view of the fragment it
 * returns.
 */
package com.bravario.ui.user.coupon;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.ui.user.UserJobsBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCouponJobsTest extends UserJobsBase {

    @Test
    public void myCouponsShowTheUsableOneAndEmptyUsedAndExpiredTabs() {
        logIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_05);
        click(main, R.id.kaquanbao_layout);
        UserCouponActivity coupons = next(main, UserCouponActivity.class);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) coupons.findViewById(R.id.view_pager)).getAdapter();
        RecyclerView usable = tabs.getItem(0).getView().findViewById(R.id.coupon_rv);
        View coupon = row(usable, 0);
        assertTrue(texts(coupon).contains("30"));
        assertTrue(texts(coupon).contains("立即使用"));
        // Pages 1 and 2 are checked by waiting, because their empty state appears only after
        // loading.
        for (int i = 1; i < 3; i++) {
            View page = tabs.getItem(i).getView();
            waitFor("the empty tab " + i, () -> texts(page).contains("暂无优惠券"));
        }
        // The use button is on the coupon row itself, and its tap leads to search results instead
        // of claiming a coupon.
        coupon.findViewById(R.id.get_coupon_tvbtn).performClick();
        Intent search = shadowOf(coupons).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(104, search.getIntExtra("spId", -1));
        assertEquals("满200元减30元", search.getStringExtra("spName"));
    }
}
