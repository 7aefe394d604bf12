/*
 * Opens ProductDetailActivity as the app's ActivityManager would and checks what the detail page
 * shows and what its buttons do against the server backend. open asks ActivityManager for the
 * start intent, takes it from the application's shadow, starts the activity through Buyer and
 * waits until the goods name or the off-shelf notice is shown. Each test starts logged in; the
 * logged-out test calls Buyer.begin(false) again after setUp. The type and disId arguments choose
 * the detail variant: 0 and 0 for plain goods, and type 1 for the limited-discount ones. Purchases
 * are checked on the order page that Buyer.follow opens or through the cart line the server
 * reports.
 */
package com.bravario.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.R;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.model.TrackInfo;
import com.bravario.ui.buy.Buyer;
import com.bravario.ui.buy.ConfirmOrderActivity;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.ui.user.login.LoginActivity;
import com.bravario.widget.picker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.bravario.ui.buy.Buyer.click;
import static com.bravario.ui.buy.Buyer.popup;
import static com.bravario.ui.buy.Buyer.shown;
import static com.bravario.ui.buy.Buyer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProductDetailJobsTest {

    @Before
    public void setUp() {
        Buyer.begin(true);
    }

    private static ProductDetailActivity open(String id, int type, int disId) {
        ActivityManager.getInstance().showProductDetailActivity(RuntimeEnvironment.getApplication(), id, type, disId);
        // The intent ActivityManager started is taken from the application's queue, so each open
        // consumes one started activity.
        return loaded(Buyer.start(ProductDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    private static ProductDetailActivity loaded(ProductDetailActivity a) {
        // Either condition ends the wait, because an off-shelf goods never fills in the name.
        Buyer.waitFor("the detail", () -> !"".equals(text(a, R.id.product_name_tv)) || Buyer.find(decor(a), "商品已下架") != null);
        return a;
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void detailShowsPicturesTiersStockSalesDescriptionAndGoesIntoHistory() {
        // History is cleared first so that the first entry on page 0 can only be this visit.
        TrackDBUtil.getInstance(RuntimeEnvironment.getApplication()).deletaAll();
        ProductDetailActivity a = open("1003", 0, 0);
        // Child 1 of the banner holds one indicator dot per picture, so two dots mean two
        // pictures.
        assertEquals("one dot a picture", 2, ((ViewGroup) ((ViewGroup) a.findViewById(R.id.banner_rv)).getChildAt(1)).getChildCount());
        Buyer.waitFor("the price tiers", () -> shown(a.findViewById(R.id.price_rv)).contains("≥20箱"));
        // The tiers are joined with "|": 48.00 from 1 box, 46.00 for 5 to 19 boxes, and 44.00 from
        // 20 boxes.
        assertEquals("¥ 48.00|1箱起订|46.00|5-19箱|44.00|≥20箱|", shown(a.findViewById(R.id.price_rv)));
        assertEquals("库存 : 200", text(a, R.id.stock_tv));
        assertEquals("月销量 : 90", text(a, R.id.month_sales_tv));
        // The description is checked through the HTML last handed to the WebView, not through
        // rendered text.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.content_wv)).getLastLoadDataWithBaseURL().data.contains("脆乐薯片"));
        TrackInfo seen = TrackDBUtil.getInstance(a).queryInfoByPage(0).get(0);
        assertEquals("1003", seen.getGoodsId());
    }

    @Test
    public void limitDiscountDetailShowsItsSeckillPriceAndTime() {
        // disId 1 is a running discount and disId 2, opened below, one that has not started; the
        // later one shows its start time and its seckill price instead of a countdown.
        ProductDetailActivity running = open("1008", 1, 1);
        assertEquals("秒杀中", text(running, R.id.count_down_type_tv));
        assertEquals("¥ 45.00", text(running, R.id.seckill_normal_price_tv));
        assertEquals("¥ 35.00", text(running, R.id.seckill_price2_tv));
        // The countdown fields fill in after loading, so they are polled for rather than read at
        // once.
        Buyer.waitFor("the countdown", () -> !"".equals(text(running, R.id.second_tv)));
        ProductDetailActivity coming = open("1001", 1, 2);
        assertTrue(coming.findViewById(R.id.seckill_begin_time_layout).isShown());
        assertTrue(text(coming, R.id.seckill_begin_time_tv).endsWith("10:00"));
        assertEquals("秒杀价 ¥ 25.00", text(coming, R.id.seckill_price_tv));
    }

    @Test
    public void goodsTheServerTookOffTheShelfShowTheNotice() {
        ProductDetailActivity a = open("1006", 0, 0);
        assertNotNull(Buyer.find(decor(a), "商品已下架"));
    }

    @Test
    public void groupBuyDetailShowsTiersAndCountdownAndBuysThroughTheOrderPage() {
        // The group-buy variant is opened through its own ActivityManager entry.
        ActivityManager.getInstance().showGroupBuyGoodsDetailActivity(RuntimeEnvironment.getApplication(), 1, 1, "", -1);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProductDetailActivity a = loaded(Buyer.start(ProductDetailActivity.class, i));
        assertEquals("拼团中", text(a, R.id.count_down_type_tv));
        Buyer.waitFor("the countdown", () -> !"".equals(text(a, R.id.second_tv)));
        // Add to cart is hidden (INVISIBLE, so it still takes up room) because group buys go
        // straight to the order page.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.add_cart_tvbtn).getVisibility());
        Buyer.waitFor("the group tiers", () -> shown(a.findViewById(R.id.price_rv)).contains("≥100瓶"));
        assertEquals("满50件42元，满100件39元", text(a, R.id.group_buy_tips_tv));
        a.findViewById(R.id.buy_now_tvbtn).performClick();
        ((NumberPicker) popup().findViewById(R.id.quantity_np)).getNumber_tv().setText("3");
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        ConfirmOrderActivity order = Buyer.follow(a, ConfirmOrderActivity.class);
        Buyer.waitFor("the group-buy order", () -> order.findViewById(R.id.bottom_layout).isShown());
        // 3 pieces are below the first tier of 50, so the order charges 3 × 45.00 = 135.00.
        assertEquals("¥ 135.00", text(order, R.id.total_price_tv));
    }

    @Test
    public void skuPickerRefusesIncompleteAndSoldOutChoicesAndAsksSeckillPrices() {
        ProductDetailActivity a = open("1002", 0, 0);
        a.findViewById(R.id.add_cart_tvbtn).performClick();
        View pop = popup();
        // Confirming with no spec chosen is refused with a toast, and a sold-out combination after
        // that with another toast.
        pop.findViewById(R.id.confirm_tvbtn).performClick();
        assertEquals("请选择商品规格", Buyer.toast());
        click(pop, "蜜桃");
        click(pop, "6瓶");
        pop.findViewById(R.id.confirm_tvbtn).performClick();
        assertEquals("该商品已售罄", Buyer.toast());
        // The popup is opened again after the refusals, and the new view is used.
        a.findViewById(R.id.add_cart_tvbtn).performClick();
        View again = popup();
        click(again, "柠檬");
        click(again, "6瓶");
        // Until the SKU's answer comes, the picker shows the goods' own seckill price and limit.
        Buyer.waitFor("the seckill price", () -> shown(again.findViewById(R.id.price_rv)).startsWith("¥ 9.90|")
                && "（每人每件商品限购5箱，超过按原价计算）".equals(text(again, R.id.limit_buy_tips_seckill_tv)));
        // Another SKU of the goods shows its own seckill price and stock, which the cart then charges.
        click(again, "12瓶");
        // The 12-bottle SKU's own price and stock replace the goods-level ones.
        Buyer.waitFor("the other SKU's seckill price", () -> shown(again.findViewById(R.id.price_rv)).startsWith("¥ 18.90|")
                && "（库存60箱）".equals(text(again, R.id.stock_tv)));
        again.findViewById(R.id.confirm_tvbtn).performClick();
        Buyer.waitFor("the cart line", () -> Buyer.cartLine("1002") != null);
        // The cart line keeps the seckill price of the SKU that was chosen, 18.9.
        assertEquals(18.9, Buyer.cartLine("1002").getDoubleValue("GoodPrice"), 0.001);
    }

    @Test
    public void addToCartFromDetailUpdatesTheBadge() {
        ProductDetailActivity a = open("1003", 0, 0);
        a.findViewById(R.id.add_cart_tvbtn).performClick();
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        // The badge must both read 1 and be shown.
        Buyer.waitFor("the cart badge", () -> "1".equals(text(a, R.id.cart_bv)) && a.findViewById(R.id.cart_bv).isShown());
        assertEquals(1, Buyer.cartLine("1003").getIntValue("Quantity"));
    }

    @Test
    public void buyNowOpensTheOrderConfirmation() {
        ProductDetailActivity a = open("1003", 0, 0);
        a.findViewById(R.id.buy_now_tvbtn).performClick();
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        Buyer.waitFor("the order page", () -> shadowOf(a).peekNextStartedActivity() != null);
        ConfirmOrderActivity order = Buyer.follow(a, ConfirmOrderActivity.class);
        Buyer.waitFor("the order", () -> order.findViewById(R.id.bottom_layout).isShown());
        // The total is read only once the order page's bottom bar is shown, because that bar comes
        // up after the order has loaded.
        assertEquals("¥ 56.00", text(order, R.id.total_price_tv));
    }

    @Test
    public void favouriteAProductOnceLoggedIn() {
        ProductDetailActivity a = open("1003", 0, 0);
        assertEquals("收藏", text(a, R.id.favorite_status_tv));
        a.findViewById(R.id.favorite_status_tv).performClick();
        Buyer.waitFor("the favourite", () -> "已收藏".equals(text(a, R.id.favorite_status_tv)));
        // A new detail page of the same goods reads the favourite status from the server.
        ProductDetailActivity again = open("1003", 0, 0);
        Buyer.waitFor("the favourite status", () -> "已收藏".equals(text(again, R.id.favorite_status_tv)));
    }

    @Test
    public void couponsOnDetailAreListedClaimedAndAUsedUpOneOpensItsGoods() {
        ProductDetailActivity a = open("1004", 0, 0);
        Buyer.waitFor("the coupons", () -> a.findViewById(R.id.coupon_layout).isShown());
        a.findViewById(R.id.coupon_layout).performClick();
        View pop = popup();
        Buyer.waitFor("the coupon list", () -> shown(pop).contains("点击领取"));
        // A coupon that applies to other goods is left out of this goods' list.
        assertFalse("a coupon for other goods", shown(pop).contains("9|折"));
        View first = ((RecyclerView) pop.findViewById(R.id.coupon_rv)).getChildAt(0).findViewById(R.id.get_coupon_tvbtn);
        first.performClick();
        Buyer.waitFor("the claimed coupon", () -> "可用商品".equals(text(((RecyclerView) pop.findViewById(R.id.coupon_rv)).getChildAt(0), R.id.get_coupon_tvbtn)));
        ((RecyclerView) pop.findViewById(R.id.coupon_rv)).getChildAt(0).findViewById(R.id.get_coupon_tvbtn).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The claimed coupon opens its goods by coupon id 101 and passes its name along.
        assertEquals(101, search.getIntExtra("spId", 0));
        assertEquals("5元", search.getStringExtra("spName"));
    }

    @Test
    public void shopPromotionsOnDetailOpenThePromotionsGoods() {
        ProductDetailActivity a = open("1003", 0, 0);
        Buyer.waitFor("the promotions", () -> shown(a.findViewById(R.id.promotion_layout)).contains("零食满100减10"));
        a.findViewById(R.id.promotion_layout).performClick();
        click(popup(), "零食满100减10");
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // Choosing the shop promotion opens the search with that promotion's id, 1.
        assertEquals(1, search.getIntExtra("spId", 0));
    }

    @Test
    public void quantityStepsByMiniBuyQtyWithinStockAndLimit() {
        ProductDetailActivity a = open("1005", 0, 0);
        a.findViewById(R.id.add_cart_tvbtn).performClick();
        NumberPicker np = popup().findViewById(R.id.quantity_np);
        View plus = np.getChildAt(2);
        Buyer.press(plus);
        // One press of plus moves the quantity by one step, to 4.
        Buyer.waitFor("one step", () -> "4".equals(np.getNumber_tv().getText().toString()));
        np.getNumber_tv().setText("7");
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        Buyer.waitFor("the cart line", () -> "1".equals(text(a, R.id.cart_bv)));
        // 7 is not a whole number of steps, so the cart keeps 6.
        assertEquals("rounded down to the step", 6, Buyer.cartLine("1005").getIntValue("Quantity"));
        ProductDetailActivity limited = open("1001", 0, 0);
        limited.findViewById(R.id.add_cart_tvbtn).performClick();
        assertEquals("限购50箱", text(popup(), R.id.limit_buy_tips_not_seckill_tv));
        ((NumberPicker) popup().findViewById(R.id.quantity_np)).getNumber_tv().setText("80");
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        // The badge reads 2 because 1005's line from above is still in the cart.
        Buyer.waitFor("the second cart line", () -> "2".equals(text(limited, R.id.cart_bv)));
        // The typed 80 is held to the 50-box limit.
        assertEquals("held to the limit", 50, Buyer.cartLine("1001").getIntValue("Quantity"));
    }

    @Test
    public void groupBuyBeforeItsStartRefusesTheBuy() {
        ActivityManager.getInstance().showGroupBuyGoodsDetailActivity(RuntimeEnvironment.getApplication(), 1, 2, "", -1);
        ProductDetailActivity a = loaded(Buyer.start(ProductDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("拼团即将开始", text(a, R.id.count_down_type_tv));
        a.findViewById(R.id.buy_now_tvbtn).performClick();
        // Before a group buy starts, buy now opens no popup at all.
        assertNull(popup());
    }

    @Test
    public void loggedOutBuyersAreSentToLoginFirst() {
        // Begins again logged out, replacing setUp's logged-in session.
        Buyer.begin(false);
        ProductDetailActivity a = open("1003", 0, 0);
        a.findViewById(R.id.favorite_status_tv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.add_cart_tvbtn).performClick();
        // Both favourite and add to cart send a logged-out buyer to LoginActivity, the second only
        // after the popup is confirmed.
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
