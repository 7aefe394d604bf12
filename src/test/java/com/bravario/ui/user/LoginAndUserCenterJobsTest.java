/*
 * Covers logging in from the My tab, the user center that follows, pull-to-refresh of member data
 * and logging out, through the screen helpers of UserJobsBase. The first test drives the login
 * screen by hand and hands its result intent back to the main screen with receiveResult, as the
 * system would. The other tests log in with logIn before starting the main screen. Member data
 * counts as loaded when the stored service QQ number equals the shop's value; the refresh test
 * blanks it first so that the reload can be seen.
 */
package com.bravario.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.TrackInfo;
import com.bravario.model.UserInfo;
import com.bravario.ui.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginAndUserCenterJobsTest extends UserJobsBase {

    @Test
    public void logInFromTheMyTabThenTheUserCenterShowsNameGreetingAndOrderBadges() {
        MainActivity main = start(MainActivity.class);
        // When logged out, the My tab opens login.
        click(main, R.id.tab_05);
        LoginActivity login = next(main, LoginActivity.class);
        // With an empty phone field, login refuses with the phone prompt; a phone without a
        // password gets the password prompt.
        assertEquals(app.getString(R.string.mobile_num_input), toastOf(login, R.id.login_btn));
        type(login, R.id.mobile_num_et, PHONE);
        assertEquals("请输入登录密码", toastOf(login, R.id.login_btn));
        type(login, R.id.login_pwd_et, "wrong");
        click(login, R.id.login_btn);
        waitForToast("账号或密码错误");
        type(login, R.id.login_pwd_et, "abc123");
        click(login, R.id.login_btn);
        // The right password closes the login screen with RESULT_OK.
        waitFor("the login screen closing", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        UserDataUtil users = UserDataUtil.getInstance(app);
        assertEquals("10001", users.queryAll().get(0).getUserID());
        // Deleting the database row still leaves the user readable from preferences, so login
        // stores the user in both places.
        users.delete(users.queryAll().get(0));
        assertEquals("the preferences copy", "10001", users.getUserInfo().getUserID());
        assertEquals("10001", TeamaxApplication.getInstance().getUserID());

        // Delivers the login result to the main screen, which then loads the user center.
        shadowOf(main).receiveResult(new Intent(main, LoginActivity.class), Activity.RESULT_OK, shadowOf(login).getResultIntent());
        waitFor("the user's name", () -> "示例便利店".equals(text(main, R.id.user_name_tv)));
        waitFor("the order badges", () -> main.findViewById(R.id.daifahuo_badge).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.daifahuo_badge));
        assertEquals("1", text(main, R.id.daishouhuo_badge));
        // The pending-payment badge stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.daifukuan_badge).getVisibility());
        assertTrue(text(main, R.id.greeting_tv).length() > 0);
        waitFor("the member data saved", () -> "800000001".equals(UserDataUtil.getInstance(app).getServiceQQ()));
    }

    @Test
    public void pullToRefreshReloadsTheMemberDataAndStopsTheSpinner() {
        logIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_05);
        waitFor("the first load", () -> "800000001".equals(UserDataUtil.getInstance(app).getServiceQQ())
                && main.findViewById(R.id.daifahuo_badge).getVisibility() == View.VISIBLE);
        UserInfo stale = UserDataUtil.getInstance(app).getUserInfo();
        // Makes the member data stale, with VIP off and QQ blank, and calls refreshParam so the
        // application's values follow.
        stale.setTeamaxVip(0);
        UserDataUtil.getInstance(app).save(stale);
        UserDataUtil.getInstance(app).saveServiceQQ("");
        TeamaxApplication.getInstance().refreshParam();

        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout);
        // The spinner is turned on by hand because onRefresh is called directly rather than by a
        // swipe; onRefresh must then turn it off.
        swipe.setRefreshing(true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                ((UserCenterFragment) f).onRefresh();
            }
        }
        waitFor("the member data again", () -> "800000001".equals(UserDataUtil.getInstance(app).getServiceQQ()) && !swipe.isRefreshing());
        // The reload restores the VIP flag from the shop.
        assertEquals(1, TeamaxApplication.getInstance().getIsTeamaxVip());
    }

    @Test
    public void logOutClearsTheLoginAndTheHistoryThenTheEntriesOfferLogin() {
        logIn();
        TrackInfo seen = new TrackInfo();
        seen.setGoodsId("1001");
        seen.setUpdateTime(new Date());
        // A browsing-history entry that logout must clear.
        TrackDBUtil.getInstance(app).addOneInfo(seen);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tab_05);
        waitFor("the user's name", () -> "示例便利店".equals(text(main, R.id.user_name_tv)));

        click(main, R.id.logout_tvbtn);
        // Logout asks for confirmation; after it, the login, the user id and the history are all
        // cleared.
        assertEquals("确定退出账号？", confirmDialog(main));
        assertFalse(UserDataUtil.getInstance(app).isLogin());
        assertNull(TeamaxApplication.getInstance().getUserID());
        assertTrue(TrackDBUtil.getInstance(app).queryInfoByPage(0).isEmpty());
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(0, home.getIntExtra("homeTabIndex", -1));
        // Delivers the restart intent to the same screen, which goes back to tab 0.
        controller.newIntent(home);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());

        click(main, R.id.address_manager_layout);
        // Entries that need login now open the login screen.
        next(main, LoginActivity.class);
    }
}
