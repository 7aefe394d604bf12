/*
 * Drives the start screen and MainActivity under Robolectric against the local shop server, with
 * the main looper paused so queued work only runs when a test calls idle, idleFor or
 * TestSupport.waitUntil. setUp points the app at the server, resets the shop data and signs out,
 * so every test begins signed out and login must be called explicitly. The static helpers start
 * activities, take the next started intent, find the showing dialog, click shown views and press
 * back. Tests check screens by the intents they start and by feeding results back through
 * receiveResult, often after polling for a network answer.
 */
package com.bravario;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bravario.common.util.NftsCacheUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.UserInfo;
import com.bravario.ui.detail.ProductDetailActivity;
import com.bravario.ui.home.ScanCodeActivity;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.ui.user.WebViewActivity;
import com.bravario.ui.user.login.LoginActivity;
import com.bravario.widget.badgeview.BadgeView;
import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, first-run agreement, the five main tabs and what MainActivity does around them. */
@RunWith(RobolectricTestRunner.class)
public class StartAndTabsJobsTest {

    /**
     * Runs before every test so that no test inherits a signed-in user or shop changes from an
     * earlier one; the server itself starts only once per JVM, so its data has to be reset here.
     */
    @Before
    public void setUp() {
        TestSupport.pointAppAtServer();
        TestSupport.server().shop.reset();
        logout();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * refreshParam is called after the store changes, as login also does, and the pay-password
     * flag is zeroed so a value set by a previous test cannot leak into the next.
     */
    static void logout() {
        UserDataUtil.getInstance(app()).clear();
        TeamaxApplication.getInstance().refreshParam();
        TeamaxApplication.getInstance().setIsSetPayPwd(0);
    }

    /** The seed user, stored the way LoginActivity stores a login. */
    static void login() {
        UserInfo u = new UserInfo();
        u.setUserID("10001");
        u.setUserName("示例便利店");
        u.setUserRank("1");
        u.setTeamaxVip(1);
        u.setClientType(1);
        u.setStatus(1);
        UserDataUtil.getInstance(app()).save(u);
        // Without this call the application would not pick up the user just saved, in the same way
        // that logout refreshes after clearing.
        TeamaxApplication.getInstance().refreshParam();
    }

    /**
     * Runs only the tasks that are already due on the paused main looper and does not move the
     * clock, so delayed posts need idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock by ms and runs whatever comes due; the splash test steps through a
     * timed delay this way.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and returns it; a null
        // intent is allowed, as the tests pass null for a default launch.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Consumes one started intent per call and asserts its target class; if nothing was started,
     * the comparison is against null and fails, naming the expected class.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    static Dialog dialog() {
        // Idles first so a dialog posted to the looper is showing; a dialog that was dismissed
        // fails the assertion even if it was the latest one.
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is showing", d != null && d.isShowing());
        return d;
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void click(View v) {
        // Asserting isShown first stops a test from clicking a hidden or detached view, which
        // performClick would accept silently; the idle afterwards runs the work the click posted.
        assertTrue(v + " is shown", v.isShown());
        v.performClick();
        idle();
    }

    /**
     * Sends a full press, down then up, because Android's default back handling acts on the up
     * event that follows a tracked down.
     */
    static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static int tab(MainActivity main) {
        // The ViewPager's current item shows which tab is on screen; the tests expect tab_01 to
        // tab_05 to map to items 0 to 4.
        return ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem();
    }

    static int items(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        // Returns 0 instead of failing while the list is missing, has no adapter or is hidden, so
        // waitUntil can poll it before a tab's fragment has built its list.
        return rv == null || rv.getAdapter() == null || !rv.isShown() ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Returns the text of the first BadgeView among tab_04's direct children when it is visible,
     * "" when it is hidden, and null when no badge is attached at all.
     */
    static String badge(MainActivity main) {
        ViewGroup tab = main.findViewById(R.id.tab_04);
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof BadgeView) {
                BadgeView b = (BadgeView) tab.getChildAt(i);
                return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
            }
        }
        return null;
    }

    /** Logs the seed user in on the login screen that this intent opens and returns its result. */
    static Intent loginOnScreen(Intent loginIntent) {
        // The login screen is started with the very intent MainActivity sent, so its action extra
        // reaches it; the wait allows for the network round trip, and the result intent is
        // returned for receiveResult.
        LoginActivity login = start(LoginActivity.class, loginIntent);
        ((EditText) login.findViewById(R.id.mobile_num_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("abc123");
        click(login.findViewById(R.id.login_btn));
        TestSupport.waitUntil("the login", login::isFinishing, 15000);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        return shadowOf(login).getResultIntent();
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeingIsRemembered() {
        // Setting isfirstrun forces the agreement screen; the second start shows the layout
        // without agree_btn and opens MainActivity after a delay of between 1.9 and 2.1 s, because
        // nothing has started at 1900 ms but it has by 2100 ms.
        NftsCacheUtil.getNftsCacheUtil(app()).put("isfirstrun", true);
        SplashActivity splash = start(SplashActivity.class, null);
        assertTrue(splash.findViewById(R.id.disagree_btn).isShown());
        click(splash.findViewById(R.id.agree_btn));
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        SplashActivity later = start(SplashActivity.class, null);
        assertNull(later.findViewById(R.id.agree_btn));
        idleFor(1900);
        assertNull(shadowOf(later).getNextStartedActivity());
        idleFor(200);
        assertEquals(0, next(later, MainActivity.class).getIntExtra("homeTabIndex", -1));
        assertTrue(later.isFinishing());
    }

    @Test
    public void decliningTheAgreementAsksAndOnlyCloseAppCloses() {
        NftsCacheUtil.getNftsCacheUtil(app()).put("isfirstrun", true);
        SplashActivity splash = start(SplashActivity.class, null);
        click(splash.findViewById(R.id.disagree_btn));
        Dialog d = dialog();
        assertEquals("十分抱歉，若您不同意《用户协议》我们将无法为您提供服务。", text(d, R.id.message_tv));
        assertEquals("我再想想", text(d, R.id.confirm_tvbtn));
        click(d.findViewById(R.id.confirm_tvbtn));
        assertFalse(splash.isFinishing());
        assertTrue(splash.findViewById(R.id.agree_btn).isShown());

        back(splash);
        d = dialog();
        assertEquals("关闭应用", text(d, R.id.cancel_tvbtn));
        click(d.findViewById(R.id.cancel_tvbtn));
        assertTrue(splash.isFinishing());
        assertTrue(NftsCacheUtil.getNftsCacheUtil(app()).getBoolean("isfirstrun", true));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theAgreementOpensTheTermsAndThePrivacyPage() {
        NftsCacheUtil.getNftsCacheUtil(app()).put("isfirstrun", true);
        // Each link launches WebViewActivity, and the test starts that screen with the intent it
        // received to check the URL that was loaded and the title.
        SplashActivity splash = start(SplashActivity.class, null);
        click(splash.findViewById(R.id.terms_of_service_tv));
        WebViewActivity terms = start(WebViewActivity.class, next(splash, WebViewActivity.class));
        assertEquals("http://www.shop.example/Shop/TermsOfService", shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("服务条款", ((TextView) terms.findViewById(R.id.bar_title_tv)).getText().toString());
        click(splash.findViewById(R.id.privacy_tvbtn));
        WebViewActivity privacy = start(WebViewActivity.class, next(splash, WebViewActivity.class));
        assertEquals("http://appx.shop.example/#/privacy-policy", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theFiveTabsSwitchAndCartAndUserCenterAskForLoginFirst() {
        MainActivity main = start(MainActivity.class, null);
        assertEquals(0, tab(main));
        click(main.findViewById(R.id.tab_02));
        assertEquals(1, tab(main));
        TestSupport.waitUntil("the categories", () -> items(main, R.id.parent_cat_rv) > 1, 15000);
        click(main.findViewById(R.id.tab_03));
        assertEquals(2, tab(main));
        TestSupport.waitUntil("the brands", () -> items(main, R.id.brand_lib_rv) > 0, 15000);

        click(main.findViewById(R.id.tab_04));
        assertEquals(2, tab(main));
        Intent ask = next(main, LoginActivity.class);
        assertEquals(2, ask.getIntExtra("action", 0));
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, loginOnScreen(ask));
        idle();
        assertEquals(3, tab(main));

        click(main.findViewById(R.id.tab_01));
        click(main.findViewById(R.id.tab_05));
        assertEquals(4, tab(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        logout();
        click(main.findViewById(R.id.tab_01));
        click(main.findViewById(R.id.tab_05));
        assertEquals(0, tab(main));
        Intent ask2 = next(main, LoginActivity.class);
        assertEquals(1, ask2.getIntExtra("action", 0));
        shadowOf(main).receiveResult(ask2, Activity.RESULT_OK, loginOnScreen(ask2));
        idle();
        assertEquals(4, tab(main));
    }

    @Test
    public void anotherScreenSwitchesTheTabThroughGotoHomeView() {
        login();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Intent detail = new Intent(app(), ProductDetailActivity.class).putExtra("productId", "1001").putExtra("type", 0);
        ProductDetailActivity pd = start(ProductDetailActivity.class, detail);
        click(pd.findViewById(R.id.cart_layout));
        Intent home = next(pd, MainActivity.class);
        assertEquals(3, home.getIntExtra("homeTabIndex", -1));
        c.newIntent(home);
        idle();
        assertEquals(3, tab(c.get()));
        c.newIntent(new Intent(app(), MainActivity.class).putExtra("homeTabIndex", 5));
        idle();
        assertEquals(3, tab(c.get()));
    }

    @Test
    public void theCartBadgeAndThePayPasswordFlagComeFromTheServer() {
        TeamaxApplication.getInstance().setIsSetPayPwd(1);
        MainActivity out = start(MainActivity.class, null);
        assertEquals("", badge(out));
        assertEquals(0, TeamaxApplication.getInstance().getIsSetPayPwd());

        login();
        MainActivity main = start(MainActivity.class, null);
        TestSupport.waitUntil("the pay-password flag", () -> TeamaxApplication.getInstance().getIsSetPayPwd() == 1, 15000);
        assertEquals("", badge(main));
        click(main.findViewById(R.id.tab_02));
        TestSupport.waitUntil("the first category's goods", () -> items(main, R.id.product_rv) > 0, 15000);
        click(addToCart(main.findViewById(R.id.product_rv), "清泉矿泉水 550ml×24瓶"));
        TestSupport.waitUntil("the badge after adding", () -> "1".equals(badge(main)), 15000);
        MainActivity again = start(MainActivity.class, null);
        TestSupport.waitUntil("the badge on a new start", () -> "1".equals(badge(again)), 15000);
    }

    /** The add-to-cart button of the row showing these goods in a goods list. */
    static View addToCart(RecyclerView rv, String goodsName) {
        // Each position is scrolled to and idled so that its row gets bound, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; the row is
        // matched by goodsName using SharedFlowsJobsTest.find.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && SharedFlowsJobsTest.find(h.itemView, goodsName) != null) {
                return h.itemView.findViewById(R.id.add_to_cart_ivbtn);
            }
        }
        throw new AssertionError("no row for " + goodsName);
    }

    @Test
    public void aNewerServerVersionPromptsAndUpdateOpensTheDownload() {
        // Editing the seed JSON in place changes what the server reports as the Android version,
        // so MainActivity's version check shows the update dialog, whose confirm button starts an
        // ACTION_VIEW of the APK path on the server host.
        JSONObject v = TestSupport.server().shop.seed.getJSONObject("appVersion");
        v.put("AndroidVersionNum", 2);
        v.put("AndroidMsg", "发现新版本");
        MainActivity main = start(MainActivity.class, null);
        idleFor(2000);
        TestSupport.waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null, 15000);
        Dialog d = dialog();
        assertEquals("发现新版本", text(d, R.id.message_tv));
        assertEquals("更新", text(d, R.id.confirm_tvbtn));
        click(d.findViewById(R.id.confirm_tvbtn));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://" + TestSupport.server().getHost() + "/upload/app/bravario.apk", view.getDataString());
    }

    @Test
    public void theSameVersionDoesNotPrompt() {
        // The absence of a dialog only means something once every request has finished, so the
        // RxJava schedule handler wraps each scheduled task and keeps it in a concurrent set until
        // it has run, thrown or not. The one-element array lets the wrapper remove itself, and the
        // finally block clears the handler so later tests run without the wrapping.
        Set<Runnable> pending = ConcurrentHashMap.newKeySet();
        RxJavaPlugins.setScheduleHandler(r -> {
            Runnable[] w = new Runnable[1];
            w[0] = () -> {
                try {
                    r.run();
                } finally {
                    pending.remove(w[0]);
                }
            };
            pending.add(w[0]);
            return w[0];
        });
        try {
            start(MainActivity.class, null);
            idleFor(2000);
            TestSupport.waitUntil("every request answered", pending::isEmpty, 15000);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            RxJavaPlugins.setScheduleHandler(null);
        }
    }

    @Test
    public void aScannedOrPickedCodeOpensTheBarcodeSearch() {
        // The same scan request is answered three times: RESULT_OK with the scanner's RESULT extra
        // and result code 101 with a "qrcode" extra both open the barcode search, while an empty
        // RESULT_OK starts nothing and shows the empty-result toast.
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.qrcode_ivbtn));
        Intent scan = next(main, ScanCodeActivity.class);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "6900000000011"));
        assertEquals("6900000000011", next(main, SearchResultActivity.class).getStringExtra("ExtBarCode"));
        shadowOf(main).receiveResult(scan, 101, new Intent().putExtra("qrcode", "6900000000028"));
        assertEquals("6900000000028", next(main, SearchResultActivity.class).getStringExtra("ExtBarCode"));
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("扫描结果为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceLeavesMainActivityButNotTwoSecondsApart() {
        MainActivity main = start(MainActivity.class, null);
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        long t = System.currentTimeMillis();
        TestSupport.waitUntil("2 s on the exit timer", () -> System.currentTimeMillis() > t + 2300, 5000);
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }
}
