/*
 * Runs flows that several screens share against the test server, under Robolectric. Before each
 * test the server's shop data is reset and the user is logged out. Screens are started with
 * helpers from StartAndTabsJobsTest and driven by clicking views found by id or by their shown
 * text. The tests check the resulting intents, dialogs, popups, toasts, clipboard and stored
 * settings. Network results are awaited by polling with TestSupport.waitUntil under a timeout.
 */
package com.bravario;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.NftsCacheUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.net.ApiUtil;
import com.bravario.ui.debug.DebugActivity;
import com.bravario.ui.home.ActivitySpecialActivity;
import com.bravario.ui.message.MessageActivity;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.ui.user.WebViewActivity;
import com.bravario.ui.user.bankcard.BankcardListActivity;
import com.bravario.ui.user.login.LoginActivity;
import com.bravario.ui.user.save.AuthenticationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.bravario.StartAndTabsJobsTest.app;
import static com.bravario.StartAndTabsJobsTest.click;
import static com.bravario.StartAndTabsJobsTest.dialog;
import static com.bravario.StartAndTabsJobsTest.idle;
import static com.bravario.StartAndTabsJobsTest.items;
import static com.bravario.StartAndTabsJobsTest.login;
import static com.bravario.StartAndTabsJobsTest.next;
import static com.bravario.StartAndTabsJobsTest.start;
import static com.bravario.StartAndTabsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Flows the screens share: quick add-to-cart, customer service, web pages, links, captcha, debug host, hints. */
@RunWith(RobolectricTestRunner.class)
public class SharedFlowsJobsTest {

    @Before
    public void setUp() {
        // Every test starts logged out against freshly reset server data, so the tests do not
        // depend on each other's order.
        TestSupport.pointAppAtServer();
        TestSupport.server().shop.reset();
        StartAndTabsJobsTest.logout();
    }

    /**
     * True only when the view exists and is shown, which means it and all of its ancestors are
     * visible.
     */
    static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    /** Clicks the clickable view that shows this text. */
    static void clickText(View root, String text) {
        // Finds the first shown text match. It then walks up the parent chain to the nearest view
        // with a click listener and clicks that view.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    static View find(View v, String text) {
        // Matches by substring, so a short label also matches a longer text that contains it. The
        // first match in depth-first, child-order traversal wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static PopupWindow popup() {
        // The most recent popup window shown in the application, or null if there has been none.
        return shadowOf(TeamaxApplication.getInstance()).getLatestPopupWindow();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void quickAddToCartFromAListAddsPicksOrRefuses() {
        SearchResultActivity search = start(SearchResultActivity.class, new Intent(app(), SearchResultActivity.class).putExtra("keyword", "清泉"));
        TestSupport.waitUntil("the search results", () -> items(search, R.id.result_rv) >= 2, 15000);
        RecyclerView rv = search.findViewById(R.id.result_rv);
        View root = search.getWindow().getDecorView();

        // While logged out, the add button first shows a loading hint, then opens the login screen
        // once the hint disappears.
        StartAndTabsJobsTest.addToCart(rv, "清泉矿泉水 550ml×24瓶").performClick();
        assertTrue("loading hint", shown(root, R.id.loading_iv));
        TestSupport.waitUntil("the login screen", () -> !shown(root, R.id.loading_iv), 15000);
        next(search, LoginActivity.class);

        login();
        // After login the same item is added directly. A success hint shows and must hide again
        // within five seconds.
        StartAndTabsJobsTest.addToCart(rv, "清泉矿泉水 550ml×24瓶").performClick();
        TestSupport.waitUntil("the added hint", () -> shown(root, R.id.msg_tv), 15000);
        assertEquals("加入购物车成功", ((TextView) root.findViewById(R.id.msg_tv)).getText().toString());
        TestSupport.waitUntil("the hint to go after 2 s", () -> !shown(root, R.id.msg_tv), 5000);

        // An item with several SKUs opens a picker popup instead. The chosen combination is
        // refused with the sold-out toast.
        StartAndTabsJobsTest.addToCart(rv, "清泉果味茶").performClick();
        TestSupport.waitUntil("the SKU picker", () -> popup() != null && popup().isShowing(), 15000);
        View pick = popup().getContentView();
        clickText(pick, "蜜桃");
        ((RecyclerView) pick.findViewById(R.id.sku_rv)).scrollToPosition(1);
        idle();
        clickText(pick, "6瓶");
        click(pick.findViewById(R.id.confirm_tvbtn));
        assertEquals(app().getString(R.string.sold_out_already), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceOpensQqOrShowsTheNumberToCopy() {
        login();
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_05));
        // Waits for the profile tab's request to store the service number before clicking.
        TestSupport.waitUntil("the service QQ from the member info", () -> !UserDataUtil.getInstance(app()).getServiceQQ().isEmpty(), 15000);
        click(main.findViewById(R.id.kefu_layout));
        // Without activity checks, the click starts a view intent whose chat link carries that
        // number.
        Intent qq = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000001&version=1", qq.getDataString());

        // checkActivities(true) makes startActivity fail for intents that nothing resolves. The
        // second click therefore takes the fallback: a dialog whose copy button puts the number on
        // the clipboard and shows a toast.
        shadowOf(TeamaxApplication.getInstance()).checkActivities(true);
        click(main.findViewById(R.id.kefu_layout));
        Dialog d = dialog();
        assertEquals("客服QQ号：800000001", text(d, R.id.message_tv));
        assertEquals("复制", text(d, R.id.confirm_tvbtn));
        click(d.findViewById(R.id.confirm_tvbtn));
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800000001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app().getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpCenterAndPlatformAdvantageOpen() {
        login();
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_05));
        click(main.findViewById(R.id.helper_center_layout));
        // Each menu item records a WebViewActivity intent. Starting that activity shows which URL
        // its WebView loaded.
        WebViewActivity help = start(WebViewActivity.class, next(main, WebViewActivity.class));
        assertEquals("http://appx.shop.example/#/help-center", shadowOf((WebView) help.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(main.findViewById(R.id.platform_advantage_layout));
        WebViewActivity adv = start(WebViewActivity.class, next(main, WebViewActivity.class));
        assertEquals("http://appx.shop.example/#/platform-advantage", shadowOf((WebView) adv.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aBannerOrAMessageOpensItsLinkByType() {
        MainActivity main = start(MainActivity.class, null);
        // The banners arrive over the network, so the test polls until a banner image is shown
        // before clicking its page.
        TestSupport.waitUntil("the banners", () -> bannerPage(main) != null, 30000);
        click(bannerPage(main));
        // The banner's link leads to the special-activity screen, with the banner's id and title
        // as extras.
        Intent special = next(main, ActivitySpecialActivity.class);
        assertEquals("1", special.getStringExtra("activityId"));
        assertEquals("今日秒杀", special.getStringExtra("title"));

        login();
        MessageActivity messages = start(MessageActivity.class, null);
        // Messages need a login. Clicking the matching message passes its HTML body on to the web
        // screen.
        TestSupport.waitUntil("the messages", () -> items(messages, R.id.message_rv) == 3, 15000);
        clickText(messages.findViewById(R.id.message_rv), "平台公告");
        assertEquals("<p>春节期间物流安排见公告。</p>", next(messages, WebViewActivity.class).getStringExtra("html"));
    }

    private static View bannerPage(MainActivity main) {
        // Returns the shown image's parent, the banner page that is clicked. Null until an image
        // is shown, which keeps waitUntil polling.
        View v = main.findViewById(R.id.imageview);
        return v == null || !v.isShown() ? null : (View) v.getParent();
    }

    @Test
    public void linkTypesOpenTheirScreensAndALinkWithoutTypeOpensNothing() {
        Activity a = start(MainActivity.class, null);
        ActivityManager m = ActivityManager.getInstance();
        // Brand and Category types open search results, with the id parsed into an int extra.
        m.showActivityWithType(a, "清泉品牌周", "Brand", "1", "", "");
        assertEquals(1, next(a, SearchResultActivity.class).getIntExtra("brandId", 0));
        m.showActivityWithType(a, "零食专场", "Category", "12", "", "");
        assertEquals(12, next(a, SearchResultActivity.class).getIntExtra("catId", 0));
        // A non-numeric id still opens the screen, with catId present as 0 instead of absent.
        m.showActivityWithType(a, "坏链接", "Category", "abc", "", "");
        assertEquals(0, next(a, SearchResultActivity.class).getIntExtra("catId", -1));
        // An empty type with HTML opens the web screen, carrying that HTML.
        m.showActivityWithType(a, "平台公告", "", "", "", "<p>本店支持批量采购。</p>");
        assertEquals("<p>本店支持批量采购。</p>", next(a, WebViewActivity.class).getStringExtra("html"));
        // A null type starts nothing, with or without an id. Since next consumed each earlier
        // intent, the null check sees only these two calls.
        m.showActivityWithType(a, "空", null, "", "", "");
        m.showActivityWithType(a, "无类型", null, "7", "", "");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theImageCaptchaLoadsReloadsAndHandsTheCodeOn() {
        // With the action extra set to 3 and a phone number entered, the SMS button opens the
        // image-captcha dialog.
        AuthenticationActivity auth = start(AuthenticationActivity.class, new Intent(app(), AuthenticationActivity.class).putExtra("action", 3));
        ((EditText) auth.findViewById(R.id.mobile_et)).setText("13800000001");
        click(auth.findViewById(R.id.send_sms_verify_btn));
        Dialog d = dialog();
        ImageView code = d.findViewById(R.id.iv_code);
        TestSupport.waitUntil("the captcha image", () -> code.getDrawable() != null, 15000);
        Object first = code.getDrawable();
        // Clicking the image asks for a fresh one. The wait checks for a different drawable
        // object, not different pixels.
        click(code);
        TestSupport.waitUntil("a new captcha image", () -> code.getDrawable() != first, 15000);
        ((EditText) d.findViewById(R.id.et_code)).setText(" ab12 ");
        click(d.findViewById(R.id.dialog_sure_btn));
        TestSupport.waitUntil("the SMS code sent", () -> TestSupport.server().shop.smsCode("13800000001") != null, 15000);
    }

    @Test
    public void theDebugScreenSetsKeepsAndDeletesHosts() {
        String stand = TestSupport.server().getHost();
        // Clears the stored host history and sets an unreachable host, so the screen starts from a
        // known current host.
        NftsCacheUtil.getNftsCacheUtil(app()).put("HistoryHostCacheKey", "");
        ApiUtil.getApiUtil(app()).setDebugApi("127.0.0.1:1");
        ActivityController<DebugActivity> dc = Robolectric.buildActivity(DebugActivity.class).setup();
        DebugActivity debug = dc.get();
        EditText host = debug.findViewById(R.id.host_et_debug);
        TextView current = debug.findViewById(R.id.current_host_tv_debug);
        assertEquals("127.0.0.1:1", current.getText().toString());

        // Empty and multi-line hosts are refused with a toast and leave the current host
        // unchanged.
        click(debug.findViewById(R.id.confirm_bn));
        assertEquals("接口地址不能为空", ShadowToast.getTextOfLatestToast());
        host.setText("a\nb");
        click(debug.findViewById(R.id.confirm_bn));
        assertEquals("接口地址不能带换行符", ShadowToast.getTextOfLatestToast());
        assertEquals("127.0.0.1:1", current.getText().toString());

        host.setText(stand);
        click(debug.findViewById(R.id.confirm_bn));
        assertEquals("已设置接口地址为" + stand, ShadowToast.getTextOfLatestToast());
        assertEquals(stand, current.getText().toString());
        // A second valid host adds a second history entry. Use on the first entry switches back to
        // the server host, and delete on the second entry removes it.
        host.setText("127.0.0.1:2");
        click(debug.findViewById(R.id.confirm_bn));
        assertEquals(2, items(debug, R.id.history_host_rv));
        RecyclerView rv = debug.findViewById(R.id.history_host_rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.use_btn));
        assertEquals(stand, current.getText().toString());
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.del_btn));
        assertEquals(1, items(debug, R.id.history_host_rv));

        Switch sw = debug.findViewById(R.id.debug_sw);
        // Turning debug mode off shows the release host. Turning it back on restores debug mode.
        click(sw);
        assertFalse(NftsCacheUtil.getNftsCacheUtil(app()).isDebugMode());
        assertEquals("www.mall.example", current.getText().toString());
        click(sw);
        assertTrue(NftsCacheUtil.getNftsCacheUtil(app()).isDebugMode());
        // Pausing saves the history as a JSON array that holds only the remaining host. A fresh
        // debug screen reads that one entry back.
        dc.pause();
        assertEquals("[\"" + stand + "\"]", NftsCacheUtil.getNftsCacheUtil(app()).getString("HistoryHostCacheKey", ""));
        assertEquals(1, items(start(DebugActivity.class, null), R.id.history_host_rv));

        // The search must succeed against the host chosen on the screen, which shows the setting
        // reaches the network calls.
        SearchResultActivity search = start(SearchResultActivity.class, new Intent(app(), SearchResultActivity.class).putExtra("keyword", "清泉"));
        TestSupport.waitUntil("results from the host that was set", () -> items(search, R.id.result_rv) >= 2, 15000);
    }

    @Test
    public void theLoginStaysAcrossARestart() throws Exception {
        // Clears the UserDataUtil singleton by reflection, before and after the on-screen login.
        // The later read must then come from stored data, not from memory.
        java.lang.reflect.Field single = UserDataUtil.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null);
        StartAndTabsJobsTest.loginOnScreen(new Intent(app(), LoginActivity.class));
        // a new process: no UserDataUtil in memory; the application reads the login back
        single.set(null, null);
        // refreshParam must rebuild the user from storage, which gives back the logged-in id.
        TeamaxApplication.getInstance().refreshParam();
        assertEquals("10001", TeamaxApplication.getInstance().getUserID());
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_05));
        // After the click on the profile tab, the selected tab is the fifth one, at index 4.
        assertEquals(4, StartAndTabsJobsTest.tab(main));
    }

    @Test
    public void hintOverlaysShowNetErrorTimeoutAndNoDataWithRetry() {
        String stand = TestSupport.server().getHost();
        login();
        // An unreachable local port makes the card list show the net-error hint. Pointing back at
        // the server and tapping refresh then loads the cards.
        ApiUtil.getApiUtil(app()).setDebugApi("127.0.0.1:1");
        BankcardListActivity cards = start(BankcardListActivity.class, null);
        View root = cards.getWindow().getDecorView();
        TestSupport.waitUntil("the net error hint", () -> shown(root, R.id.refresh_tvbtn), 15000);
        ApiUtil.getApiUtil(app()).setDebugApi(stand);
        click(root.findViewById(R.id.refresh_tvbtn));
        TestSupport.waitUntil("the cards after retry", () -> items(cards, R.id.card_rv) > 0, 15000);

        ApiUtil.getApiUtil(app()).setDebugApi("127.0.0.1:1");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_02));
        // Looks inside the category fragment's view, where the unreachable host leads to a timeout
        // hint. Clicking that hint retries the request.
        View mroot = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.bravario.ui.category.CategoryFragment).findFirst().get().getView();
        TestSupport.waitUntil("the timeout hint", () -> shown(mroot, R.id.tips_tv), 15000);
        ApiUtil.getApiUtil(app()).setDebugApi(stand);
        click(mroot.findViewById(R.id.tips_tv));
        TestSupport.waitUntil("the categories after retry", () -> items(main, R.id.parent_cat_rv) > 1, 15000);

        // A bar code the server does not know returns no results, which shows as the no-data tip
        // text.
        SearchResultActivity none = start(SearchResultActivity.class, new Intent(app(), SearchResultActivity.class).putExtra("ExtBarCode", "0000"));
        View nroot = none.getWindow().getDecorView();
        TestSupport.waitUntil("the no-data hint", () -> shown(nroot, R.id.tips_tv), 15000);
        assertEquals(app().getString(R.string.nodata_tips), ((TextView) nroot.findViewById(R.id.tips_tv)).getText().toString());
    }
}
