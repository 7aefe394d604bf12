/*
 * Shared base for Robolectric tests of the account-area screens. Its @Before step resets the shop
 * data on the test server, clears the stored user and refreshes the application, so each test
 * starts logged out. Subclasses call logIn() in their own @Before, which JUnit runs after this
 * class's @Before. Static helpers start activities, type, tap, read texts and rows, and read the
 * latest toast, popup or confirm dialog. Every tap goes through click(), which idles afterwards so
 * the tap's effects land before the next assertion. Every wait goes through TestSupport.waitUntil.
 */
package com.bravario.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.TestSupport;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.UserInfo;
import com.bravario.stub.Shop;
import com.bravario.widget.dialog.SimpleAlertDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the account-area job tests share: a fresh stand-in, a logged-out app, and the taps a user makes. */
public abstract class UserJobsBase {
    public static final String PHONE = "13800000001";

    /**
     * The Robolectric application, taken again before each test.
     */
    protected Context app;
    /**
     * Server-side shop data that tests query, for example the SMS code issued for a phone; it is
     * reset before each test so one test's binds and deletes do not reach the next.
     */
    protected Shop shop;

    @Before
    public void freshShopAndLoggedOut() {
        // The app is pointed at the test server first, and shop is then read from that same
        // server.
        TestSupport.pointAppAtServer();
        shop = TestSupport.server().shop;
        // Reset restores the seed data that tests expect at row 0, such as the single address and
        // the single bank card.
        shop.reset();
        app = RuntimeEnvironment.getApplication();
        // Clearing the stored user and then calling refreshParam leaves the application logged
        // out.
        UserDataUtil.getInstance(app).clear();
        TeamaxApplication.getInstance().refreshParam();
    }

    /** The seed user, stored the way a login stores it. */
    protected void logIn() {
        UserInfo u = new UserInfo();
        u.setUserID("10001");
        u.setUserName("示例便利店");
        u.setRealName("张三");
        u.setUserRank("1");
        u.setTeamaxVip(1);
        u.setClientType(1);
        UserDataUtil.getInstance(app).save(u);
        UserDataUtil.getInstance(app).saveLoginPhone(PHONE);
        // Same refresh as in setup, so the application's cached values match the user just saved.
        TeamaxApplication.getInstance().refreshParam();
    }

    public static <T extends Activity> T start(Class<T> type) {
        // The default intent only names the class, so the screen opens without extras.
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the given one opened last, asserting it is of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric removes the intent it returns here, so a second call for the same start
        // returns the next started intent or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        // Class names are compared, so a wrong target fails here with both names instead of
        // failing later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * Sets the text directly, without key events; any TextWatcher on the field still runs.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view to tap", v);
        v.performClick();
        // Idling after the tap lets posted work such as dialogs and fragment changes settle before
        // the caller asserts.
        idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts the views under root show, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews count, so text in a GONE or INVISIBLE view, or under a hidden
        // parent, is left out.
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        // Children are visited depth first in index order; a root that is not a ViewGroup skips
        // the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The row a list shows for the given position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // The scroll is repeated on every poll, so rows that arrive after the first try are still
        // reached; the wait ends once a holder for that position is laid out.
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * -1 stands for "no adapter yet", so a wait for a count of 0 cannot pass before the list has
     * data.
     */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps and returns the toast the tap shows at once. */
    public static String toastOf(Activity a, int id) {
        // Clearing old toasts first keeps an earlier toast's text from being taken as this tap's
        // answer.
        ShadowToast.reset();
        click(a, id);
        return toast();
    }

    public static void idle() {
        // An always-true condition makes this a single settling pass through TestSupport.waitUntil
        // rather than a wait for something.
        TestSupport.waitUntil(() -> true, 1000);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        // The description is passed on so that a timeout names the wait that failed.
        TestSupport.waitUntil(what, condition, 15000);
    }

    /** Waits for the stand-in's answer to put up the given toast. */
    public static void waitForToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text no longer
        // counts once a newer toast has replaced it.
        waitFor("the toast \"" + text + "\"", () -> text.equals(toast()));
    }

    public static PopupWindow latestPopup() {
        // This can be a popup that was already dismissed, which is why popup() also checks
        // isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The view of the popup (picker) shown last. */
    public static View popup() {
        idle();
        PopupWindow pop = latestPopup();
        assertTrue("no picker is shown", pop != null && pop.isShowing());
        return pop.getContentView();
    }

    /** Asks for an SMS code behind the image code, as a user does, and returns it. */
    public String sendSmsCode(Activity a, String phone) {
        // The caller's screen must have a send button that opens the image-code dialog, because
        // the latest dialog is read right after the tap.
        ShadowToast.reset();
        click(a, R.id.send_sms_verify_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The image code loads in the background, so the code is typed only after the drawable is
        // set.
        waitFor("the image code", () -> ((ImageView) dialog.findViewById(R.id.iv_code)).getDrawable() != null);
        ((TextView) dialog.findViewById(R.id.et_code)).setText("ab12");
        dialog.findViewById(R.id.dialog_sure_btn).performClick();
        waitForToast("验证码已发送");
        assertFalse(dialog.isShowing());
        // Right after a successful send the button shows the countdown's starting value.
        assertEquals("已发送( 60 )", text(a, R.id.send_sms_verify_btn));
        // The code is read from what the shop issued for the phone, not from the screen.
        return shop.smsCode(phone);
    }

    /** The message of the open confirm dialog, after tapping its confirm button. */
    public static String confirmDialog(FragmentActivity a) {
        idle();
        SimpleAlertDialog dialog = null;
        // The last attached SimpleAlertDialog in fragment order wins, in case an earlier one is
        // still attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SimpleAlertDialog && f.isAdded()) {
                dialog = (SimpleAlertDialog) f;
            }
        }
        assertNotNull("no confirm dialog is open", dialog);
        String message = ((TextView) dialog.getView().findViewById(R.id.message_tv)).getText().toString();
        // Confirm is tapped before returning, so callers can go on to wait for what the
        // confirmation sets off.
        dialog.getView().findViewById(R.id.confirm_tvbtn).performClick();
        idle();
        return message;
    }
}
