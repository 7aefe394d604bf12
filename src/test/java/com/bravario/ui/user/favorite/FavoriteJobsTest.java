/*
 * Robolectric tests for the favourites screen and its three tabs (products, brands and browsing
 * history), opened from user-center entries with the seed user logged in. Product and brand
 * favourites are seeded by posting to the server, the way product and brand pages add them;
 * history is seeded by writing TrackInfo rows straight to the local track database. Tests read a
 * tab's page through the pager adapter, switch to manage mode, select rows and confirm deletions
 * through confirmDialog. They then wait on counts, toasts or the empty message, since lists reload
 * in the background.
 */
package com.bravario.ui.user.favorite;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TestSupport;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.model.TrackInfo;
import com.bravario.ui.brandLib.BrandStoryActivity;
import com.bravario.ui.user.UserJobsBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteJobsTest extends UserJobsBase {

    @Before
    public void loggedIn() {
        logIn();
    }

    /** A favourite as the product or brand page adds it. */
    private static void favourite(String type, String id) {
        // The post carries the seed user's id, so the item shows in that user's lists.
        TestSupport.post("MyCollect/Add", "UserID", "10001", "Type", type, "TempleID", id);
    }

    private static FavoriteActivity fromUserCenter(int entry) {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_05);
        // Each entry opens the same FavoriteActivity; the test then reads the tab that matches the
        // entry.
        click(main, entry);
        return next(main, FavoriteActivity.class);
    }

    /** The page of the favourites tab at the given position. */
    private static View tab(FavoriteActivity fav, int position) {
        Fragment f = ((FragmentPagerAdapter) ((ViewPager) fav.findViewById(R.id.view_pager)).getAdapter()).getItem(position);
        return f.getView();
    }

    @Test
    public void productFavouritesManageSelectAllAndDelete() throws IOException {
        favourite("GOODS", "1001");
        favourite("GOODS", "1002");
        FavoriteActivity fav = fromUserCenter(R.id.shangpinshoucang_layout);
        View page = tab(fav, 0);
        RecyclerView goods = page.findViewById(R.id.main_rv);
        // Seeding went to the server, so the list is awaited until both products have loaded.
        waitFor("two favourite products", () -> count(goods) == 2);
        assertTrue(texts(row(goods, 1)).contains("清泉矿泉水 550ml×24瓶"));
        // In manage mode the button reads "done", and the page's select-all and delete controls
        // come into use.
        click(fav, R.id.manage_tvbtn);
        assertEquals("完成", text(fav, R.id.manage_tvbtn));
        page.findViewById(R.id.select_all_layout).performClick();
        assertEquals(R.mipmap.icon_selected, shadowOf(((ImageView) page.findViewById(R.id.select_iv)).getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.del_tvbtn).performClick();
        assertEquals("确认删除商品吗？", confirmDialog(fav));
        waitForToast(app.getString(R.string.del_success));
        // After everything is deleted, the empty message is searched for across the whole window
        // rather than in the list.
        waitFor("the empty favourites", () -> texts(fav.getWindow().getDecorView()).contains("您还没有关注过商品\n快去逛逛吧~"));
    }

    @Test
    public void longPressDeletesOneFavouriteWithoutOpeningIt() throws IOException {
        favourite("GOODS", "1001");
        favourite("GOODS", "1002");
        FavoriteActivity fav = fromUserCenter(R.id.shangpinshoucang_layout);
        View page = tab(fav, 0);
        RecyclerView goods = page.findViewById(R.id.main_rv);
        View item = row(goods, 0);
        // A long press is built by holding a down event on the main looper past the long-press
        // timeout plus a 200 ms margin, then lifting at the same point.
        long down = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        item.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("确认删除商品吗？", confirmDialog(fav));
        // Null means the release after the long press did not also count as a tap that opens the
        // product page.
        assertNull("the product page opened behind the dialog", shadowOf(fav).getNextStartedActivity());
        waitFor("one favourite left", () -> count(goods) == 1);
    }

    @Test
    public void brandFavouritesOpenABrandAndDeleteTheSelectedOne() throws IOException {
        favourite("BRAND", "1");
        favourite("BRAND", "2");
        FavoriteActivity fav = fromUserCenter(R.id.pinpaishoucang_layout);
        View page = tab(fav, 1);
        RecyclerView brands = page.findViewById(R.id.main_rv);
        waitFor("two favourite brands", () -> count(brands) == 2);
        assertTrue(texts(row(brands, 1)).contains("清泉"));
        row(brands, 1).performClick();
        // Brand 1 was added first and sits at row 1, as the brandId extra shows.
        assertEquals(1, next(fav, BrandStoryActivity.class).getIntent().getIntExtra("brandId", -1));

        click(fav, R.id.manage_tvbtn);
        // Only that row is selected, so the delete must remove that brand alone.
        row(brands, 1).findViewById(R.id.select_ivbtn).performClick();
        page.findViewById(R.id.del_tvbtn).performClick();
        assertEquals("确认删除关注吗？", confirmDialog(fav));
        waitForToast(app.getString(R.string.del_success));
        // One row must remain, and it must be the other brand.
        waitFor("one brand left", () -> count(brands) == 1 && !texts(row(brands, 0)).contains("清泉"));
    }

    @Test
    public void browsingHistoryLoadsMorePagesAndDeletesTheSelectedProduct() {
        // History is cleared first, so only the 21 rows written below are counted.
        TrackDBUtil.getInstance(app).deletaAll();
        long now = System.currentTimeMillis();
        // Each row's time is one second older than the previous one, so item 0 is the newest and
        // item 20 the oldest, and the goods ids run from 1010 to 1030.
        for (int i = 0; i < 21; i++) {
            TrackInfo seen = new TrackInfo();
            seen.setGoodsId("10" + (10 + i));
            seen.setGoodsName("商品" + i);
            seen.setUpdateTime(new Date(now - i * 1000L));
            TrackDBUtil.getInstance(app).addOneInfo(seen);
        }
        FavoriteActivity fav = fromUserCenter(R.id.zuji_layout);
        View page = tab(fav, 2);
        RecyclerView seen = page.findViewById(R.id.main_rv);
        // The first page holds 20 rows; scrolling far down loads the second page with the 21st
        // row.
        waitFor("a page of history", () -> count(seen) == 20);
        assertTrue(texts(row(seen, 0)).contains("商品0"));
        seen.scrollBy(0, 100000);
        waitFor("the next page", () -> count(seen) == 21);
        assertTrue(texts(row(seen, 20)).contains("商品20"));

        click(fav, R.id.manage_tvbtn);
        row(seen, 20).findViewById(R.id.select_ivbtn).performClick();
        page.findViewById(R.id.del_tvbtn).performClick();
        assertEquals("确认删除商品吗？", confirmDialog(fav));
        // Deleting the only row from the second page leaves 20 rows, and database page index 1 is
        // then empty.
        assertEquals(20, count(seen));
        assertTrue(TrackDBUtil.getInstance(app).queryInfoByPage(1).isEmpty());
    }

    @Test
    public void deletingWithNothingSelectedIsRefusedAndAnEmptyListLeadsHome() {
        FavoriteActivity fav = fromUserCenter(R.id.shangpinshoucang_layout);
        waitFor("the empty favourites", () -> texts(fav.getWindow().getDecorView()).contains("您还没有关注过商品\n快去逛逛吧~"));
        click(fav, R.id.manage_tvbtn);
        View page = tab(fav, 0);
        page.findViewById(R.id.del_tvbtn).performClick();
        // With nothing selected, delete is refused at once with a toast and no dialog.
        assertEquals("未选择商品", toast());
        click(fav, R.id.btn_tv);
        // The empty page's button leads to the home screen with tab index 0.
        assertEquals(0, shadowOf(fav).getNextStartedActivity().getIntExtra("homeTabIndex", -1));
    }
}
