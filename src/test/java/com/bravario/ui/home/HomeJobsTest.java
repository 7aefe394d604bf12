/*
 * Drives the home tab of the main screen under Robolectric and checks each feature against
 * ShopServer routes, after start(false) in setUp, with restoreRoutes run after every test. Each
 * test first calls openHome, which fills the shared main, home and adapter fields. The helpers at,
 * block, titles and goodsUnder then find feed rows by reading the adapter's data list, so they
 * give right positions only after openHome. Taps are checked through the intent the main screen
 * started, and some tests launch that intent to follow the flow into the next screen.
 */
package com.bravario.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.adapter.HomePageAdapter;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.model.HomeTitleModel;
import com.bravario.model.ProductItemModel;
import com.bravario.stub.ShopServer;
import com.bravario.ui.brandLib.BrandStoryActivity;
import com.bravario.ui.detail.ProductDetailActivity;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.ui.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.bravario.TestSupport.post;
import static com.bravario.ui.BrowseSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home tab's jobs, from the app's main screen against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Main screen, home list and its adapter from the latest openHome; every row helper reads
     * these, so openHome must run before any of them and again after a login.
     */
    private MainActivity main;
    private RecyclerView home;
    private HomePageAdapter adapter;

    @Before
    public void setUp() throws Exception {
        start(false);
    }

    @After
    public void tearDown() throws Exception {
        restoreRoutes();
    }

    @Test
    public void theHomeFeedFillsFromTheShopAndPullToRefreshReloadsIt() throws Exception {
        openHome();
        List<String> titles = titles();
        // Section titles in feed order, kept so they can be compared with the reloaded feed at the
        // end of the test.
        assertEquals(Arrays.asList("为你推荐好券", "拼团活动", "秒杀活动", "活动专区", "新品首发", "华南精选", "进口好物"), titles);
        assertEquals(Arrays.asList("新品速选", "热卖爆品", "优惠商品", "所有商品", "华南精选", "进口好物"), texts(block("HomeEntranceModel"), R.id.name_tv));
        // Four claim buttons, one for each coupon in the coupon block.
        assertEquals(4, texts(block("HomeCouponModel"), R.id.get_coupon_tvbtn).size());
        assertNotNull(text(block("HomeGroupBuyModel"), "洗衣液拼团"));
        assertEquals(Arrays.asList("清泉果味茶", "洁净家洗发水 750ml"), texts(block("HomeSeckillModel"), R.id.product_name_tv));
        assertEquals(2, adapter.getActivityItemModelList().size());
        // Three rows lie between the new-goods title and the next title or view type 9 row, as
        // goodsUnder counts them.
        assertEquals(3, goodsUnder("新品首发"));
        assertEquals(2, ((RecyclerView) block("HomeSpecialModel").findViewById(R.id.brand_rv)).getAdapter().getItemCount());
        assertTrue(main.findViewById(R.id.sales_info_layout).isShown());
        // The sales ticker's current line is expected to be a purchase notice.
        assertTrue(((TextView) ((android.widget.ViewFlipper) main.findViewById(R.id.sales_info_mv)).getCurrentView()).getText().toString().contains("购买了"));
        tap(block("HomeLookMoreModel"));
        Intent all = opened(main);
        assertEquals(SearchResultActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("", all.getStringExtra("keyword"));

        // Adds goods at the shop before the refresh; the reload must then show four rows under the
        // new-goods title, one more than before, while the section titles stay the same.
        addGoods(1, 11);
        homeFragment().onRefresh();
        // The see-more row is what openHome also waits on; together with the new count it marks
        // the reload as done.
        waitFor("the reloaded feed", () -> at("HomeLookMoreModel") > 0 && goodsUnder("新品首发") == 4);
        assertEquals(titles, titles());
    }

    @Test
    public void aBannerOpensByItsLinkType() {
        openHome();
        // Each row holds the activity's simple name, the extra key and the expected extra value
        // for banner i in pager order.
        String[][] expected = {{"ActivitySpecialActivity", "activityId", "1"}, {"SearchResultActivity", "brandId", "1"},
                {"SearchResultActivity", "catId", "12"}, {"WebViewActivity", "html", "<p>本店支持批量采购。</p>"}};
        for (int i = 0; i < expected.length; i++) {
            tap(row(pager(block("HomeBannerModel")), i));
            Intent it = opened(main);
            // Strips everything up to the last dot, so ".ui.home.ActivitySpecialActivity" compares
            // as "ActivitySpecialActivity".
            assertEquals(expected[i][0], it.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // String.valueOf lets an int extra such as catId 12 compare with the string "12" in
            // the same way as a string extra.
            assertEquals(expected[i][2], String.valueOf(it.getExtras().get(expected[i][1])));
        }
    }

    @Test
    public void aHomeCouponIsClaimedOnceAfterLoginAndAUsedUpOneListsItsGoods() {
        openHome();
        // When logged out, a claim tap opens login instead of claiming.
        tap(coupon(0));
        assertEquals(LoginActivity.class.getName(), opened(main).getComponent().getClassName());

        login();
        openHome();
        // Two clicks in a row on the same coupon; the shop must still end with a single owned copy
        // of flow 102.
        coupon(1).performClick();
        coupon(1).performClick();
        waitFor("the claim's message", () -> ShadowToast.shownToastCount() > 0);
        assertEquals(1, owned(102));

        // Coupon 3 is the used-up one, so its button lists the goods it applies to through the
        // spId extra.
        tap(coupon(3));
        Intent it = opened(main);
        assertEquals(104, it.getIntExtra("spId", 0));
        SearchResultActivity result = launch(it);
        RecyclerView list = find(result, R.id.result_rv);
        // Eight goods for spId 104, the first showing the promotion label.
        waitFor("the coupon's goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertNotNull(text(row(list, 0), "限时促销 : 满200减30"));
    }

    @Test
    public void groupBuyAndSeckillSwitchTabsCountDownAndOpenTheirGoods() {
        openHome();
        // The running group-buy session counts down to its end first.
        waitFor("the running group buy's countdown", () -> dayText("HomeGroupBuyModel").startsWith("距离本场结束还有"));
        // Taps the second tab by the time label GroupBuyDateUtil gives it, so the test follows
        // whatever dates the util computes for today.
        tap(text(block("HomeGroupBuyModel"), GroupBuyDateUtil.getGroupBuyTab().get(1).getTime()));
        // The next tab's sale lies days ahead, so the day text counts down to its start in whole
        // days.
        waitFor("next week's group buy", () -> text(block("HomeGroupBuyModel"), "洗发水拼团") != null
                && dayText("HomeGroupBuyModel").matches("距离本场开始还有\\d+天"));
        tap(text(block("HomeGroupBuyModel"), "洗发水拼团"));
        Intent detail = opened(main);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("saleId", 0));

        // Same for seckill: the second tab is found by its computed time label.
        tap(text(block("HomeSeckillModel"), GroupBuyDateUtil.getSeckillTab().get(1).getTime()));
        // tomorrow's tab counts down to its start, less than a day away
        waitFor("tomorrow's seckill counting down to its start", () -> texts(block("HomeSeckillModel"), R.id.product_name_tv)
                .equals(Arrays.asList("清泉矿泉水 550ml×24瓶")) && dayText("HomeSeckillModel").equals("距离本场开始还有")
                && texts(block("HomeSeckillModel"), R.id.hour_tv).get(0).equals(String.format("%02d", secondsToTomorrow() / 3600)));
        tap(text(block("HomeSeckillModel"), "清泉矿泉水 550ml×24瓶"));
        detail = opened(main);
        // The seckill goods open the detail by productId with disId 2 and status 0; status
        // defaults to -1 here so a missing extra fails the check.
        assertEquals("1001", detail.getStringExtra("productId"));
        assertEquals(2, detail.getIntExtra("disId", 0));
        assertEquals(0, detail.getIntExtra("status", -1));
    }

    @Test
    public void thePromotionCarouselListsThePromotionsGoodsToAddToTheCart() {
        login();
        openHome();
        // First page of the promotion carousel; it opens the promotion screen with activityId "1"
        // as a string.
        tap(row(pager(block("HomeActivityModel")), 0));
        Intent it = opened(main);
        assertEquals("1", it.getStringExtra("activityId"));
        ActivitySpecialActivity special = launch(it);
        RecyclerView list = find(special, R.id.main_rv);
        // Three items in the list, of which two show a product name.
        waitFor("the promotion's goods", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("今日秒杀", ((TextView) special.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(Arrays.asList("清泉果味茶", "洁净家洗发水 750ml"), texts(list, R.id.product_name_tv));
        tap(row(list, 2).findViewById(R.id.add_to_cart_ivbtn));
        waitFor("the goods in the cart", () -> cartCount() == 1);
    }

    @Test
    public void areaListsSortTheirGoodsPageOnAndOpenByRegion() throws Exception {
        login();
        // Enough extra goods that the hot list needs a second page.
        addGoods(25, 11);
        openHome();
        tap(text(block("HomeEntranceModel"), "热卖爆品"));
        AreaProductListActivity area = launch(opened(main));
        ViewPager pages = area.findViewById(R.id.view_pager);
        // The hot-goods entrance opens the area pager on tab 1.
        waitFor("the hot goods tab", () -> pages.getAdapter() != null && pages.getCurrentItem() == 1);
        Fragment hot = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        RecyclerView list = hot.getView().findViewById(R.id.main_rv);
        // 21 rows on the first page, row 0 holding the price sort control tapped below; the next
        // page brings the count to 29.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 21);
        // Reaching row 20, the last one, asks for the next page.
        row(list, 20);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 29);
        // The first price tap sorts cheapest first and drops back to one page of 21 rows.
        tap(row(list, 0).findViewById(R.id.price_layout));
        waitFor("cheapest first", () -> list.getAdapter().getItemCount() == 21 && text(row(list, 1), "清泉果味茶") != null);
        row(list, 20);
        waitFor("the next page in that order", () -> list.getAdapter().getItemCount() == 29);
        // A second price tap turns the order around.
        tap(row(list, 0).findViewById(R.id.price_layout));
        waitFor("dearest first", () -> text(row(list, 1), "洁净家洗发水 750ml") != null);
        tap(row(list, 1).findViewById(R.id.add_to_cart_ivbtn));
        waitFor("the goods in the cart", () -> cartCount() == 1);

        // A region title's more link opens the area list with type 1, which shows one tab per
        // region.
        tap(block("华南精选").findViewById(R.id.more_tv));
        Intent it = opened(main);
        assertEquals(1, it.getIntExtra("type", 0));
        AreaProductListActivity regions = launch(it);
        waitFor("one tab per region", () -> text(root(regions), "华南精选") != null && text(root(regions), "进口好物") != null);
    }

    @Test
    public void fixedEntrancesOpenTheirListsWithoutRegions() throws Exception {
        // With no regions seeded, the entrance still opens the area list, with type 2.
        seed().getJSONArray("regions").clear();
        openHome();
        tap(text(block("HomeEntranceModel"), "新品速选"));
        Intent it = opened(main);
        assertEquals(AreaProductListActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(2, it.getIntExtra("type", 0));
    }

    @Test
    public void aFailedRegionStepGoesOnWithTheNextRegion() throws Exception {
        // Every brand query fails.
        answer("Brands/QueryBrandsByRegionGoods", r -> {
            throw new IllegalStateException("brands are down");
        });
        // One-slot array so the lambda can call the handler that answer returns, which is assigned
        // only after the lambda is built; region 1 fails and every other region is passed on to
        // that handler.
        ShopServer.Handler[] goods = new ShopServer.Handler[1];
        goods[0] = answer("Goods/QueryGoodsPageByReionID", r -> {
            if (r.i("RegionIDs") == 1) {
                throw new IllegalStateException("region 1 is down");
            }
            return goods[0].handle(r);
        });
        openHome();
        // Region 1's failure drops its section, and the feed goes on to the next region even
        // though brands fail too.
        assertFalse(titles().contains("华南精选"));
        // The next region still lists its goods: the count under its title less one gives 3.
        assertEquals(3, goodsUnder("进口好物") - 1);
    }

    @Test
    public void homeGoodsOpenAndGoToTheCartAfterLoginAndABrandLogoOpensItsStory() {
        openHome();
        // When logged out, the cart button opens login.
        tap(block("柔云抽纸 3层×10包").findViewById(R.id.add_to_cart_ivbtn));
        assertEquals(LoginActivity.class.getName(), opened(main).getComponent().getClassName());
        login();
        tap(block("柔云抽纸 3层×10包").findViewById(R.id.add_to_cart_ivbtn));
        waitFor("the goods in the cart", () -> cartCount() == 1);
        tap(block("柔云抽纸 3层×10包"));
        // Tapping the goods row itself opens its detail by productId.
        assertEquals("1005", opened(main).getStringExtra("productId"));
        // The first brand logo in the special block opens its story with brandId 1.
        tap(row((RecyclerView) block("HomeSpecialModel").findViewById(R.id.brand_rv), 0));
        Intent story = opened(main);
        assertEquals(BrandStoryActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(1, story.getIntExtra("brandId", 0));
    }

    /**
     * Starts the main screen and waits until the see-more row is in the adapter's data, which
     * these tests take as the whole feed having loaded; it refills the shared fields on each call.
     */
    private void openHome() {
        main = main();
        home = main.findViewById(R.id.home_rv);
        adapter = (HomePageAdapter) home.getAdapter();
        waitFor("the whole home feed", () -> at("HomeLookMoreModel") > 0);
    }

    private HomePageFragment homeFragment() {
        // First attached fragment that is a HomePageFragment; get throws NoSuchElementException
        // when there is none.
        return (HomePageFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomePageFragment).findFirst().get();
    }

    /** Position of the first home row that is this model, title or goods. */
    private int at(String what) {
        // Matches a title's text for title rows, the goods name for goods rows and the simple
        // class name for any other row, so "HomeCouponModel" finds the coupon block; it returns -1
        // when nothing matches.
        List<?> rows = adapter.getmDatas();
        for (int i = 0; i < rows.size(); i++) {
            Object m = rows.get(i);
            String name = m instanceof HomeTitleModel ? ((HomeTitleModel) m).getTitle()
                    : m instanceof ProductItemModel ? ((ProductItemModel) m).getGoodsName() : m.getClass().getSimpleName();
            if (what.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private View block(String what) {
        return row(home, at(what));
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        // Only title rows, in adapter order.
        for (Object m : adapter.getmDatas()) {
            if (m instanceof HomeTitleModel) {
                out.add(((HomeTitleModel) m).getTitle());
            }
        }
        return out;
    }

    /** Rows of goods (and a region's brand row) under a title. */
    private int goodsUnder(String title) {
        int n = 0;
        // i > 0 ends the loop at once when the title is missing (at gives -1, so i starts at 0),
        // giving 0. Counting stops at the next title, at a view type 9 row or at the end: a title
        // at 10, rows 11 to 13 and a title at 14 give 3.
        for (int i = at(title) + 1; i > 0 && i < adapter.getItemCount() && !(adapter.getmDatas().get(i) instanceof HomeTitleModel)
                && adapter.getmDatas().get(i).getViewType() != 9; i++) {
            n++;
        }
        return n;
    }

    private TextView coupon(int i) {
        // The i-th claim button found inside the coupon block.
        return (TextView) all(block("HomeCouponModel"), v -> v.getId() == R.id.get_coupon_tvbtn).get(i);
    }

    private String dayText(String block) {
        return texts(block(block), R.id.day_tv).get(0);
    }

    private static int owned(int flowId) {
        int n = 0;
        // Reads USER's owned coupons with Status 1, the first page of 50 only, and counts entries
        // whose FlowID matches, so a duplicate claim would show as 2.
        for (Object c : post("Coupon/QueryPageCouponOwner", "GetUserID", USER, "Status", 1, "PageNumber", 1, "PageSize", 50).getJSONArray("Result")) {
            n += ((com.alibaba.fastjson.JSONObject) c).getIntValue("FlowID") == flowId ? 1 : 0;
        }
        return n;
    }

    private static long secondsToTomorrow() {
        // Next local midnight: today plus one day with hour, minute and second set to zero;
        // milliseconds are not zeroed and the division by 1000 truncates. At 21:30:00 this gives
        // 9000 s, and 9000 / 3600 = 2, shown as "02".
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return (c.getTimeInMillis() - System.currentTimeMillis()) / 1000;
    }
}
