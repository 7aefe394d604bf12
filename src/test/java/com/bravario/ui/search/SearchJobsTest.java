/*
 * Exercises search under Robolectric: the history screen and its stored keywords, the result list
 * with paging, price and sales order, brand and region filters, the no-data state, and a barcode
 * scanned from the main screen. History is read straight from the SearchHistoryCache preference as
 * a JSON array. The search helper rebuilds the history screen from the same intent for each query
 * and checks each keyword through the result intent it starts. restoreRoutes runs after every
 * test, including those that override routes with answer.
 */
package com.bravario.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.common.util.SharedPreferencesUtil;
import com.bravario.ui.home.ScanCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.bravario.ui.BrowseSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Searching: the history screen, results with sort, filters and paging, and the barcode scan. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Before
    public void setUp() throws Exception {
        start(true);
    }

    @After
    public void tearDown() throws Exception {
        restoreRoutes();
    }

    @Test
    public void searchHistoryKeepsTwentyKeywordsNewestFirstAndABlankSearchUsesTheDefault() throws Exception {
        // Seeds a full history of 20 keywords, k0 first.
        List<String> old = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            old.add("k" + i);
        }
        SharedPreferencesUtil.getInstance().put("SearchHistoryCache", JSON.toJSONString(old));
        MainActivity main = main();
        // The main screen's search box shows the default keyword.
        waitFor("the default keyword", () -> text(root(main), "矿泉水") != null);
        tap(main.findViewById(R.id.search_layout));
        Intent history = opened(main);

        assertEquals("清泉", search(history, "清泉", null));
        assertEquals("k5", search(history, "k5", null));
        // A blank query searches with the default keyword shown on the main screen.
        assertEquals("矿泉水", search(history, "", null));
        assertEquals("清泉", search(history, null, "清泉"));
        // Trace: 清泉 is new, so it goes first and k19 drops, giving [清泉, k0 … k18]; k5 is already
        // present and keeps index 6; the blank search is not stored; tapping 清泉 leaves it first.
        // That makes 20 entries with k18 last.
        List<String> now = history();
        assertEquals(20, now.size());
        assertEquals(Arrays.asList("清泉", "k0"), now.subList(0, 2));
        assertEquals(6, now.indexOf("k5"));
        assertEquals("k18", now.get(19));

        // Spaces around the keyword still find the two matching goods.
        SearchResultActivity result = launch(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keyword", " 清泉 "));
        RecyclerView list = find(result, R.id.result_rv);
        waitFor("the goods found", () -> names(list).equals(Arrays.asList("清泉矿泉水 550ml×24瓶", "清泉果味茶")));
    }

    @Test
    public void searchResultsSortFilterPageOnAndGoToTheCart() throws Exception {
        // Extra goods so the results span pages.
        addGoods(25, 11);
        SearchResultActivity result = launch(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keyword", ""));
        RecyclerView list = find(result, R.id.result_rv);
        // 20 per page; reaching row 19 loads the next page, bringing the count to 32.
        waitFor("the first page", () -> count(list) == 20);
        row(list, 19);
        waitFor("the next page", () -> count(list) == 32);
        tap(result.findViewById(R.id.price_layout));
        // The first price tap sorts cheapest first and resets to one page; a second tap sorts
        // dearest first.
        waitFor("cheapest first", () -> count(list) == 20 && names(list).get(0).equals("脆乐夹心饼干 400g"));
        row(list, 19);
        waitFor("the next page in that order", () -> count(list) == 32);
        tap(result.findViewById(R.id.price_layout));
        waitFor("dearest first", () -> names(list).get(0).equals("洁净家洗衣液 2kg"));
        // Sales order puts the best seller first.
        tap(result.findViewById(R.id.sales_tv));
        waitFor("best selling first", () -> names(list).get(0).equals("清泉矿泉水 550ml×24瓶"));

        tap(result.findViewById(R.id.filter_llbtn));
        settle(result);
        waitFor("the brands to filter by", () -> text(result.findViewById(R.id.filter_fragment_layout), "脆乐") != null);
        // Picking a brand and confirming narrows the list to that brand's two goods.
        tap(text(result.findViewById(R.id.filter_fragment_layout), "脆乐"));
        tap(result.findViewById(R.id.confirm_tvbtn));
        waitFor("that brand's goods", () -> names(list).equals(Arrays.asList("脆乐薯片 原味 60g×20袋", "脆乐夹心饼干 400g")));
        tap(row(list, 0).findViewById(R.id.add_to_cart_ivbtn));
        waitFor("the goods in the cart", () -> cartCount() == 1);
    }

    @Test
    public void aSearchWithoutResultsShowsNoData() throws Exception {
        // A keyword with no matches shows the no-data text.
        Activity none = launch(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keyword", "没有这种货"));
        waitFor("no data", () -> text(root(none), "暂无数据") != null);
        // Answers with a null Result, so this path must show no-data too.
        answer("Goods/QueryGoodsByPage", r -> JSON.parseObject("{\"Status\":1,\"Msg\":\"\",\"Result\":null,\"PageNumber\":0,\"PageCount\":0}"));
        Activity nothing = launch(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keyword", "清泉"));
        waitFor("no data for a list that came back empty", () -> text(root(nothing), "暂无数据") != null);
    }

    @Test
    public void aScannedBarcodeFindsItsGoodsAndStaysThroughAFilter() {
        MainActivity main = main();
        tap(main.findViewById(R.id.qrcode_ivbtn));
        Intent scan = opened(main);
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // Hands a scan result back to the main screen, which then starts the search for that
        // barcode.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "6900000000059"));
        SearchResultActivity result = launch(opened(main));
        RecyclerView list = find(result, R.id.result_rv);
        waitFor("the scanned goods", () -> names(list).equals(Arrays.asList("柔云抽纸 3层×10包")));

        tap(result.findViewById(R.id.filter_llbtn));
        settle(result);
        RecyclerView groups = result.findViewById(R.id.filter_rv);
        // Row 2 of the filter groups holds the regions.
        waitFor("the regions to filter by", () -> text(row(groups, 2), "进口好物") != null);
        tap(text(row(groups, 2), "进口好物"));
        tap(result.findViewById(R.id.confirm_tvbtn));
        // The barcode keeps its keyword chip after the region filter, and the list still shows its
        // goods.
        waitFor("the barcode's goods of that region", () -> texts(result.findViewById(R.id.keyword_rv), R.id.keyword_tv).equals(Arrays.asList("6900000000059"))
                && names(list).equals(Arrays.asList("柔云抽纸 3层×10包")));
    }

    /** Types a keyword (or taps a history row) on a history screen opened like this one; returns what was searched. */
    private static String search(Intent history, String keyword, String row) {
        // Builds a new history screen from the given intent on each call, so each query starts
        // from the stored history.
        ActivityController<SearchHistoryActivity> c = Robolectric.buildActivity(SearchHistoryActivity.class, history).setup();
        SearchHistoryActivity screen = c.get();
        // A non-null row taps that history entry; otherwise the keyword is typed and searched, so
        // pass only one of the two.
        if (row != null) {
            tap(text(root(screen), row));
        } else {
            ((EditText) screen.findViewById(R.id.keyword_et)).setText(keyword);
            tap(screen.findViewById(R.id.search_tvbtn));
        }
        c.pause();
        Intent result = opened(screen);
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        return result.getStringExtra("keyword");
    }

    private static List<String> history() {
        return JSON.parseArray(SharedPreferencesUtil.getInstance().getString("SearchHistoryCache", "[]"), String.class);
    }

    private static int count(RecyclerView list) {
        // Gives 0 until an adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Names of the first goods shown. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // At most the first three rows; rows without a name view are skipped.
        for (int i = 0; i < Math.min(3, count(list)); i++) {
            TextView name = row(list, i).findViewById(R.id.product_name_tv);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }
}
