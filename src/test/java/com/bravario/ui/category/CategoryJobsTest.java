/*
 * Drives the category tab of MainActivity: parent categories on one list, the chosen parent's
 * sub-categories on another, and the paged goods on a third. The BrowseSupport helpers start the
 * session, seed the server's data, tap views and poll until a condition holds. Seeded data must be
 * changed before openTab, because the tab loads it when it opens.
 */
package com.bravario.ui.category;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.bravario.ui.BrowseSupport.*;
import static org.junit.Assert.assertEquals;

/** The category tab: parent categories, sub-categories to pick from and the paged goods. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Begins a session through BrowseSupport.start(true) before each test.
        start(true);
    }

    @Test
    public void categoriesShowTheirSubCategoriesAndGoods() throws Exception {
        for (int i = 2; i <= 7; i++) {
            // Builds CatID by string concatenation, so i = 2 gives 22 and i = 7 gives 27. These
            // are six extra sub-categories under parent 2, named with suffixes 2 to 7 and sorted
            // by i.
            seed().getJSONArray("categories").add(JSONObject.parseObject("{\"CatID\": 2" + i + ", \"ParentID\": 2, \"CatName\": \"纸品" + i + "\", \"Sort\": " + i + "}"));
        }
        openTab();
        waitFor("the first category's sub-categories and goods", () -> subs().contains("零食")
                && goods().equals(Arrays.asList("清泉矿泉水 550ml×24瓶", "清泉果味茶", "脆乐薯片 原味 60g×20袋", "脆乐夹心饼干 400g")));
        assertEquals(Arrays.asList("所有商品", "食品饮料", "日用百货", "个护清洁"), texts(main.findViewById(R.id.parent_cat_rv), R.id.cat_name_tv));
        tap(text(main.findViewById(R.id.second_cat_rv), "零食"));
        waitFor("a sub-category's goods", () -> goods().equals(Arrays.asList("脆乐薯片 原味 60g×20袋", "脆乐夹心饼干 400g")));
        tap(text(main.findViewById(R.id.second_cat_rv), "饮料"));
        waitFor("both sub-categories' goods", () -> goods().size() == 4);

        tap(text(main.findViewById(R.id.parent_cat_rv), "日用百货"));
        // The parent now has seven sub-categories; only the first five are shown, followed by a
        // "more" entry.
        waitFor("five sub-categories and more", () -> subs().equals(Arrays.asList("纸品", "纸品2", "纸品3", "纸品4", "纸品5", "更多∨"))
                && goods().equals(Arrays.asList("柔云抽纸 3层×10包")));
        tap(text(main.findViewById(R.id.second_cat_rv), "更多∨"));
        // Expanding shows all seven plus a "collapse" entry at index 7, for eight entries.
        assertEquals(8, subs().size());
        assertEquals("收起∧", subs().get(7));
        tap(text(main.findViewById(R.id.parent_cat_rv), "个护清洁"));
        waitFor("a sub-category with no goods", () -> subs().contains("口腔护理"));
        tap(text(main.findViewById(R.id.second_cat_rv), "口腔护理"));
        // A sub-category without goods shows the no-data hint where the goods list would be.
        waitFor("the hint in the goods list's place", () -> text(root(main), "查无数据") != null);
        tap(text(main.findViewById(R.id.second_cat_rv), "洗发"));
        waitFor("another sub-category's goods", () -> text(main.findViewById(R.id.product_rv), "洁净家洗发水 750ml") != null);
        tap(text(main.findViewById(R.id.parent_cat_rv), "所有商品"));
        // Tapping the "all goods" parent opens the search results instead of listing
        // sub-categories.
        assertEquals(SearchResultActivity.class.getName(), opened(main).getComponent().getClassName());
        tap(row(main.findViewById(R.id.product_rv), 0).findViewById(R.id.add_to_cart_ivbtn));
        waitFor("the goods in the cart", () -> cartCount() == 1);
    }

    @Test
    public void anotherCategoryPagesOnAfterOneReachedItsEnd() throws Exception {
        addGoods(25, 31);
        openTab();
        // The first category ends after its 4 goods, less than one page, before the next category
        // is paged.
        waitFor("the first category's goods", () -> goods().size() == 4);
        // The same goods list is reused across categories, so it is fetched once before switching.
        RecyclerView list = find(main, R.id.product_rv);
        tap(text(main.findViewById(R.id.parent_cat_rv), "个护清洁"));
        waitFor("a first page", () -> list.getAdapter().getItemCount() == 20);
        // Binding row 19, the last of the 20-row first page, asks for the next page, which brings
        // the count to 27.
        row(list, 19);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 27);
    }

    private void openTab() {
        main = main();
        tap(main.findViewById(R.id.tab_02));
    }

    private List<String> goods() {
        return goodsNames(main.findViewById(R.id.product_rv));
    }

    private List<String> subs() {
        return texts(main.findViewById(R.id.second_cat_rv), R.id.cat_name_tv);
    }
}
