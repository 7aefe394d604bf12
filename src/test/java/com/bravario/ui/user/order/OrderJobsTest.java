/*
 * Drives the order screens end to end under Robolectric, each test starting with the user that
 * OrderScreens logs in before it. Tests place orders or group-buy trades by posting straight to
 * the server through TestSupport. They then open the list, detail, search, logistics or group-buy
 * screens, tap their buttons and wait for shown text, row counts or toasts. Where the server keeps
 * the result, the test reads the shop's flow through trade(...) to check its Status. The later
 * tests check which actions each order status offers.
 */
package com.bravario.ui.user.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TestSupport;
import com.bravario.ui.buy.CheckoutActivity;
import com.bravario.ui.user.refund.ChooseRefundTypeActivity;
import com.bravario.ui.user.refund.RefundDetailActivity;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order jobs, each through the screens a user goes through. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends OrderScreens {

    /**
     * Gets the fragment at pager position i by asking the adapter to instantiate it; the tests use
     * it to reach that tab's mainRv or to call onRefresh without going through the visible tab.
     */
    private static OrderListFragment tab(OrderManageActivity a, int i) {
        return (OrderListFragment) a.viewPager.getAdapter().instantiateItem(a.viewPager, i);
    }

    /**
     * The strip's first child is taken as the row of tab views, so child i of it is tab i's own
     * view; click idles the main looper so the switch has happened before the next check.
     */
    private static void chooseTab(OrderManageActivity a, int i) {
        click(((ViewGroup) a.tabStrip.getChildAt(0)).getChildAt(i));
    }

    @Test
    public void ordinaryOrdersByTabWithEmptyTipsRefreshAndPaging() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Page 4 of the main screen holds the entry layouts these tests tap, daifukuan_layout here
        // and pintuandingdan_layout in the group-buy test.
        main.setCurrentPage(4);
        click(main, R.id.daifukuan_layout);
        OrderManageActivity a = next(main, OrderManageActivity.class);
        // The entry opens the manage screen on a tab with no orders, so its empty tip is expected;
        // the two buttons tapped next belong to that empty view.
        waitFor(a, "没有待付款的订单哦~");
        click(a, R.id.to_home_page_tvbtn);
        // A default of -1 makes a missing homeTabIndex extra fail the check instead of passing as
        // 0.
        assertEquals(0, next(a, MainActivity.class).getIntent().getIntExtra("homeTabIndex", -1));
        click(a.findViewById(R.id.check_order_tvbtn));
        assertEquals(0, a.viewPager.getCurrentItem());
        // Before any order is placed, the all tab at position 0 is expected to hold four orders,
        // its row 0 being one waiting to ship.
        RecyclerView all = orderList(a, 0, 4);
        assertTrue(texts(row(all, 0)).contains("待发货"));

        // 18 new orders plus the 4 already listed make 22, more than one page: the list should
        // first show 20 and then append the last 2.
        for (int i = 0; i < 18; i++) {
            placeOrder(line("1007", "100701", 1));
        }
        // Reloads the tab so the list takes in the orders placed through the server.
        tab(a, 0).onRefresh();
        TestSupport.waitUntil("a first page of 20", () -> rows(all) == 20, 15000);
        // Row 0 is now one of the new unpaid orders, so the list is expected newest first.
        assertTrue(texts(row(all, 0)).contains("待付款"));
        // Scrolling to row 19, the last of the first page, brings the next page in; the wait then
        // expects 22 rows.
        row(all, 19);
        TestSupport.waitUntil("the second page appended", () -> rows(all) == 22, 15000);

        // Tab 2 is expected to hold one order and tab 3 one shipped order.
        chooseTab(a, 2);
        orderList(a, 2, 1);
        chooseTab(a, 3);
        assertTrue(texts(row(orderList(a, 3, 1), 0)).contains("已发货"));
    }

    /**
     * Taps the first product row inside an order row; the tests use this to open that order's
     * detail screen.
     */
    private static void openProduct(View orderRow) {
        click(row(orderRow.findViewById(R.id.product_rv), 0));
    }

    @Test
    public void switchesBetweenOrdinaryAndGroupBuyOrders() {
        // type 0 opens tab 0; the title bar's drop-down switches to group-buy orders, and the same
        // two taps there lead back with type 0.
        OrderManageActivity a = start(OrderManageActivity.class, "type", 0);
        click(a, R.id.bar_title_layout);
        click(a, R.id.group_buy_order_tv);
        GroupBuyOrderManageActivity g = next(a, GroupBuyOrderManageActivity.class);
        waitFor(g, "拼团结束");
        click(g, R.id.bar_title_layout);
        assertTrue(texts(g).contains("普通订单"));
        click(g, R.id.group_buy_order_tv);
        assertEquals(0, next(g, OrderManageActivity.class).getIntent().getIntExtra("type", -1));
    }

    @Test
    public void unpaidOrderDetailCountsDownPaysThroughCheckoutAndCancels() throws Exception {
        String flow = placeOrder(line("1005", "100501", 6));
        // type 1 opens tab 1, expected to hold only this new order.
        OrderManageActivity a = start(OrderManageActivity.class, "type", 1);
        openProduct(row(orderList(a, 1, 1), 0));
        OrderDetailActivity d = next(a, OrderDetailActivity.class);
        waitFor(d, "订单号 : " + flow);
        assertTrue(texts(d).contains("待付款"));
        // The countdown keeps running, so the wait only looks for 23 in its text instead of an
        // exact time.
        TestSupport.waitUntil("the countdown to expiry", () -> texts(d.findViewById(R.id.count_down_layout)).contains("23"), 5000);
        assertTrue(texts(row(d.findViewById(R.id.product_rv), 1)).contains("柔云抽纸"));
        click(d, R.id.to_pay_tvbtn);
        // The pay button starts CheckoutActivity with the flow id as id and type 0; the group-buy
        // detail sends type 1 instead.
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(flow, pay.getStringExtra("id"));
        assertEquals(0, pay.getIntExtra("type", -1));
        assertTrue(d.findViewById(R.id.cancel_order_tvbtn).isShown());
        click(d, R.id.cancel_order_tvbtn);
        // confirm taps the dialog the cancel tap opened; the server is then expected to mark the
        // trade TRADE_CLOSED_BY_USER.
        confirm();
        waitFor(d, "交易取消");
        assertEquals("TRADE_CLOSED_BY_USER", trade(flow).getString("Status"));
    }

    @Test
    public void splitOrderDetailShowsEachShopsPartAndItsPayRecords() throws Exception {
        // Sets the shop's payments hook to one returning null, then pays 10 through APPToPay on an
        // order of two lines; the detail is then expected to show the split and a 10.00 pay
        // record.
        TestSupport.server().shop.payments = (user, flowId, amount, way) -> null;
        String flow = placeOrder(line("1005", "100501", 2), line("1001", "100101", 1));
        TestSupport.postJson("CPCNSweepTheCodePay/APPToPay", new JSONObject().fluentPut("UserID", "10001").fluentPut("FlowID", flow)
                .fluentPut("Amount", 10).fluentPut("PaymentWay", "WX"));
        OrderManageActivity a = start(OrderManageActivity.class, "type", 1);
        View r = row(orderList(a, 1, 1), 0);
        // A split order's row shows the flow id as its total order number and offers
        // split_detail_tvbtn, which opens the detail on that flow.
        assertTrue(texts(r).contains("总订单号 : " + flow));
        click(r.findViewById(R.id.split_detail_tvbtn));
        OrderDetailActivity d = next(a, OrderDetailActivity.class);
        waitFor(d, "订单编号 : " + flow);
        String shown = texts(d);
        // Passing shown as the message prints the whole screen text when the check fails.
        assertTrue(shown, shown.contains("拆分详情") && shown.contains("拆分原因") && shown.contains("10.00"));
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        String flow = placeOrder(line("1007", "100701", 3));
        OrderManageActivity a = start(OrderManageActivity.class, "type", 0);
        click(row(orderList(a, 0, 5), 0).findViewById(R.id.cancel_order_tvbtn));
        confirm();
        // The row changes in place; tab(a, 0).mainRv is read inside the wait so each poll sees the
        // current list.
        TestSupport.waitUntil("the order shown cancelled", () -> texts(row(tab(a, 0).mainRv, 0)).contains("交易取消"), 15000);
        // settle lets any late reload arrive before counting, so 5 rows (4 listed plus this one)
        // shows the cancelled order stays in the list.
        settle();
        assertEquals(5, rows(tab(a, 0).mainRv));
        assertEquals("TRADE_CLOSED_BY_USER", trade(flow).getString("Status"));
    }

    @Test
    public void confirmsReceiptOfAShippedOrder() {
        OrderManageActivity a = start(OrderManageActivity.class, "type", 3);
        // After the receipt is confirmed, tab 3 is expected to empty and row 1 of the all tab to
        // show the order as finished.
        click(row(orderList(a, 3, 1), 0).findViewById(R.id.confirm_recevie_tvbtn));
        confirm();
        waitFor(a, "没有已发货的订单哦~");
        chooseTab(a, 0);
        assertTrue(texts(row(orderList(a, 0, 4), 1)).contains("交易成功"));
    }

    @Test
    public void tracksAShipmentDayByDay() {
        OrderManageActivity a = start(OrderManageActivity.class, "type", 3);
        click(row(orderList(a, 3, 1), 0).findViewById(R.id.check_logistics_tvbtn));
        LogisticsInfoActivity l = next(a, LogisticsInfoActivity.class);
        waitFor(l, "物流公司 : 圆通速递");
        assertTrue(texts(l).contains("广东省广州市天河区示例路1号"));
        RecyclerView days = l.findViewById(R.id.main_rv);
        // Three rows are expected; rows 1 and 2 hold the dated events, and row 1 must list the
        // pickup event before the dispatch event.
        assertEquals(3, rows(days));
        String first = texts(row(days, 1));
        assertTrue(first, first.contains("快件已揽收") && first.indexOf("快件已揽收") < first.indexOf("快件已发出"));
        assertTrue(texts(row(days, 2)).contains("正在派送"));
    }

    @Test
    public void searchesOrdersByNumberOrGoodsAndActsOnTheResults() throws Exception {
        // The goods-name search below is expected to find two orders, one of them this new one.
        String flow = placeOrder(line("1007", "100701", 2));
        OrderManageActivity a = start(OrderManageActivity.class, "type", 0);
        click(a, R.id.search_ivbtn);
        UserOrderSearchActivity s = next(a, UserOrderSearchActivity.class);
        ((EditText) s.findViewById(R.id.goods_name_et)).setText("夹心饼干");
        click(s, R.id.search_tvbtn);
        UserOrderSearchResultActivity r = next(s, UserOrderSearchResultActivity.class);
        RecyclerView found = r.findViewById(R.id.main_rv);
        TestSupport.waitUntil("the two biscuit orders", () -> rows(found) == 2, 15000);
        click(row(found, 0).findViewById(R.id.cancel_order_tvbtn));
        confirm();
        TestSupport.waitUntil("the cancelled order in the results", () -> texts(row(found, 0)).contains("交易取消"), 15000);
        // back pauses and resumes the manage screen; its list is then expected to show the cancel
        // made on the results screen.
        back(a);
        TestSupport.waitUntil("the order list refreshed", () -> texts(row(tab(a, 0).mainRv, 0)).contains("交易取消"), 15000);

        ((EditText) s.findViewById(R.id.goods_name_et)).setText("");
        ((EditText) s.findViewById(R.id.main_order_id_et)).setText(flow + "9");
        click(s, R.id.search_tvbtn);
        // Each search starts a fresh result screen, so next reads the one this tap started.
        waitFor(next(s, UserOrderSearchResultActivity.class), "没有符合条件的订单");
    }

    /**
     * Same as orderList but for a group-buy tab: gets the fragment at position i and waits up to
     * 15 seconds for n rows.
     */
    private static LoadMoreRecyclerView groupList(GroupBuyOrderManageActivity g, int i, int n) {
        GroupBuyOrderListFragment f = (GroupBuyOrderListFragment) g.viewPager.getAdapter().instantiateItem(g.viewPager, i);
        TestSupport.waitUntil(n + " group-buy orders on tab " + i, () -> rows(f.mainRv) == n, 15000);
        return f.mainRv;
    }

    @Test
    public void groupBuyOrdersBySevenTabsWithTheDropDownPanelAndPaging() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.setCurrentPage(4);
        click(main, R.id.pintuandingdan_layout);
        GroupBuyOrderManageActivity g = next(main, GroupBuyOrderManageActivity.class);
        assertTrue(texts(row(groupList(g, 0, 1), 0)).contains("拼团结束"));
        // show_select_layout opens the drop-down panel; picking a tab from it moves the pager and
        // closes the panel.
        click(g, R.id.show_select_layout);
        assertTrue(g.findViewById(R.id.select_order_type_layout).isShown());
        click(g, R.id.daifukuan_tvbtn);
        assertEquals(1, g.viewPager.getCurrentItem());
        assertFalse(g.findViewById(R.id.select_order_type_layout).isShown());
        waitFor(g, "没有待付款的订单哦~");
        click(g, R.id.show_select_layout);
        click(g, R.id.pintuanzhong_tvbtn);
        groupList(g, 2, 1);

        // 21 posted trades plus the one listed make 22, so paging is expected to go 20 then 22.
        for (int i = 0; i < 21; i++) {
            TestSupport.postJson("GroupBuying/SumbitTradeAsync", new JSONObject().fluentPut("UserID", "10001").fluentPut("SaleID", 1).fluentPut("Num", 1)
                    .fluentPut("Consignee", "张三").fluentPut("Address", "示例路1号"));
        }
        click(g, R.id.show_select_layout);
        click(g, R.id.all_tvbtn);
        LoadMoreRecyclerView all = groupList(g, 0, 1);
        ((GroupBuyOrderListFragment) g.viewPager.getAdapter().instantiateItem(g.viewPager, 0)).onRefresh();
        TestSupport.waitUntil("a first page of 20", () -> rows(all) == 20, 15000);
        // Scrolling to row 19 loads the second page; row 21, the last, is expected to be the order
        // listed before the posts.
        row(all, 19);
        TestSupport.waitUntil("the second page appended", () -> rows(all) == 22, 15000);
        assertTrue(texts(row(all, 21)).contains("拼团结束"));
    }

    @Test
    public void groupBuyOrderDetailOffersToPayTheDifference() {
        GroupBuyOrderManageActivity g = start(GroupBuyOrderManageActivity.class);
        openProduct(row(groupList(g, 0, 1), 0));
        GroupbuyOrderDetailActivity d = next(g, GroupbuyOrderDetailActivity.class);
        waitFor(d, "拼团结束");
        assertTrue(texts(d).contains("支付记录"));
        assertTrue(d.findViewById(R.id.give_up_tvbtn).isShown());
        click(d, R.id.pay_more_tvbtn);
        GroupBuyFinishActivity f = next(d, GroupBuyFinishActivity.class);
        waitFor(f, "80.00");
        assertTrue(texts(f).contains("¥ 10.00"));
        // The finish screen's switcher shows child 0 when reached through pay_more_tvbtn and child
        // 1 through give_up_tvbtn.
        assertEquals(0, f.viewSwitcher.getDisplayedChild());
        click(f, R.id.buchajia_tvbtn);
        Intent pay = shadowOf(f).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(d.getIntent().getStringExtra("id"), pay.getStringExtra("id"));
        // type 1 marks a group-buy checkout, against 0 for an ordinary order; the id is the one
        // the detail was started with.
        assertEquals(1, pay.getIntExtra("type", -1));
    }

    @Test
    public void givesUpAGroupBuyAfterTheGroupEnds() {
        GroupBuyOrderManageActivity g = start(GroupBuyOrderManageActivity.class);
        click(row(groupList(g, 0, 1), 0).findViewById(R.id.give_up_tvbtn));
        GroupBuyFinishActivity f = next(g, GroupBuyFinishActivity.class);
        assertEquals(1, f.viewSwitcher.getDisplayedChild());
        click(f, R.id.tuikuan_tvbtn);
        // The finish screen closes itself once the give-up is accepted.
        TestSupport.waitUntil("the give-up accepted", f::isFinishing, 15000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // groupList is called inside the wait so each poll reads the tab's current rows.
        back(g);
        TestSupport.waitUntil("the list showing it", () -> texts(row(groupList(g, 0, 1), 0)).contains("待卖家处理"), 15000);
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    private static boolean shown(View v, int id) {
        // isShown is true only when the view and all its ancestors are visible, so a button inside
        // a hidden menu counts as not shown.
        return v.findViewById(id).isShown();
    }

    @Test
    public void listRowsOfferTheActionsOfTheirStatus() throws Exception {
        // The new unpaid order takes row 0 above the four already listed, so rows 0 to 4 cover
        // five statuses: unpaid, waiting to ship, shipped, under refund and signed.
        placeOrder(line("1007", "100701", 1));
        OrderManageActivity a = start(OrderManageActivity.class, "type", 0);
        RecyclerView all = orderList(a, 0, 5);
        View unpaid = row(all, 0);
        assertTrue(shown(unpaid, R.id.cancel_order_tvbtn) && shown(unpaid, R.id.pay_tvbtn) && !shown(unpaid, R.id.tuikuan_tvbtn));
        View toShip = row(all, 1);
        assertTrue(texts(toShip).contains("退款") && !shown(toShip, R.id.check_logistics_tvbtn));
        View shipped = row(all, 2);
        assertTrue(shown(shipped, R.id.check_logistics_tvbtn) && shown(shipped, R.id.confirm_recevie_tvbtn) && !shown(shipped, R.id.tuikuan_tvbtn));
        assertTrue(texts(row(all, 3)).contains("退款处理中"));
        View signed = row(all, 4);
        assertTrue(texts(signed).contains("退货/退款") && !shown(signed, R.id.confirm_recevie_tvbtn));

        click(row(all, 1).findViewById(R.id.check_detail_tvbtn));
        OrderDetailActivity d = next(a, OrderDetailActivity.class);
        waitFor(d, "待发货");
        click(d, R.id.tuikuan_tvbtn);
        next(d, ChooseRefundTypeActivity.class);
    }

    @Test
    public void orderDetailOffersTheActionsOfItsStatus() throws Exception {
        OrderManageActivity a = start(OrderManageActivity.class, "type", 0);
        // With no new order the all tab holds four, so row 2 is the order under refund and row 1
        // the shipped one.
        RecyclerView all = orderList(a, 0, 4);
        openProduct(row(all, 2));
        OrderDetailActivity refunding = next(a, OrderDetailActivity.class);
        waitFor(refunding, "退款处理中");
        // For an order under refund the same tuikuan_tvbtn opens RefundDetailActivity, not the
        // refund-type choice.
        click(refunding, R.id.tuikuan_tvbtn);
        next(refunding, RefundDetailActivity.class);

        openProduct(row(all, 1));
        OrderDetailActivity shipped = next(a, OrderDetailActivity.class);
        waitFor(shipped, "已发货");
        assertTrue(shipped.findViewById(R.id.check_logistics_tvbtn).isShown());
        click(shipped, R.id.confirm_recevie_tvbtn);
        confirm();
        waitFor(shipped, "交易成功");
        assertTrue(texts(shipped).contains("退货/退款") && !shipped.findViewById(R.id.confirm_recevie_tvbtn).isShown());
        // Confirming receipt sets RESULT_OK; back(a) then resumes the list, expected to reload row
        // 1 as finished.
        assertEquals(Activity.RESULT_OK, shadowOf(shipped).getResultCode());
        back(a);
        TestSupport.waitUntil("the list refreshed", () -> texts(row(all, 1)).contains("交易成功"), 15000);

        String flow = placeOrder(line("1007", "100701", 1));
        // Cancelling through the server and opening the detail by the trade's TradeID gives a
        // closed order without the list; none of its three menus may show.
        TestSupport.postJson("Trade/CancelTradeFlowAndTrade/" + flow, new JSONObject());
        OrderDetailActivity closed = start(OrderDetailActivity.class, "id", trade(flow).getString("TradeID"));
        waitFor(closed, "交易取消");
        assertFalse(closed.findViewById(R.id.pay_menu_layout).isShown() || closed.findViewById(R.id.other_menu_layout).isShown()
                || closed.findViewById(R.id.tuikuan_layout).isShown());
    }

    @Test
    public void aCancelTheShopRefusesShowsItsMessage() throws Exception {
        String flow = placeOrder(line("1007", "100701", 1));
        OrderManageActivity a = start(OrderManageActivity.class, "type", 1);
        View unpaid = row(orderList(a, 1, 1), 0);
        // The row was read before this payment, so it still offers cancel; the cancel is then
        // refused with a toast and the trade stays WAIT_BUYER_PAY.
        TestSupport.server().shop.payments = (user, flowId, amount, way) -> null;
        TestSupport.postJson("CPCNSweepTheCodePay/APPToPay", new JSONObject().fluentPut("UserID", "10001").fluentPut("FlowID", flow)
                .fluentPut("Amount", 1).fluentPut("PaymentWay", "WX"));
        click(unpaid.findViewById(R.id.cancel_order_tvbtn));
        confirm();
        TestSupport.waitUntil("the refusal", () -> "订单当前状态不能取消".equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertEquals("WAIT_BUYER_PAY", trade(flow).getString("Status"));
    }

    @Test
    public void anUnshippedOrderHasNoLogistics() throws Exception {
        // A new order has not shipped, so its logistics screen, opened by TradeID, is expected to
        // show the no-information text.
        LogisticsInfoActivity l = start(LogisticsInfoActivity.class, "id", trade(placeOrder(line("1007", "100701", 1))).getString("TradeID"));
        waitFor(l, "暂无物流信息");
    }

    @Test
    public void groupBuyOrdersOfferTheActionsOfTheirStatusAlsoInSearchResults() throws Exception {
        // The submit answers with the flow id in Result; the detail, search and result screens are
        // all opened with it.
        String flow = TestSupport.postJson("GroupBuying/SumbitTradeAsync", new JSONObject().fluentPut("UserID", "10001").fluentPut("SaleID", 1).fluentPut("Num", 2)
                .fluentPut("Consignee", "张三").fluentPut("Address", "示例路1号")).getString("Result");
        GroupbuyOrderDetailActivity d = start(GroupbuyOrderDetailActivity.class, "id", flow);
        waitFor(d, "拼团进行中");
        assertTrue(d.findViewById(R.id.pay_menu_layout).isShown() && d.findViewById(R.id.cancel_order_tvbtn).isShown());
        TestSupport.waitUntil("the countdown to expiry", () -> texts(d.findViewById(R.id.count_down_layout)).contains("23"), 5000);
        click(d, R.id.to_pay_tvbtn);
        assertEquals(flow, shadowOf(d).getNextStartedActivity().getStringExtra("id"));

        // type 1 makes the search look for group-buy orders.
        UserOrderSearchActivity s = start(UserOrderSearchActivity.class, "type", 1);
        ((EditText) s.findViewById(R.id.main_order_id_et)).setText(flow);
        click(s, R.id.search_tvbtn);
        UserOrderSearchResultActivity r = next(s, UserOrderSearchResultActivity.class);
        RecyclerView found = r.findViewById(R.id.main_rv);
        TestSupport.waitUntil("the group-buy order found", () -> rows(found) == 1, 15000);
        View unpaid = row(found, 0);
        assertTrue(texts(unpaid).contains("拼团进行中") && shown(unpaid, R.id.pay_tvbtn));
        click(unpaid.findViewById(R.id.cancel_order_tvbtn));
        confirm();
        TestSupport.waitUntil("the order shown cancelled", () -> texts(row(found, 0)).contains("交易取消"), 15000);
        // As in cancelsAnUnpaidOrder, settling before counting shows the cancelled order stays in
        // the results.
        settle();
        assertEquals(1, rows(found));
    }
}
