/*
 * Robolectric tests for the bank-card screens of the logged-in seed user. They cover listing the
 * seed card, binding a new credit card through the bank and expiry pickers and an SMS code,
 * viewing a card, unsetting its default and unbinding it, and the order in which the bind form
 * refuses missing input. openListFromTheUserCenter opens the list from the user-center tab and
 * keeps its controller in fields. After the edit screen finishes, tests pause and resume that
 * controller and wait for the reloaded rows. The SMS code for a bind is read from the shop's
 * record for the phone.
 */
package com.bravario.ui.user.bankcard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.UserInfo;
import com.bravario.ui.user.UserJobsBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankcardJobsTest extends UserJobsBase {
    /**
     * Set only by openListFromTheUserCenter, so a test must call it before using these fields.
     */
    private ActivityController<BankcardListActivity> controller;
    private BankcardListActivity list;
    private RecyclerView cards;

    @Before
    public void loggedIn() {
        logIn();
    }

    private void openListFromTheUserCenter() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_05);
        click(main, R.id.bank_card_layout);
        // The list is built from the intent the user center started, so it opens as a user would
        // reach it.
        controller = Robolectric.buildActivity(BankcardListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        list = controller.get();
        cards = list.findViewById(R.id.card_rv);
    }

    @Test
    public void listTheBoundCards() {
        openListFromTheUserCenter();
        // Row 0 is the seed card; its texts include the bank, the card type, the phone tail and
        // the last four digits.
        assertTrue(texts(row(cards, 0)).containsAll(Arrays.asList("工商银行", "储蓄卡", "手机尾号0001", "1234")));
        assertEquals(View.VISIBLE, row(cards, 0).findViewById(R.id.default_tv).getVisibility());
    }

    @Test
    public void bindANewCreditCardWithTheBankAndExpiryPickersAndAnSmsCode() {
        openListFromTheUserCenter();
        click(list, R.id.add_bank_card_btn);
        BankcardEditActivity edit = next(list, BankcardEditActivity.class);
        // The holder name is filled from the stored user's real name and the field is disabled;
        // the refusal test blanks that name to reach the name check.
        assertEquals("张三", text(edit, R.id.card_holder_name_et));
        assertFalse(edit.findViewById(R.id.card_holder_name_et).isEnabled());
        click(edit, R.id.credit_card_layout);
        // Choosing credit card makes the CVN2 field visible.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.cvn2_layout).getVisibility());
        type(edit, R.id.idcard_num_et, "440100199001011234");
        click(edit, R.id.opening_bank_tv);
        // The bank list loads before the picker can open, so the popup is awaited.
        waitFor("the bank picker", () -> latestPopup() != null);
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        assertEquals("工商银行", text(edit, R.id.opening_bank_tv));
        click(edit, R.id.validdate_year_layout);
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        // The expected year is the last two digits of the current year, taken with substring(2)
        // from its four-digit form, which matches an unscrolled year picker.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(2);
        assertEquals(year, text(edit, R.id.validdate_year_tv));
        click(edit, R.id.validdate_month_layout);
        popup().findViewById(R.id.confirm_tvbtn).performClick();
        // An unscrolled month picker gives the first month, shown with two digits.
        assertEquals("01", text(edit, R.id.validdate_month_tv));
        type(edit, R.id.bank_card_num_et, "6222020000005678");
        type(edit, R.id.mobile_num_et, "13900000005");
        type(edit, R.id.cvn2_et, "123");
        click(edit, R.id.set_default_layout);
        // After the tap the default mark shows unselected, so the card is bound as non-default and
        // later appears at row 1 with its tag invisible.
        assertEquals(R.mipmap.icon_bank_card_unselect,
                shadowOf(((ImageView) edit.findViewById(R.id.set_default_select_iv)).getDrawable()).getCreatedFromResId());

        // With the form complete, the send succeeds, and the button then shows the countdown and
        // stays disabled.
        click(edit, R.id.send_sms_verify_btn);
        waitForToast(app.getString(R.string.captcha_success));
        assertEquals("已发送( 60 )", text(edit, R.id.send_sms_verify_btn));
        assertFalse(edit.findViewById(R.id.send_sms_verify_btn).isEnabled());
        // The code typed is the one the shop issued for that phone.
        type(edit, R.id.captcha_et, shop.smsCode("13900000005"));
        click(edit, R.id.submit_btn);
        waitFor("the card bound", edit::isFinishing);
        assertEquals("绑定成功！", toast());

        controller.pause().resume();
        waitFor("two cards", () -> count(cards) == 2);
        assertTrue(texts(row(cards, 1)).containsAll(Arrays.asList("工商银行", "信用卡", "手机尾号0005", "5678")));
        // INVISIBLE, not GONE: the tag keeps its space on non-default rows.
        assertEquals(View.INVISIBLE, row(cards, 1).findViewById(R.id.default_tv).getVisibility());
    }

    @Test
    public void viewACardUnsetItsDefaultThenUnbindIt() {
        openListFromTheUserCenter();
        row(cards, 0).performClick();
        BankcardEditActivity card = next(list, BankcardEditActivity.class);
        // The card's details load after the screen opens, so the bank name is awaited before any
        // other field is read.
        waitFor("the card", () -> "工商银行".equals(text(card, R.id.opening_bank_tv)));
        assertEquals(app.getString(R.string.my_bank_card), text(card, R.id.bar_title_tv));
        // In view mode the card and ID numbers are masked except for their last four digits, and
        // the submit button becomes unbind.
        assertEquals("*************1234", text(card, R.id.bank_card_num_et));
        assertEquals("**************1234", text(card, R.id.idcard_num_et));
        assertEquals(app.getString(R.string.unbind), text(card, R.id.submit_btn));

        // Tapping default on the default card unsets it; once the success toast shows, the screen
        // reloads the card and the icon turns to unselected.
        click(card, R.id.set_default_layout);
        waitForToast("设置成功！");
        waitFor("the card reloaded as not default", () -> shadowOf(((ImageView) card.findViewById(R.id.set_default_select_iv))
                .getDrawable()).getCreatedFromResId() == R.mipmap.icon_bank_card_unselect);

        click(card, R.id.submit_btn);
        assertEquals("确认解除绑定吗？", confirmDialog(card));
        waitFor("the card unbound", card::isFinishing);
        controller.pause().resume();
        waitFor("no card left", () -> count(cards) == 0);
    }

    @Test
    public void bindingRefusesEachMissingInputInOrderThenTheServersRefusal() {
        // Blanking the stored real name and refreshing makes the form open with an empty holder
        // name, so the name is the first check to fail.
        UserInfo u = UserDataUtil.getInstance(app).getUserInfo();
        u.setRealName("");
        UserDataUtil.getInstance(app).save(u);
        TeamaxApplication.getInstance().refreshParam();
        BankcardEditActivity edit = start(BankcardEditActivity.class);
        // Credit card is chosen first so that the expiry and CVN2 checks are part of the sequence.
        click(edit, R.id.credit_card_layout);
        Runnable[] fill = {
                () -> type(edit, R.id.card_holder_name_et, "张三"),
                () -> type(edit, R.id.idcard_num_et, "440100199001011234"),
                () -> {
                    click(edit, R.id.opening_bank_tv);
                    waitFor("the bank picker", () -> latestPopup() != null);
                    popup().findViewById(R.id.confirm_tvbtn).performClick();
                },
                () -> type(edit, R.id.bank_card_num_et, "6222"),
                () -> type(edit, R.id.mobile_num_et, "13900000005"),
                () -> {
                    click(edit, R.id.validdate_year_layout);
                    popup().findViewById(R.id.confirm_tvbtn).performClick();
                    click(edit, R.id.validdate_month_layout);
                    popup().findViewById(R.id.confirm_tvbtn).performClick();
                },
                () -> type(edit, R.id.cvn2_et, "123")};
        // refused[i] is the toast the send button gives while fill[i]'s input is the first one
        // missing.
        int[] refused = {R.string.real_name_input, R.string.idcard_num_input, R.string.opening_bank_select,
                R.string.bank_card_num_input, R.string.mobile_num_input, R.string.duration_select, R.string.cvn2_input};
        for (int i = 0; i < fill.length; i++) {
            assertEquals(app.getString(refused[i]), toastOf(edit, R.id.send_sms_verify_btn));
            // At i == 5 the expiry is the first gap. Submit first asks for the SMS code, and once
            // a code is typed it reports the missing expiry, so submit checks the code field
            // before the expiry.
            if (i == 5) {
                assertEquals(app.getString(R.string.sms_captcha_input), toastOf(edit, R.id.submit_btn));
                type(edit, R.id.captcha_et, "000000");
                assertEquals(app.getString(R.string.duration_select), toastOf(edit, R.id.submit_btn));
            }
            fill[i].run();
        }
        // With every input present, the short card number is refused after the send, and submit
        // then asks for a code to be requested first, so the screen stays open.
        click(edit, R.id.send_sms_verify_btn);
        waitForToast("请输入正确的银行卡号");
        click(edit, R.id.submit_btn);
        waitForToast("请先获取验证码");
        assertFalse(edit.isFinishing());
    }
}
