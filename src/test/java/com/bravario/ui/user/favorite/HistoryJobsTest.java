/*
 * Robolectric test of browsing history from start to finish, built on BrowseSupport's static
 * helpers rather than UserJobsBase. Two goods are opened from search results, and each visit is
 * awaited in the track database. The history tab reached from the user center must then list both
 * goods, newest first, and drop one after a long-press delete is confirmed.
 */
package com.bravario.ui.user.favorite;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.bravario.ui.BrowseSupport.*;
import static org.junit.Assert.assertEquals;

/** Browsing history: the goods opened, newest first, under favourites' history tab. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    @Before
    public void setUp() throws Exception {
        start(true);
        // History is cleared after start, so only this test's visits are counted.
        TrackDBUtil.getInstance(RuntimeEnvironment.getApplication()).deletaAll();
    }

    @Test
    public void goodsOpenedAreListedNewestFirstAndCanBeDeleted() {
        Context app = RuntimeEnvironment.getApplication();
        SearchResultActivity search = launch(new Intent(app, SearchResultActivity.class).putExtra("keyword", ""));
        RecyclerView found = find(search, R.id.result_rv);
        waitFor("the goods", () -> found.getAdapter() != null);
        // Row 2 is opened first and row 0 second, so row 0's goods is the newest visit.
        for (int i : new int[]{2, 0}) {
            tap(row(found, i));
            launch(opened(search));
            // seen is the visit count expected after each open: 1 after the first, 2 after the
            // second.
            int seen = i == 2 ? 1 : 2;
            waitFor("the visit recorded", () -> TrackDBUtil.getInstance(app).queryInfoByPage(0).size() == seen);
        }

        MainActivity main = main();
        tap(main.findViewById(R.id.tab_05));
        tap(main.findViewById(R.id.zuji_layout));
        FavoriteActivity favorites = launch(opened(main));
        ViewPager pages = favorites.findViewById(R.id.view_pager);
        // The history entry opens the pager on tab 2.
        assertEquals(2, pages.getCurrentItem());
        Fragment history = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2);
        RecyclerView list = history.getView().findViewById(R.id.main_rv);
        waitFor("the goods seen, newest first", () -> texts(list, R.id.product_name_tv).equals(Arrays.asList("清泉矿泉水 550ml×24瓶", "脆乐薯片 原味 60g×20袋")));
        // A long press asks before deleting; the confirm button of the attached DialogFragment is
        // tapped to go ahead.
        row(list, 1).performLongClick();
        idle();
        for (Fragment f : favorites.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                tap(((DialogFragment) f).getDialog().findViewById(R.id.confirm_tvbtn));
            }
        }
        waitFor("the deleted goods gone", () -> texts(list, R.id.product_name_tv).equals(Arrays.asList("清泉矿泉水 550ml×24瓶")));
    }
}
