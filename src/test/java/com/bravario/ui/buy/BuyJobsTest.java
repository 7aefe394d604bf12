/*
 * Exercises the confirm-order page, from buy-now and from a group buy, against the test server.
 * Each test sets server state with post calls, opens the page through the app's own launcher, then
 * checks totals, the address and coupon flows, and what the submitted trade holds at the server.
 * An RxJava schedule hook counts outstanding scheduled work, so a test can let an earlier answer
 * land before it starts a later request. At the seed address, one 1003 item totals 56.00 and five
 * total 220.00.
 */
package com.bravario.ui.buy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravario.R;
import com.bravario.TestSupport;
import com.bravario.api.ParamMap;
import com.bravario.common.manager.ActivityManager;
import com.bravario.model.AddressModel;
import com.bravario.ui.user.address.AddressEditActivity;
import com.bravario.ui.user.address.AddressListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import static com.bravario.TestSupport.post;
import static com.bravario.ui.buy.Buyer.shown;
import static com.bravario.ui.buy.Buyer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BuyJobsTest {

    /** Calls the app has sent or answers it has yet to handle. */
    private final AtomicInteger pending = new AtomicInteger();

    @Before
    public void setUp() {
        Buyer.begin(true);
        // Wraps every task handed to an RxJava scheduler: the count rises when the task is
        // scheduled and falls in the finally after it runs, even if it throws, so zero means
        // nothing scheduled is still waiting or running.
        RxJavaPlugins.setScheduleHandler(r -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    r.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void tearDown() {
        // The hook is global static state; clearing it keeps the counter from wrapping tasks in
        // later tests.
        RxJavaPlugins.setScheduleHandler(null);
    }

    private static void buyNow(String goods, String sku, int qty) {
        // Registers a buy-now of this goods and SKU for the seed user at the server, which the
        // type 0 page then loads; the answer is ignored.
        post("Trade/BuyImmediatelyApi", "UserID", "10001", "GoodsID", goods, "SkuProductID", sku, "Quantity", "" + qty);
    }

    /** The confirm-order page as buy-now opens it (type 0) or a group buy (type 2, with its payload). */
    private static ConfirmOrderActivity confirm(int type, String param) {
        // The launcher starts the page from the application context, so its intent is read from
        // the application's shadow rather than from an activity.
        ActivityManager.getInstance().showConfirmOrderActivity(RuntimeEnvironment.getApplication(), type, param, 0);
        ConfirmOrderActivity a = Buyer.start(ConfirmOrderActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Also takes the application's next for-result record off its queue, if there is one, so
        // it does not linger; the value is unused.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        // Loading ends either with an address, where the bottom bar shows, or without one, where
        // the fill-address hint shows, so waiting on either covers both cases.
        Buyer.waitFor("the order", () -> a.findViewById(R.id.bottom_layout).isShown() || Buyer.find(a.getWindow().getDecorView(), "去填写") != null);
        return a;
    }

    private static View row(Activity a, int id) {
        // Returns the first view with this id inside the order list, so with several rows it finds
        // the first row that holds one.
        return ((View) a.findViewById(R.id.main_rv)).findViewById(id);
    }

    private static void waitTotal(Activity a, String total) {
        Buyer.waitFor("the total " + total, () -> total.equals(text(a, R.id.total_price_tv)));
    }

    @Test
    public void confirmOrderShowsTheAddressAndSubmitsToCheckout() {
        buyNow("1003", "100301", 5);
        ConfirmOrderActivity a = confirm(0, null);
        // The consignee of the address the server lists first for the seed user.
        assertEquals("张三", text(row(a, R.id.name_tv), R.id.name_tv));
        waitTotal(a, "¥ 220.00");
        ((EditText) row(a, R.id.message_et)).setText("请尽快发货");
        // Submitting creates the trade at the server; the checkout intent carries its flow id
        // under "id".
        a.findViewById(R.id.submit_order_tvbtn).performClick();
        Buyer.waitFor("the checkout", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // Reads back the first split trade of that flow to prove the typed message and the 220.00
        // payment reached the server.
        JSONObject trade = post("Trade/QueryUserTradeSplitApi/" + checkout.getStringExtra("id")).getJSONObject("Result").getJSONArray("TradeList").getJSONObject(0);
        assertEquals("请尽快发货", trade.getString("BuyerMessage"));
        assertEquals(220.0, trade.getDoubleValue("Payment"), 0.001);
    }

    @Test
    public void noAddressShowsTheFillAddressHint() {
        // Removes the address the server lists first, so the page loads without one and shows the
        // hint.
        String id = post("UserAddress/QueryUserAddress", "UserID", "10001").getJSONArray("Result").getJSONObject(0).getString("AddressID");
        post("UserAddress/DeleteUserAddress", "UserID", "10001", "AddressID", id);
        buyNow("1003", "100301", 1);
        ConfirmOrderActivity a = confirm(0, null);
        Buyer.click(a.getWindow().getDecorView(), "去填写");
        // The hint opens the address editor for a result, so it is read from the for-result queue.
        assertEquals(AddressEditActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void changeTheAddressReprices() {
        // Adds a second address in another province; choosing it later moves the total from 56.00
        // to 60.00.
        post("UserAddress/Add", "UserID", "10001", "Consignee", "李四", "Phone", "13900000002", "Province", "浙江省", "ProvinceID", "33",
                "City", "杭州市", "CityID", "3301", "District", "西湖区", "DistrictID", "330106", "Address", "示例街2号");
        buyNow("1003", "100301", 1);
        ConfirmOrderActivity a = confirm(0, null);
        waitTotal(a, "¥ 56.00");
        // The page reprices for its first address on load; that answer must not come after the new one's.
        Buyer.waitFor("the first address's price", () -> pending.get() == 0);
        ((RecyclerView) a.findViewById(R.id.main_rv)).getChildAt(0).performClick();
        // Tapping the address row, child 0 of the list, opens the address list for a result.
        Intent list = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), list.getComponent().getClassName());
        // Index 1 is the address added above; it is handed back as that list's result under
        // "addressModel".
        JSONObject other = post("UserAddress/QueryUserAddress", "UserID", "10001").getJSONArray("Result").getJSONObject(1);
        shadowOf(a).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("addressModel", other.toJavaObject(AddressModel.class)));
        // 60.00 against 56.00 before: with quantity still 1, the 4.00 difference comes from the
        // address change alone.
        waitTotal(a, "¥ 60.00");
    }

    @Test
    public void chooseOrDropACouponReprices() {
        buyNow("1003", "100301", 5);
        ConfirmOrderActivity a = confirm(0, null);
        waitTotal(a, "¥ 220.00");
        // The coupon row opens a popup window, fetched as the latest one shown.
        row(a, R.id.coupon_layout).performClick();
        View pop = Buyer.popup();
        // Exactly one coupon is usable on this order with the seed data.
        Buyer.waitFor("the usable coupons", () -> ((RecyclerView) pop.findViewById(R.id.valid_coupon_rv)).getChildCount() == 1);
        ((RecyclerView) pop.findViewById(R.id.valid_coupon_rv)).getChildAt(0).findViewById(R.id.select_ivbtn).performClick();
        // Selecting it makes the popup's tip end in the 30.00 discount; 220.00 − 30.00 gives the
        // 190.00 total after confirming.
        Buyer.waitFor("the coupon's price", () -> text(pop, R.id.tips_tv).endsWith("¥ 30.00"));
        pop.findViewById(R.id.confirm_tvbtn).performClick();
        waitTotal(a, "¥ 190.00");
        row(a, R.id.coupon_layout).performClick();
        View again = Buyer.popup();
        Buyer.waitFor("the usable coupons", () -> ((RecyclerView) again.findViewById(R.id.valid_coupon_rv)).getChildCount() == 1);
        ((RecyclerView) again.findViewById(R.id.valid_coupon_rv)).getChildAt(0).findViewById(R.id.select_ivbtn).performClick();
        // Tapping the same select button again clears the choice, which the tip text shows.
        assertEquals("尚未勾选优惠券", text(again, R.id.tips_tv));
        again.findViewById(R.id.confirm_tvbtn).performClick();
        // Confirming with nothing selected drops the coupon, and the total returns to 220.00.
        waitTotal(a, "¥ 220.00");
    }

    @Test
    public void groupBuyOrderWithACouponSubmitsToCheckout() {
        // Receives coupon 103 for the seed user first, so it is the one usable coupon on the
        // group-buy order.
        post("Coupon/ReceiveCoupon", "UserID", "10001", "FlowID", "103");
        // The group-buy payload the type 2 page reads: sale 1, goods 1004, SKU 100401, quantity
        // two.
        ParamMap param = new ParamMap().put("UserID", "10001").put("SaleID", 1).put("GoodsID", "1004").put("SkuProductID", "100401").put("Num", 2);
        ConfirmOrderActivity a = confirm(2, JSON.toJSONString(param));
        waitTotal(a, "¥ 90.00");
        row(a, R.id.coupon_layout).performClick();
        View pop = Buyer.popup();
        Buyer.waitFor("the usable coupons", () -> ((RecyclerView) pop.findViewById(R.id.valid_coupon_rv)).getChildCount() == 1);
        ((RecyclerView) pop.findViewById(R.id.valid_coupon_rv)).getChildAt(0).findViewById(R.id.select_ivbtn).performClick();
        pop.findViewById(R.id.confirm_tvbtn).performClick();
        // 90.00 less the coupon gives 87.00, so this coupon is worth 3.00 here.
        waitTotal(a, "¥ 87.00");
        a.findViewById(R.id.submit_order_tvbtn).performClick();
        Buyer.waitFor("the checkout", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(a).getNextStartedActivity();
        // The checkout intent from this order carries type 1.
        assertEquals(1, checkout.getIntExtra("type", 0));
        JSONObject trade = post("Trade/QueryUserTradeSplitApi/" + checkout.getStringExtra("id")).getJSONObject("Result").getJSONArray("TradeList").getJSONObject(0);
        assertEquals(87.0, trade.getDoubleValue("Payment"), 0.001);
    }
}
