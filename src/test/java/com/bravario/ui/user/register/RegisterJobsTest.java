/*
 * Robolectric job tests for shop-account registration. The first test walks the whole form from
 * the login screen: region and ID-type pickers, an SMS code with its resend countdown, and the
 * agreement. It then checks the success countdown and logs in with the new phone. The second test
 * presses register with each field still missing, expects that field's refusal in form order, and
 * then checks that a wrong code leaves the screen open. Both drive the screens through helpers
 * inherited from UserJobsBase and share pickRegion.
 */
package com.bravario.ui.user.register;

import android.os.Looper;

import com.bravario.R;
import com.bravario.ui.user.UserJobsBase;
import com.bravario.ui.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest extends UserJobsBase {
    /**
     * The first test expects registration to succeed with this number. AccountRoutes' register
     * refuses a phone that already belongs to a user, so no seeded account may use it.
     */
    private static final String NEW_PHONE = "13900000002";

    @Test
    public void registerAShopAccountThenLogInWithIt() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.member_register_tvbtn);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.shop_name_et, "新开便利店");
        pickRegion(reg);
        // Confirming the picker without scrolling must fill the form with this combined province,
        // city and district text.
        assertEquals("广东省广州市越秀区", text(reg, R.id.province_tv));
        type(reg, R.id.address_et, "新路2号");
        click(reg, R.id.cred_type_layout);
        // The credential type is chosen in a popup, and the ID-card entry there must set the
        // idcard label on the form.
        popup().findViewById(R.id.idcard_tvbtn).performClick();
        assertEquals(app.getString(R.string.idcard), text(reg, R.id.cred_type_tv));
        type(reg, R.id.cred_num_et, "440100199202021234");
        type(reg, R.id.real_name_et, "李四");
        type(reg, R.id.mobile_num_et, NEW_PHONE);
        type(reg, R.id.pwd_et, "pw1234");
        type(reg, R.id.pwd_again_et, "pw1234");
        type(reg, R.id.captcha_et, sendSmsCode(reg, NEW_PHONE));
        // After 59 seconds the send button must still count down and show 1. One more second must
        // bring back the resend label, so the countdown ends exactly at 60 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("已发送( 1 )", text(reg, R.id.send_sms_verify_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.resend), text(reg, R.id.send_sms_verify_btn));
        // The agreement opens as an overlay, which WidgetRulesTest checks. Pressing agree there
        // must satisfy the agreement check, which the second test shows register refuses without.
        click(reg, R.id.user_agreement_tvbtn);
        click(reg, R.id.agree_btn);

        click(reg, R.id.register_btn);
        // Success shows a countdown view instead of finishing at once, and that countdown must
        // begin at 3 seconds.
        waitFor("the success countdown", () -> reg.findViewById(R.id.count_down_tv) != null);
        assertTrue(text(reg, R.id.count_down_tv).contains("3秒"));
        // Pressing close during the countdown must not end the screen early; only the countdown
        // running out closes it.
        click(reg, R.id.close_ib);
        assertFalse("closed during the countdown", reg.isFinishing());
        waitFor("the register screen closing after the countdown", reg::isFinishing);

        // The same LoginActivity stays open beneath the register screen, and its finishing here is
        // the sign that the new account was accepted.
        type(login, R.id.mobile_num_et, NEW_PHONE);
        type(login, R.id.login_pwd_et, "pw1234");
        click(login, R.id.login_btn);
        waitFor("logging in with the new account", login::isFinishing);
    }

    @Test
    public void registerRefusesEachMissingInputInItsOrderThenAWrongSmsCode() {
        // Started directly, with no login screen behind it.
        RegisterActivity reg = start(RegisterActivity.class);
        assertEquals(app.getString(R.string.mobile_num_input), toastOf(reg, R.id.send_sms_verify_btn));
        // Each fill[i] supplies exactly what refused[i] complains about. The loop presses
        // register, expects that refusal, then fixes it, so the next press must move on to
        // refused[i + 1]. The repeat password is written twice: "other" first, which clears
        // pwd_input_again but triggers twice_pwd_diff, then the matching value. Credential type
        // and number are absent, so the form must not require them before sending.
        Runnable[] fill = {
                () -> type(reg, R.id.shop_name_et, "新开便利店"),
                () -> pickRegion(reg),
                () -> type(reg, R.id.address_et, "新路2号"),
                () -> type(reg, R.id.real_name_et, "李四"),
                () -> type(reg, R.id.mobile_num_et, NEW_PHONE),
                () -> type(reg, R.id.pwd_et, "pw1234"),
                () -> type(reg, R.id.pwd_again_et, "other"),
                () -> type(reg, R.id.pwd_again_et, "pw1234"),
                () -> type(reg, R.id.captcha_et, "000000"),
                () -> click(reg, R.id.agree_ivbtn)};
        // This array must keep the same length and order as fill, because each index pairs a
        // refusal with its fix.
        int[] refused = {R.string.shop_name_input, R.string.province_city_area_select, R.string.detail_address_input,
                R.string.real_name_input, R.string.mobile_num_input, R.string.pwd_input, R.string.pwd_input_again,
                R.string.twice_pwd_diff, R.string.captcha_input, R.string.agree_select_tips};
        for (int i = 0; i < fill.length; i++) {
            assertEquals(app.getString(refused[i]), toastOf(reg, R.id.register_btn));
            fill[i].run();
        }
        // All local checks now pass, so the refusal of "000000" arrives later as a toast to wait
        // for, and the screen must stay open.
        click(reg, R.id.register_btn);
        waitForToast("验证码错误");
        assertFalse(reg.isFinishing());
    }

    /** Opens the region picker once city.js is in, and confirms it without scrolling. */
    private static void pickRegion(RegisterActivity reg) {
        // The click sits inside the polled condition, so it is repeated on every poll until a
        // popup exists.
        waitFor("the region picker", () -> {
            reg.findViewById(R.id.province_layout).performClick();
            return latestPopup() != null;
        });
        popup().findViewById(R.id.confirm_tvbtn).performClick();
    }
}
