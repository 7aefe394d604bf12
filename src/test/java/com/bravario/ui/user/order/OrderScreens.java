package com.bravario.ui.user.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.TestSupport;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.UserInfo;
import com.bravario.stub.Shop;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the order and refund job tests share: the seed user logged in, starting screens, reading and tapping them. */
public abstract class OrderScreens {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logIn() {
        TestSupport.pointAppAtServer().shop.reset();
        UserInfo u = new UserInfo();
        u.setUserID("10001");
        u.setUserName("示例便利店");
        u.setRealName("张三");
        UserDataUtil.getInstance(RuntimeEnvironment.getApplication()).save(u);
        TeamaxApplication.getInstance().refreshParam();
    }

    /** Destroys what the test started, which stops the screens' count-down timers. */
    @After
    public void close() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T start(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) v);
            } else if (v instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) v);
            } else {
                intent.putExtra((String) extras[i], (String) v);
            }
        }
        return launch(intent, type);
    }

    private <T extends Activity> T launch(Intent intent, Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    /** Opens the screen the given one started last, as Android would, and checks its kind. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return launch(intent, type);
    }

    /** Comes back to a screen from the one above it. */
    protected void back(Activity a) {
        for (ActivityController<?> c : started) {
            if (c.get() == a) {
                c.pause().resume();
            }
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper for half a second, so that answers still on their way arrive too. */
    protected static void settle() {
        long t = System.currentTimeMillis();
        TestSupport.waitUntil("half a second", () -> System.currentTimeMillis() > t + 500, 5000);
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the confirm button of the dialog shown last. */
    protected static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.confirm_tvbtn));
    }

    /** The shown texts of a view tree, one per line. */
    protected static String texts(View v) {
        if (!v.isShown()) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static void waitFor(Activity a, String text) {
        TestSupport.waitUntil("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> texts(a).contains(text), 15000);
    }

    /** The order list of a tab once it shows n rows. */
    protected static RecyclerView orderList(OrderManageActivity a, int tab, int n) {
        RecyclerView rv = ((OrderListFragment) a.viewPager.getAdapter().instantiateItem(a.viewPager, tab)).mainRv;
        TestSupport.waitUntil(n + " orders on tab " + tab, () -> rows(rv) == n, 15000);
        return rv;
    }

    /** The row view at a position, scrolled into view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    protected static JSONObject line(String goodsId, String skuId, int qty) {
        return new JSONObject().fluentPut("CartID", "N" + goodsId).fluentPut("GoodsID", goodsId).fluentPut("SkuProductID", skuId).fluentPut("Quantity", qty);
    }

    /** An unpaid order of the seed user, made as the confirm-order page makes it; returns its flow id. */
    protected static String placeOrder(JSONObject... lines) throws Exception {
        return TestSupport.postJson("Trade/AddTradeAndOrder", new JSONObject().fluentPut("UserID", "10001").fluentPut("Consignee", "张三")
                .fluentPut("Phone", "13800000001").fluentPut("Address", "示例路1号").fluentPut("CartGoods", lines)).getString("Result");
    }

    /** The stand-in's list of a kind (flows, refunds), for what only the shop's own staff change. */
    @SuppressWarnings("unchecked")
    protected static List<JSONObject> shopList(String name) throws Exception {
        Field f = Shop.class.getDeclaredField(name);
        f.setAccessible(true);
        return (List<JSONObject>) f.get(TestSupport.server().shop);
    }

    /** The stand-in's trade of a flow (its first). */
    protected static JSONObject trade(String flowId) throws Exception {
        for (JSONObject f : shopList("flows")) {
            if (f.getString("FlowID").equals(flowId)) {
                return f.getJSONArray("Trades").getJSONObject(0);
            }
        }
        throw new AssertionError("no flow " + flowId);
    }
}
