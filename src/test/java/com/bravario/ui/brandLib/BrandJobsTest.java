/*
 * Drives the brand library tab and one brand's story screen through the real activities against
 * the test server, first logged out and then logged in. The same opened intent launches the story
 * screen both times, so the two screens differ only in the login state set between them.
 */
package com.bravario.ui.brandLib;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.ui.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.bravario.TestSupport.post;
import static com.bravario.ui.BrowseSupport.*;
import static org.junit.Assert.assertEquals;

/** The brand library tab and a brand's story: its goods and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class BrandJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test begins logged out, so the first collect tap below must lead to the login
        // screen.
        start(false);
    }

    @Test
    public void theBrandLibraryOpensABrandsStoryToCollectItAfterLogin() {
        MainActivity main = main();
        tap(main.findViewById(R.id.tab_03));
        // The brand list fills after the server answers, hence the wait; the four names must
        // appear in exactly this order.
        waitFor("the brands", () -> texts(main.findViewById(R.id.brand_lib_rv), R.id.brand_name_tv).equals(Arrays.asList("清泉", "脆乐", "洁净家", "柔云")));
        tap(text(main.findViewById(R.id.brand_lib_rv), "脆乐"));
        Intent story = opened(main);
        assertEquals(2, story.getIntExtra("brandId", 0));

        BrandStoryActivity out = launch(story);
        TextView collect = out.findViewById(R.id.favorite_status_tv);
        RecyclerView list = find(out, R.id.main_rv);
        // Three items: a first row with the brand's own text, then the two goods checked below;
        // row() may throw before layout, which waitFor counts as not yet.
        waitFor("the brand's story and goods", () -> list.getAdapter().getItemCount() == 3 && text(row(list, 0), "脆乐零食") != null);
        assertEquals(Arrays.asList("脆乐薯片 原味 60g×20袋", "脆乐夹心饼干 400g"), texts(list, R.id.product_name_tv));
        tap(collect);
        assertEquals(LoginActivity.class.getName(), opened(out).getComponent().getClassName());

        login();
        BrandStoryActivity in = launch(story);
        TextView collectIn = in.findViewById(R.id.favorite_status_tv);
        RecyclerView goods = find(in, R.id.main_rv);
        waitFor("the goods", () -> goods.getAdapter().getItemCount() == 3);
        assertEquals("收藏品牌", collectIn.getText().toString());
        tap(collectIn);
        // Checks both the label and the server's own collect record for brand 2, so a label change
        // alone does not pass.
        waitFor("the brand collected", () -> collectIn.getText().toString().equals("已收藏")
                && post("MyCollect/QueryCollectByWhere", "UserID", USER, "Type", "BRAND", "TempID", 2).getIntValue("Status") == 1);
        // Row 1 is the first goods row after the brand row, so one tap should give one cart line.
        tap(row(goods, 1).findViewById(R.id.add_to_cart_ivbtn));
        waitFor("the goods in the cart", () -> cartCount() == 1);
    }
}
