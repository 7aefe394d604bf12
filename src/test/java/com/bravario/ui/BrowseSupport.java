package com.bravario.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravario.MainActivity;
import com.bravario.TeamaxApplication;
import com.bravario.TestSupport;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.UserInfo;
import com.bravario.stub.Shop;
import com.bravario.stub.ShopServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.bravario.TestSupport.post;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the browsing-area job tests share: the stand-in's state, login, launching and finding views. */
public final class BrowseSupport {
    public static final String USER = "10001";

    private BrowseSupport() {
    }

    private static final Map<String, ShopServer.Handler> replaced = new HashMap<>();

    /** A clean stand-in (seed data, its own routes) with the app pointed at it, logged in or out. */
    public static void start(boolean loggedIn) throws Exception {
        TestSupport.pointAppAtServer();
        restoreRoutes();
        TestSupport.server().shop.reset();
        UserDataUtil.getInstance(RuntimeEnvironment.getApplication()).clear();
        if (loggedIn) {
            login();
        }
        TeamaxApplication.getInstance().refreshParam();
    }

    /** Logs the seed user in as the login screen does. */
    public static void login() {
        JSONObject res = post("Users/UserLogin", "UserLoginText", "13800000001", "Password", "abc123");
        UserDataUtil.getInstance(RuntimeEnvironment.getApplication()).save(JSON.parseObject(res.getString("Result"), UserInfo.class));
        TeamaxApplication.getInstance().refreshParam();
    }

    /** Has the stand-in answer a route another way (a failing server); returns its own handler. */
    @SuppressWarnings("unchecked")
    public static ShopServer.Handler answer(String route, ShopServer.Handler h) throws Exception {
        Field f = ShopServer.class.getDeclaredField("routes");
        f.setAccessible(true);
        ShopServer.Handler old = ((Map<String, ShopServer.Handler>) f.get(TestSupport.server())).put(route.toLowerCase(), h);
        replaced.putIfAbsent(route.toLowerCase(), old);
        return replaced.get(route.toLowerCase());
    }

    @SuppressWarnings("unchecked")
    public static void restoreRoutes() throws Exception {
        Field f = ShopServer.class.getDeclaredField("routes");
        f.setAccessible(true);
        ((Map<String, ShopServer.Handler>) f.get(TestSupport.server())).putAll(replaced);
        replaced.clear();
    }

    /** Lines in the user's cart at the stand-in. */
    public static int cartCount() {
        return post("Cart/CartCount", "UserID", USER).getIntValue("Result");
    }

    /** The stand-in's seed data and goods (its state, as tests may set it). */
    public static JSONObject seed() throws Exception {
        return (JSONObject) field("seed");
    }

    @SuppressWarnings("unchecked")
    public static Map<String, JSONObject> goods() throws Exception {
        return (Map<String, JSONObject>) field("goods");
    }

    private static Object field(String name) throws Exception {
        Field f = Shop.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(TestSupport.server().shop);
    }

    /** Copies of goods 1001 as further goods of the category, brand and region given (for paging). */
    public static void addGoods(int count, int catId) throws Exception {
        JSONObject base = goods().get("1001");
        for (int i = 0; i < count; i++) {
            JSONObject g = (JSONObject) base.clone();
            g.put("GoodsID", String.valueOf(2000 + i));
            g.put("GoodsName", "补充商品" + i);
            g.put("CatID", catId);
            g.put("Sort", 100 + i);
            goods().put(g.getString("GoodsID"), g);
        }
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("homeTabIndex", 0)).setup().get();
    }

    public static <T extends Activity> T launch(Intent intent) {
        assertNotNull("no screen was opened", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            @SuppressWarnings("unchecked")
            T a = (T) Robolectric.buildActivity(type, intent).setup().get();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A view of the screen, once shown (a loading hint may stand in its place for a while). */
    public static <T extends View> T find(Activity a, int id) {
        waitFor("view " + id + " of " + a.getClass().getSimpleName(), () -> a.findViewById(id) != null);
        return a.findViewById(id);
    }

    /** Waits until the activity has opened another screen and returns it. */
    public static Intent opened(Activity a) {
        waitFor("a screen opened from " + a.getClass().getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a drawer slide its course: it moves as the screen is drawn, frame by frame. */
    public static void settle(Activity a) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            a.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Waits until cond holds; views not laid out yet (a throwing cond) count as not yet. */
    public static void waitFor(String what, java.util.function.BooleanSupplier cond) {
        TestSupport.waitUntil(what, () -> {
            try {
                return cond.getAsBoolean();
            } catch (AssertionError | RuntimeException e) {
                return false;
            }
        }, 15000);
    }

    /** Views under root that are shown and pass the test, in layout order. */
    public static List<View> all(View root, Predicate<View> test) {
        List<View> out = new ArrayList<>();
        if (root.isShown() && test.test(root)) {
            out.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) root).getChildAt(i), test));
        }
        return out;
    }

    /** The first shown text view whose text is exactly this, or null. */
    public static TextView text(View root, String text) {
        List<View> v = all(root, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        return v.isEmpty() ? null : (TextView) v.get(0);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Scrolls the list to the row and returns its view once laid out. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", h);
        return h.itemView;
    }

    /** Taps the view, or the nearest parent that takes taps (a list row). */
    public static void tap(View v) {
        assertNotNull("nothing to tap", v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The list inside a banner view. */
    public static RecyclerView pager(View banner) {
        return (RecyclerView) all(banner, x -> x instanceof RecyclerView).get(0);
    }

    /** Names of the goods a list holds. */
    public static List<String> goodsNames(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object m : ((com.bravario.common.base.adapter.BaseAdapter<?, ?>) rv.getAdapter()).getmDatas()) {
            if (m instanceof com.bravario.model.ProductItemModel) {
                out.add(((com.bravario.model.ProductItemModel) m).getGoodsName());
            }
        }
        return out;
    }

    /** Texts of the shown views with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : all(root, x -> x.getId() == id && x instanceof TextView)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }
}
