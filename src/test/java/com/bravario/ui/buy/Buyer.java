package com.bravario.ui.buy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravario.TeamaxApplication;
import com.bravario.TestSupport;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static com.bravario.TestSupport.post;
import static org.robolectric.Shadows.shadowOf;

/** What the buy-area tests share: a clean stand-in, the seed user's login and screen look-ups. */
public final class Buyer {
    private Buyer() {
    }

    /** A clean stand-in with the app pointed at it; the seed user logged in through the app's own store, or nobody. */
    public static void begin(boolean loggedIn) {
        TestSupport.pointAppAtServer().shop.reset();
        UserDataUtil.getInstance(RuntimeEnvironment.getApplication()).logout();
        if (loggedIn) {
            JSONObject r = post("Users/UserLogin", "UserLoginText", "13800000001", "Password", "abc123");
            UserDataUtil.getInstance(RuntimeEnvironment.getApplication()).save(r.getJSONObject("Result").toJavaObject(UserInfo.class));
        }
        TeamaxApplication.getInstance().refreshParam();
    }

    /** The seed user's cart line of the goods at the stand-in, or null. */
    public static JSONObject cartLine(String goodsId) {
        for (Object g : post("Cart/QueryCartIndexShowV2", "UserID", "10001").getJSONObject("Result").getJSONArray("CartPromoList")) {
            for (Object l : ((JSONObject) g).getJSONArray("CartItemList")) {
                if (goodsId.equals(((JSONObject) l).getString("GoodsID"))) {
                    return (JSONObject) l;
                }
            }
        }
        return null;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity the screen last asked for, failing if it asked for none or another. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + next);
        }
        return start(type, next);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        TestSupport.waitUntil(what, condition, 15000);
    }

    public static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts shown under root, joined with "|". */
    public static String shown(View root) {
        if (root == null || !root.isShown()) {
            return "";
        }
        if (root instanceof TextView) {
            return ((TextView) root).getText() + "|";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            s.append(shown(((ViewGroup) root).getChildAt(i)));
        }
        return s.toString();
    }

    /** Clicks the view showing this text, or its nearest clickable parent. */
    public static void click(View root, String s) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(root, s);
        if (v == null) {
            throw new AssertionError("nothing shows \"" + s + "\" in " + shown(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A short press, as a finger gives one: the number pickers step once from a thread while their button is held. */
    public static void press(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        try {
            Thread.sleep(150);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The content of the popup window showing last. */
    public static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    /** The content of the dialog showing last. */
    public static View dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** The first view under root showing exactly this text, or null. */
    public static View find(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), s);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
