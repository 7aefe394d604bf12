/*
 * Robolectric job tests for the account security screens: changing the login password, changing
 * the bound mobile, resetting a forgotten password, setting the pay password, and the refusals
 * along the way. Most flows enter from the user-center tab or the login screen's forgot link and
 * pass the SMS check on AuthenticationActivity. They then end on ChangeSuccessActivity.
 * fromUserCenter, passSmsCheck, submit and logInWith chain those steps, so each test adds only its
 * own input and checks. Tests that change a credential finish by logging in with the new one,
 * which proves the change held.
 */
package com.bravario.ui.user.save;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.util.UserDataUtil;
import com.bravario.ui.user.UserJobsBase;
import com.bravario.ui.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest extends UserJobsBase {

    @Test
    public void changeTheLoginPasswordAfterTheSmsCheckThenLogInAgainWithIt() {
        AuthenticationActivity auth = fromUserCenter(R.id.modify_login_pwd_layout);
        ChangePswActivity psw = passSmsCheck(auth, ChangePswActivity.class);
        type(psw, R.id.password_et, "new321");
        type(psw, R.id.password_again_et, "new321");
        ChangeSuccessActivity done = submit(psw);
        assertTrue(text(done, R.id.tips_tv).contains("登录密码修改成功"));
        // A login-password change must log the user out, both in stored user data and in the
        // application's in-memory user info.
        assertFalse(UserDataUtil.getInstance(app).isLogin());
        assertNull(TeamaxApplication.getInstance().getUserInfo());
        click(done, R.id.to_login_tvbtn);
        // The to-login button must start an activity carrying homeTabIndex 4. The default of -1
        // makes a missing extra fail the check.
        assertEquals(4, shadowOf(done).getNextStartedActivity().getIntExtra("homeTabIndex", -1));
        logInWith(PHONE, "new321");
    }

    @Test
    public void changeTheBoundMobileWithACodeSentToTheNewNumber() {
        AuthenticationActivity auth = fromUserCenter(R.id.modify_mobile_num_layout);
        ChangeMobileActivity mobile = passSmsCheck(auth, ChangeMobileActivity.class);
        type(mobile, R.id.new_mobile_num_et, "13900000003");
        // The code goes to the new number, unlike passSmsCheck, which always requests it for
        // PHONE.
        type(mobile, R.id.captcha_et, sendSmsCode(mobile, "13900000003"));
        click(mobile, R.id.next_btn);
        waitFor("the result page", mobile::isFinishing);
        ChangeSuccessActivity done = next(mobile, ChangeSuccessActivity.class);
        // The result tip must start with the new bound number.
        assertTrue(text(done, R.id.tips_tv).startsWith("修改成功，您的绑定手机号码为13900000003"));
        assertFalse(UserDataUtil.getInstance(app).isLogin());
        // Only the login phone changed, so the new number must log in with the password "abc123".
        logInWith("13900000003", "abc123");
    }

    @Test
    public void resetAForgottenPasswordFromTheLoginScreen() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forget_pwd_tvbtn);
        AuthenticationActivity auth = next(login, AuthenticationActivity.class);
        // From the forgot link the screen asks for a phone. On the fromUserCenter path it shows
        // the bound number instead.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.mobile_et).getVisibility());
        // A first try with another number and "000000" must be refused with the wrong-code toast.
        // The test then switches to PHONE on the same screen.
        type(auth, R.id.mobile_et, "13800000009");
        type(auth, R.id.verify_code_et, "000000");
        click(auth, R.id.next_btn);
        waitForToast("验证码错误");
        type(auth, R.id.mobile_et, PHONE);
        ChangePswActivity psw = passSmsCheck(auth, ChangePswActivity.class);
        // When reached through the reset path, the same ChangePswActivity must carry the reset
        // title.
        assertEquals(app.getString(R.string.reset_password), text(psw, R.id.bar_title_tv));
        type(psw, R.id.password_et, "reset9");
        type(psw, R.id.password_again_et, "reset9");
        ChangeSuccessActivity done = submit(psw);
        assertEquals(app.getString(R.string.reset_success), text(done, R.id.bar_title_tv));
        logInWith(PHONE, "reset9");
    }

    @Test
    public void setThePayPasswordAndStayLoggedIn() {
        AuthenticationActivity auth = fromUserCenter(R.id.modify_pay_pwd_layout);
        ChangePswActivity psw = passSmsCheck(auth, ChangePswActivity.class);
        assertEquals(app.getString(R.string.set_pay_password), text(psw, R.id.bar_title_tv));
        // The field keeps at most six characters: typing seven digits must leave "654321".
        type(psw, R.id.password_et, "6543210");
        assertEquals("654321", text(psw, R.id.password_et));
        type(psw, R.id.password_again_et, "654321");
        ChangeSuccessActivity done = submit(psw);
        // For the pay password the result button leads to the shopping cart, not to login. The
        // session stays logged in, with the pay-password flag at 1.
        assertEquals(app.getString(R.string.shopping_cart), text(done, R.id.to_login_tvbtn));
        assertTrue(UserDataUtil.getInstance(app).isLogin());
        assertEquals(1, TeamaxApplication.getInstance().getIsSetPayPwd());
    }

    @Test
    public void securityStepsRefuseMissingOrWrongInputWithTheirMessages() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forget_pwd_tvbtn);
        AuthenticationActivity auth = next(login, AuthenticationActivity.class);
        // The forgot-password check refuses in this order: no phone for send and for next, then no
        // code, then a wrong code.
        assertEquals(app.getString(R.string.mobile_num_input), toastOf(auth, R.id.send_sms_verify_btn));
        assertEquals(app.getString(R.string.mobile_num_input), toastOf(auth, R.id.next_btn));
        type(auth, R.id.mobile_et, PHONE);
        assertEquals(app.getString(R.string.captcha_input), toastOf(auth, R.id.next_btn));
        type(auth, R.id.verify_code_et, "000000");
        click(auth, R.id.next_btn);
        waitForToast("验证码错误");

        // The remaining screens are started directly after logIn, which skips the SMS check, so
        // only their own checks are exercised.
        logIn();
        ChangeMobileActivity mobile = start(ChangeMobileActivity.class);
        assertEquals("请输入手机号", toastOf(mobile, R.id.next_btn));
        type(mobile, R.id.new_mobile_num_et, "13900000003");
        assertEquals(app.getString(R.string.captcha_input), toastOf(mobile, R.id.next_btn));

        // Action 4 puts ChangePswActivity in pay-password mode, as its pay_password_input refusal
        // shows. Without the extra, as in the last check, it asks for a new login password.
        ChangePswActivity psw = start(ChangePswActivity.class, new Intent(app, ChangePswActivity.class).putExtra("action", 4));
        assertEquals(app.getString(R.string.pay_password_input), toastOf(psw, R.id.next_btn));
        type(psw, R.id.password_et, "123");
        // With only the first field filled, the refusal is the mismatch message rather than a
        // request for the repeat.
        assertEquals(app.getString(R.string.twice_pwd_diff), toastOf(psw, R.id.next_btn));
        type(psw, R.id.password_again_et, "123");
        // Two matching "123" entries pass the screen's own checks. They are refused afterwards
        // with the six-digit message, which AccountRoutes' SetPayPassword returns when the entries
        // match but are not six digits.
        click(psw, R.id.next_btn);
        waitForToast("支付密码应为6位数字");
        // After the refusal no loading view may remain, and the screen stays open for another try.
        assertNull("the loading overlay stays after a refusal", psw.findViewById(R.id.loading_iv));
        assertFalse(psw.isFinishing());
        ChangePswActivity loginPsw = start(ChangePswActivity.class);
        assertEquals(app.getString(R.string.new_password_input), toastOf(loginPsw, R.id.next_btn));
    }

    /**
     * Logs in, opens tab_05 of MainActivity and taps the given entry. That entry must open
     * AuthenticationActivity showing PHONE as the bound number. Used by the three logged-in flows.
     */
    private AuthenticationActivity fromUserCenter(int entry) {
        logIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_05);
        click(main, entry);
        AuthenticationActivity auth = next(main, AuthenticationActivity.class);
        assertEquals("已绑定手机号码：" + PHONE, text(auth, R.id.binded_mobile_tv));
        return auth;
    }

    /**
     * Requests a code for PHONE, types it and presses next. The check screen finishing signals a
     * pass, and the activity it started must be nextStep. The caller's flow must be checking
     * PHONE.
     */
    private <T extends Activity> T passSmsCheck(AuthenticationActivity auth, Class<T> nextStep) {
        type(auth, R.id.verify_code_et, sendSmsCode(auth, PHONE));
        click(auth, R.id.next_btn);
        waitFor("the identity check passing", auth::isFinishing);
        return next(auth, nextStep);
    }

    /**
     * Presses next on a filled ChangePswActivity and waits for it to finish. A refusal keeps the
     * screen open, so the wait never sees it finish.
     */
    private ChangeSuccessActivity submit(ChangePswActivity psw) {
        click(psw, R.id.next_btn);
        waitFor("the result page", psw::isFinishing);
        return next(psw, ChangeSuccessActivity.class);
    }

    /**
     * The login screen finishing is the sign that phone and password were accepted.
     */
    private void logInWith(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.mobile_num_et, phone);
        type(login, R.id.login_pwd_et, password);
        click(login, R.id.login_btn);
        waitFor("logging in", login::isFinishing);
    }
}
