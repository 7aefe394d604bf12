/*
 * Runs the checkout page for one new unpaid order against the test server. setUp creates the
 * order, open() launches the page and waits for the seed bank card, and the helpers enter an
 * amount, type the pay password or pay from outside the app. The server's payment gateway is
 * replaced only inside paid(); a test that never calls it sees its card payment turned down. The
 * controller is kept so a later intent, such as a WeChat result, can reach the same page. Amounts
 * trace from 56.00: paying 20 leaves 36.00, paying 16 leaves 40.00.
 */
package com.bravario.ui.buy;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.TestSupport;
import com.bravario.ui.user.bankcard.BankcardEditActivity;
import com.bravario.ui.user.order.OrderManageActivity;
import com.bravario.ui.user.save.AuthenticationActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static com.bravario.TestSupport.post;
import static com.bravario.ui.buy.Buyer.shown;
import static com.bravario.ui.buy.Buyer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CheckoutJobsTest {
    /**
     * Flow id of the order made in setUp; the page and the server look-ups key on it.
     */
    private String flowId;
    /**
     * Kept beyond setup so newIntent can reach the same activity later.
     */
    private ActivityController<CheckoutActivity> controller;
    private CheckoutActivity a;

    /** A new unpaid order of 56.00 (one 1003 at 48.00 and 8.00 post) and its checkout page. */
    @Before
    public void setUp() {
        Buyer.begin(true);
        // The server answers with the new order's flow id in "Result"; the goods go inline as
        // JSON, one of goods 1003 with SKU 100301.
        flowId = post("Trade/AddTradeAndOrder", "UserID", "10001", "Consignee", "张三", "Phone", "13800000001", "ProvinceID", "44",
                "ProvinceName", "广东省", "CityName", "广州市", "DistrictName", "天河区", "Address", "示例路1号", "SubmitType", "0",
                "CartGoods", "[{\"CartID\":\"N\",\"GoodsID\":\"1003\",\"SkuProductID\":\"100301\",\"Quantity\":1}]").getString("Result");
    }

    private void open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class).putExtra("id", flowId)
                .putExtra("sourcePage", ConfirmOrderActivity.class.getName()).putExtra("type", 0);
        controller = Robolectric.buildActivity(CheckoutActivity.class, i).setup();
        a = controller.get();
        // The card list loads from the server; the seed card's masked number ending 1234 shows
        // once it has.
        Buyer.waitFor("the checkout", () -> shown(a.findViewById(R.id.card_rv)).contains("***1234"));
    }

    /** Pays through the stand-in's billing service as if from elsewhere; the test plugs in a paying gateway. */
    private void paid(String amount) {
        // Replaces the gateway with one that returns null for every payment; the payment made here
        // and any card payment later in the test go through it.
        TestSupport.server().shop.payments = (user, flow, money, way) -> null;
        if (amount != null) {
            // Pays with the user's first bound card and the pay password over the server's
            // fast-payment route, so the page sees a payment it did not make.
            String card = post("CPCNFastPayment/QueryUserIDAllBandCardList/10001").getJSONArray("Result").getJSONObject(0).getString("BCID");
            post("CPCNFastPayment/CPCNFastPaymentAPI", "UserID", "10001", "TradeFlowID", flowId, "Amount", amount, "BCID", card, "PayPwd", "123456");
        }
    }

    private void pay(String amount) {
        ((EditText) a.findViewById(R.id.pay_amount_et)).setText(amount);
        // Tapping the pay-type row starts paying the amount in the field; a bad amount ends in a
        // toast instead.
        a.findViewById(R.id.pay_type_tv).performClick();
    }

    /** Types the pay password once the dialog has brought up the keyboard (half a second after it opens). */
    private void password() {
        View dialog = Buyer.dialog();
        // Idles half a second of virtual time so the keyboard step has run before the digits go
        // in; nothing is pressed afterwards, so in these tests the digits alone lead to the
        // payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((EditText) dialog.findViewById(R.id.real_password_et)).setText("123456");
    }

    @Test
    public void checkoutShowsOrderAddressAmountLeftPayRecordsCountdownAndCards() {
        // Paid before open, so the page loads with 56.00 − 20.00 = 36.00 left, which also prefills
        // the amount field.
        paid("20");
        open();
        assertEquals("订单号 : " + flowId, text(a, R.id.order_num_tv));
        assertEquals("收货地址 : 广东省广州市天河区示例路1号", text(a, R.id.address_tv));
        assertEquals("( 待付款金额 : ¥ 36.00 )", text(a, R.id.should_pay_amount_tv));
        assertEquals("36.00", text(a, R.id.pay_amount_et));
        assertEquals("待付款", text(a, R.id.order_status_desc_tv));
        // The 20.00 payment shows as a record in the pay list.
        assertTrue(shown(a.findViewById(R.id.pay_rv)).contains("20.00"));
        // The countdown fills in after the page loads, so it is waited for.
        Buyer.waitFor("the countdown", () -> "23".equals(text(a, R.id.hour_tv)));
        a.findViewById(R.id.add_card_tv).performClick();
        assertEquals(BankcardEditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bankCardPayChecksTheAmountThenThePayPasswordAndStaysUnpaid() {
        open();
        // Three bad amounts in turn: not a number, zero, and 56.01, one cent over the 56.00 left;
        // each gives its own toast.
        pay("abc");
        assertEquals("金额必须是数字", Buyer.toast());
        pay("0");
        assertEquals("金额必须大于0", Buyer.toast());
        pay("56.01");
        assertEquals("支付金额必须小于待付款金额", Buyer.toast());
        pay("56.00");
        // Waits until the app's flag says a pay password is set, then pays again to reach the
        // password dialog.
        Buyer.waitFor("the pay password flag", () -> TeamaxApplication.getInstance().getIsSetPayPwd() == 1);
        pay("56.00");
        password();
        // paid() is never called here, so the payment is turned down with this toast, no screen
        // opens and 56.00 stays unpaid.
        Buyer.waitFor("the bank's answer", () -> "未支付：支付服务不可用".equals(Buyer.toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("( 待付款金额 : ¥ 56.00 )", text(a, R.id.should_pay_amount_tv));
    }

    @Test
    public void payPasswordNotSetSendsToSetIt() {
        open();
        // Forces the flag to say no pay password after loading, so the next pay shows the prompt
        // dialog instead.
        TeamaxApplication.getInstance().setIsSetPayPwd(-1);
        pay("56.00");
        assertEquals("您尚未设置支付密码！", text(Buyer.dialog(), R.id.message_tv));
        Buyer.dialog().findViewById(R.id.confirm_tvbtn).performClick();
        Intent set = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(4, set.getIntExtra("action", 0));
    }

    @Test
    public void weChatPayAsksTheAppToPayAndOnlyAWeChatSuccessCountsAsPaid() {
        open();
        a.findViewById(R.id.weixin_payment_layout).performClick();
        pay("56.00");
        // The page hands the payment to the WeChat SDK, seen through its sendReq log line rather
        // than at the server.
        Buyer.waitFor("the WeChat SDK asked to pay", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        // The server still shows the full 56.00 left, since asking WeChat pays nothing by itself.
        assertEquals(56.0, post("BankPayUnspay/ShopBankPayApi/" + flowId).getJSONObject("Result").getJSONObject("RemainPayEntity").getDoubleValue("LeftPay"), 0.001);
        // An intent without WeChat result extras must not lead anywhere.
        controller.newIntent(new Intent());
        assertNull("an intent without a WeChat result", shadowOf(a).getNextStartedActivity());
        // An ERR_OK status with response type 5 leads to the success page.
        controller.newIntent(new Intent().putExtra("WxPayStatus", BaseResp.ErrCode.ERR_OK).putExtra("WxPayRespType", 5));
        assertEquals(CheckoutSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshPayStatusShowsAPaymentMadeElsewhere() {
        open();
        // Paid after open, so the page shows 56.00 until refreshed, then 56.00 − 16.00 = 40.00.
        paid("16");
        a.findViewById(R.id.refresh_pay_status_tv).performClick();
        Buyer.waitFor("the new amount left", () -> "( 待付款金额 : ¥ 40.00 )".equals(text(a, R.id.should_pay_amount_tv)));
    }

    @Test
    public void paidInFullShowsTheOrderAndLeadsToTheOrders() {
        open();
        paid(null);
        // Sets the flag directly so the pay tap goes straight to the password dialog.
        TeamaxApplication.getInstance().setIsSetPayPwd(1);
        pay("56.00");
        password();
        // follow() then fails if the screen that opened is not the result page.
        Buyer.waitFor("the pay result", () -> shadowOf(a).peekNextStartedActivity() != null);
        CheckoutSuccessActivity done = Buyer.follow(a, CheckoutSuccessActivity.class);
        Buyer.waitFor("the paid order", () -> done.findViewById(R.id.all_layout).isShown());
        assertEquals("订单号：" + flowId, text(done, R.id.all_order_num_tv));
        assertEquals("¥ 56.00", text(done, R.id.all_order_amount_tv));
        done.findViewById(R.id.check_order_tvbtn).performClick();
        assertEquals(OrderManageActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPartPaymentShowsWhatIsLeftAndClosesAfterSixSeconds() {
        open();
        paid(null);
        TeamaxApplication.getInstance().setIsSetPayPwd(1);
        pay("20");
        password();
        Buyer.waitFor("the pay result", () -> shadowOf(a).peekNextStartedActivity() != null);
        CheckoutSuccessActivity part = Buyer.follow(a, CheckoutSuccessActivity.class);
        Buyer.waitFor("the part payment", () -> part.findViewById(R.id.part_layout).isShown());
        assertEquals("本次支付金额：¥ 20.00", text(part, R.id.part_had_pay_amount_tv));
        // 56.00 − 20.00 = 36.00 still to pay.
        assertEquals("¥ 36.00", text(part, R.id.part_should_pay_amount_tv));
        assertEquals("6", text(part, R.id.count_down_tv));
        // The page counts down from 6 and closes itself; the wait allows 12 seconds for that.
        TestSupport.waitUntil("the page closing itself", part::isFinishing, 12000);
    }
}
