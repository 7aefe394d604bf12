/*
 * Robolectric tests of four widget behaviours: the load-more callback of LoadMoreRecyclerView, the
 * unscrolled year wheel on the bank-card editor, a tab that starts another screen instead of
 * paging, and the register screen's agreement overlay swapping places with its content. Each test
 * builds its activity with Robolectric. It drives the paused main looper by hand through idle, so
 * queued layout and posted work run before each check.
 */
package com.bravario.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravario.R;
import com.bravario.TestSupport;
import com.bravario.ui.home.AreaProductListActivity;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.ui.user.bankcard.BankcardEditActivity;
import com.bravario.ui.user.register.RegisterActivity;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Widget rules the jobs rest on, through the screens that use them where one does. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    /**
     * Runs every task queued on the main looper. Tests call it after changes whose effects are
     * posted, such as layout after notify calls or a popup showing.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadMoreAsksOncePerPageAndStopsAfterNoMore() {
        Activity act = Robolectric.setupActivity(Activity.class);
        LoadMoreRecyclerView rv = new LoadMoreRecyclerView(act, null);
        // One-element arrays, so the adapter and listener lambdas can change and count the values.
        int[] rows = {20};
        int[] asked = {0};
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(parent.getContext());
                // Every row is 100 px high, so 20 rows take 2000 px and a 100000 px scroll always
                // reaches the end.
                v.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows[0];
            }
        });
        rv.setOnLoadMoreListener(() -> asked[0]++);
        act.setContentView(rv);
        idle();
        // Reaching the end asks once. Scrolling back 150 px and down again while that page is
        // pending must not ask again.
        rv.scrollBy(0, 100000);
        rv.scrollBy(0, -150);
        rv.scrollBy(0, 100000);
        assertEquals("once for page 2 while it loads", 1, asked[0]);
        // Page 2 arrives as 20 inserted rows. After layout, reaching the new end asks for page 3
        // without any onLoadingComplete call.
        rows[0] = 40;
        rv.getAdapter().notifyItemRangeInserted(20, 20);
        idle();
        rv.scrollBy(0, 100000);
        assertEquals("once more for page 3", 2, asked[0]);
        // After onLoadingComplete and then onLoadingNoMore, reaching the end must ask nothing
        // more.
        rv.onLoadingComplete();
        rv.onLoadingNoMore();
        rv.scrollBy(0, -150);
        rv.scrollBy(0, 100000);
        assertEquals(2, asked[0]);
        // Dropping back to 20 rows with notifyDataSetChanged must count as a refresh that clears
        // the no-more state, so the end asks once more.
        rows[0] = 20;
        rv.getAdapter().notifyDataSetChanged();
        idle();
        rv.scrollBy(0, 100000);
        assertEquals("a refresh to the first page pages again", 3, asked[0]);
    }

    @Test
    public void theYearWheelConfirmedUnscrolledGivesItsFirstItem() {
        BankcardEditActivity act = Robolectric.buildActivity(BankcardEditActivity.class).setup().get();
        // The credit-card option is picked before the year picker is opened.
        act.findViewById(R.id.credit_card_layout).performClick();
        act.findViewById(R.id.validdate_year_layout).performClick();
        idle();
        shadowOf(act.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_tvbtn).performClick();
        // substring(2) keeps the last two digits of the four-digit current year, so the wheel's
        // first item must be this year.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(2);
        assertEquals(year, ((TextView) act.findViewById(R.id.validdate_year_tv)).getText().toString());
    }

    @Test
    public void aDisabledTabKeepsThePageAndCallsItsListener() {
        TestSupport.pointAppAtServer();
        Intent intent = new Intent().putExtra("type", 2).putExtra("position", 0);
        AreaProductListActivity act = Robolectric.buildActivity(AreaProductListActivity.class, intent).setup().get();
        // The tabs are the children of the strip's first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) act.findViewById(R.id.pager_tab_strip)).getChildAt(0);
        ViewPager pager = act.findViewById(R.id.view_pager);
        // The tabs are built after setup, so the test polls for up to 15000 ms until all four
        // exist.
        TestSupport.waitUntil("the four tabs", () -> tabs.getChildCount() == 4, 15000);
        // Tapping the tab at index 3 must leave the pager on page 0 and start SearchResultActivity
        // instead.
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(SearchResultActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // An ordinary tab pages and starts no activity.
        tabs.getChildAt(1).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void theAgreementOverlayTakesTheContentsPlaceAndGivesItBack() {
        TestSupport.pointAppAtServer();
        RegisterActivity act = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View content = act.findViewById(R.id.content_layout);
        ViewGroup parent = (ViewGroup) content.getParent();
        // The content's slot index and LayoutParams are kept so the swap can be checked in both
        // directions.
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        act.findViewById(R.id.user_agreement_tvbtn).performClick();
        // The overlay must sit at the content's index with the very same LayoutParams object while
        // the content is detached.
        View overlay = parent.getChildAt(index);
        assertNull(content.getParent());
        assertSame(params, overlay.getLayoutParams());
        // Agreeing must put the content back at that index with its params and detach the overlay.
        overlay.findViewById(R.id.agree_btn).performClick();
        assertSame(content, parent.getChildAt(index));
        assertSame(params, content.getLayoutParams());
        assertNull(overlay.getParent());
    }
}
