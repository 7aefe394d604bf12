/*
 * Drives the cart tab of MainActivity end to end against the server backend that the tests post to
 * directly. Each test starts with one logged-in buyer (user 10001) whose cart is seeded through
 * Cart/AddCartEntity posts. It then opens the cart tab, taps views found by the goods names they
 * show, and waits for the server-computed total or for server state read back through
 * Buyer.cartLine. Tests that need an invalid line call soldOutAfterAdding before openCart, so the
 * cart loads with that line already invalid. The line and group helpers need openCart to have run
 * first, because they search the cart view it stores.
 */
package com.bravario.ui.cart;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.ui.buy.Buyer;
import com.bravario.ui.buy.ConfirmOrderActivity;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.widget.picker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;

import static com.bravario.ui.buy.Buyer.click;
import static com.bravario.TestSupport.post;
import static com.bravario.ui.buy.Buyer.shown;
import static com.bravario.ui.buy.Buyer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 1600dp height gives the cart list room to lay out all its rows at once, since a RecyclerView
 * only creates views for rows that fit; line and group can only find rows that were laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CartJobsTest {
    private MainActivity main;
    /**
     * Root view of the CartFragment, set by openCart; it stays null until openCart runs, so every
     * helper that reads it must come after that call.
     */
    private View cart;

    @Before
    public void setUp() {
        // Three cart lines come before every test: 5 of goods 1003, 2 of 1007 and 1 of 1004. The
        // quantity checks later count from these, for example 2 of 1007 plus one stepper press
        // gives 3.
        Buyer.begin(true);
        add("1003", "100301", 5);
        add("1007", "100701", 2);
        add("1004", "100401", 1);
    }

    private static void add(String goods, String sku, int qty) {
        // Posts to the server directly rather than through the UI, with the quantity sent as a
        // string.
        post("Cart/AddCartEntity", "UserID", "10001", "GoodsID", goods, "SkuProductID", sku, "Quantity", "" + qty);
    }

    /** Another buyer takes the rest of 1005's stock, so the cart line of 1005 becomes invalid. */
    private static void soldOutAfterAdding() {
        add("1005", "100501", 2);
        // A buy of 120 of the same SKU is posted first and then submitted as an order, after the
        // cart line of 2 already exists. The cart line therefore stays in the cart while the
        // goods' stock is used up.
        post("Trade/BuyImmediatelyApi", "UserID", "10001", "GoodsID", "1005", "SkuProductID", "100501", "Quantity", "120");
        post("Trade/AddTradeAndOrder", "UserID", "10001", "Consignee", "李四", "Address", "示例路2号", "SubmitType", "0",
                "CartGoods", "[{\"CartID\":\"N\",\"GoodsID\":\"1005\",\"SkuProductID\":\"100501\",\"Quantity\":120}]");
    }

    private void openCart() {
        main = Buyer.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_04).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last CartFragment found; any other fragment leaves the field
            // unchanged.
            cart = f instanceof CartFragment ? f.getView() : cart;
        }
        // Goods 1004, added in setUp, is a detergent, so a row containing that word shows that the
        // server's cart list has been bound.
        Buyer.waitFor("the cart", () -> shown(cart.findViewById(R.id.cart_rv)).contains("洗衣液"));
    }

    /** The row of the cart line showing this goods name. */
    private View line(String name) {
        View v = Buyer.find(cart.findViewById(R.id.cart_rv), name);
        // Climbs from the view with the name to the row that is a direct child of the inner
        // cart_product_rv list. If the name is not shown, the result is null, which the delete
        // test relies on.
        while (v != null && !(v.getParent() instanceof RecyclerView && ((View) v.getParent()).getId() == R.id.cart_product_rv)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The group row holding the line showing this goods name. */
    private View group(String name) {
        View v = line(name);
        // There is no null check, so the name must be on screen; the loop stops at the direct
        // child of the outer cart_rv.
        while (((View) v.getParent()).getId() != R.id.cart_rv) {
            v = (View) v.getParent();
        }
        return v;
    }

    private void waitTotal(String total) {
        Buyer.waitFor("the total " + total, () -> total.equals(text(cart, R.id.total_price_tv)));
    }

    @Test
    public void cartTabGroupsByShopAndPromotionWithTheInvalidGoodsApart() {
        soldOutAfterAdding();
        // SKU 100202 gives the cart a line with two spec values, which shown and text report
        // joined by "|".
        add("1002", "100202", 1);
        openCart();
        String rows = shown(cart.findViewById(R.id.cart_rv));
        assertTrue(rows, rows.contains("零食满100减10，已减10元"));
        assertTrue(rows, rows.contains("失效商品1件"));
        assertEquals("柠檬|12瓶", text(line("清泉果味茶"), R.id.product_sku_name_tv));
        waitTotal("¥ 317.80");
        assertEquals("-¥ 10.00", text(cart, R.id.promotion_price_tv));
    }

    /** With an invalid line in the cart, which the server leaves unchosen after the first toggle. */
    @Test
    public void selectingOneAGroupOrAllRepricesOnTheServer() {
        soldOutAfterAdding();
        openCart();
        // The first tap takes 1007's line out of the choice and the second puts it back, so the
        // two totals differ by the line's amount: 298.90 − 269.90 = 29.00.
        line("脆乐夹心饼干 400g").findViewById(R.id.select_ivbtn).performClick();
        waitTotal("¥ 269.90");
        line("脆乐夹心饼干 400g").findViewById(R.id.select_ivbtn).performClick();
        waitTotal("¥ 298.90");
        // Toggling the detergent's whole group drops 298.90 to 249.00, a 49.90 cut that matches
        // the total when that line is the only one chosen in the settle test.
        group("洁净家洗衣液 2kg").findViewById(R.id.select_ivbtn).performClick();
        waitTotal("¥ 249.00");
        // The choice is read back from the server, not from the screen.
        assertFalse(Buyer.cartLine("1004").getBooleanValue("IsChoose"));
        cart.findViewById(R.id.select_all_layout).performClick();
        waitTotal("¥ 298.90");
    }

    /** The host's keyboard going up or down: the window's visible frame shrinks or grows back. */
    private void keyboard(boolean up) {
        ShadowDisplay d = shadowOf(ShadowDisplay.getDefaultDisplay());
        // Changes the default display's height by 600 pixels, then dispatches a global layout so
        // that listeners re-measure the visible frame. An up call followed by a down call restores
        // the height.
        d.setHeight(ShadowDisplay.getDefaultDisplay().getHeight() + (up ? -600 : 600));
        main.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void changeAQuantityWithTheStepperAndThePickerDialog() {
        openCart();
        // Child 2 of the NumberPicker is its plus button.
        View plus = ((NumberPicker) line("脆乐夹心饼干 400g").findViewById(R.id.number_picker)).getChildAt(2);
        Buyer.press(plus);
        Buyer.waitFor("the stepper's update", () -> {
            // Each poll advances the main looper's clock by 100 ms, so updates posted with a delay
            // get to run before the total is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "¥ 313.40".equals(text(cart, R.id.total_price_tv));
        });
        assertEquals(3, Buyer.cartLine("1007").getIntValue("Quantity"));
        ((NumberPicker) line("脆乐薯片 原味 60g×20袋").findViewById(R.id.number_picker)).getNumber_tv().performClick();
        View dialog = Buyer.dialog();
        // The keyboard stays up while the dialog's quantity is typed and goes down before
        // confirming, which checks that the dialog survives the frame resizing.
        keyboard(true);
        ((NumberPicker) dialog.findViewById(R.id.quantity_np)).getNumber_tv().setText("20");
        keyboard(false);
        dialog.findViewById(R.id.confirm_tvbtn).performClick();
        waitTotal("¥ 963.40");
        assertEquals(20, Buyer.cartLine("1003").getIntValue("Quantity"));
    }

    @Test
    public void editModeDeletesAndMovesToFavourites() {
        openCart();
        cart.findViewById(R.id.edit_tvbtn).performClick();
        // In edit mode the first tap chooses everything and the icon shows it; the second tap
        // clears the choice, so that only 1007's line is chosen when favourite and delete run.
        cart.findViewById(R.id.select_all_layout).performClick();
        assertEquals(R.mipmap.icon_selected, shadowOf(((ImageView) cart.findViewById(R.id.select_all_iv)).getDrawable()).getCreatedFromResId());
        cart.findViewById(R.id.select_all_layout).performClick();
        line("脆乐夹心饼干 400g").findViewById(R.id.select_ivbtn).performClick();
        cart.findViewById(R.id.favorite_tvbtn).performClick();
        // Polls the server's favourites query until it reports Status 1 for goods 1007.
        Buyer.waitFor("the favourite", () -> post("MyCollect/QueryCollectByWhere", "UserID", "10001", "Type", "GOODS", "TempID", "1007").getIntValue("Status") == 1);
        cart.findViewById(R.id.del_tvbtn).performClick();
        assertEquals("确认删除商品吗？", text(Buyer.dialog(), R.id.message_tv));
        Buyer.dialog().findViewById(R.id.confirm_tvbtn).performClick();
        // line returns null once the deleted row is gone from the list.
        Buyer.waitFor("the deleted line", () -> line("脆乐夹心饼干 400g") == null);
        assertNull(Buyer.cartLine("1007"));
    }

    @Test
    public void clearTheInvalidGoods() {
        soldOutAfterAdding();
        openCart();
        click(cart, "清空失效商品");
        Buyer.dialog().findViewById(R.id.confirm_tvbtn).performClick();
        // The wait ends when no row mentions invalid goods, meaning the whole invalid group has
        // been removed.
        Buyer.waitFor("no invalid group", () -> !shown(cart.findViewById(R.id.cart_rv)).contains("失效商品"));
        assertNull(Buyer.cartLine("1005"));
    }

    @Test
    public void changeALinesPromotionForEachLineInTurn() {
        openCart();
        line("脆乐薯片 原味 60g×20袋").findViewById(R.id.change_promotion_tvbtn).performClick();
        // Picking the snack promotion for the first line reprices the cart to 308.90.
        click(Buyer.popup(), "零食满100减10");
        waitTotal("¥ 308.90");
        line("洁净家洗衣液 2kg").findViewById(R.id.change_promotion_tvbtn).performClick();
        click(Buyer.popup(), "洗护满150减20");
        // The detergent line's pick of a different promotion does not stick. The group keeps
        // showing its shop name but not that promotion.
        Buyer.waitFor("the second line's promotion dropped", () -> !shown(group("洁净家洗衣液 2kg")).contains("洗护满150减20"));
        assertTrue(shown(group("洁净家洗衣液 2kg")).contains("示例自营店"));
    }

    @Test
    public void coudanOpensThePromotionsGoods() {
        openCart();
        group("脆乐薯片 原味 60g×20袋").findViewById(R.id.coudan_tvbtn).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The group's "coudan" button opens the search with the promotion's id, 1, as spId.
        assertEquals(1, search.getIntExtra("spId", 0));
    }

    @Test
    public void settleRefusesAnEmptyChoiceAndOpensTheOrderConfirmation() {
        openCart();
        // With every line chosen from the start, one tap on select-all clears the choice, and the
        // total text becomes empty.
        cart.findViewById(R.id.select_all_layout).performClick();
        Buyer.waitFor("nothing chosen", () -> "".equals(text(cart, R.id.total_price_tv)));
        cart.findViewById(R.id.settle_tvbtn).performClick();
        // Settling with nothing chosen only shows a toast and starts no activity.
        assertEquals("请先选择商品", Buyer.toast());
        line("洁净家洗衣液 2kg").findViewById(R.id.select_ivbtn).performClick();
        waitTotal("¥ 49.90");
        cart.findViewById(R.id.settle_tvbtn).performClick();
        Buyer.waitFor("the order page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // An order started from the cart carries SubmitType 1.
        assertEquals(1, order.getIntExtra("SubmitType", 0));
    }

    @Test
    public void cartCouponsAreListedClaimedAndAUsedUpOneOpensItsGoods() {
        openCart();
        cart.findViewById(R.id.coupon_tvbtn).performClick();
        View pop = Buyer.popup();
        Buyer.waitFor("the coupons", () -> shown(pop).contains("点击领取"));
        // shown joins the texts with "|", so the discount's number and its unit appear as "9|折".
        assertTrue(shown(pop).contains("9|折"));
        View first = ((RecyclerView) pop.findViewById(R.id.coupon_rv)).getChildAt(0).findViewById(R.id.get_coupon_tvbtn);
        first.performClick();
        // After a claim, the first coupon's button label changes, and tapping it again opens the
        // coupon's goods with spId 101.
        Buyer.waitFor("the claimed coupon", () -> "可用商品".equals(text(((RecyclerView) pop.findViewById(R.id.coupon_rv)).getChildAt(0), R.id.get_coupon_tvbtn)));
        ((RecyclerView) pop.findViewById(R.id.coupon_rv)).getChildAt(0).findViewById(R.id.get_coupon_tvbtn).performClick();
        assertEquals(101, shadowOf(main).getNextStartedActivity().getIntExtra("spId", 0));
    }
}
