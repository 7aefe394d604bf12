/*
 * Opens each user-center entry from a logged-in main screen and checks where it leads. Member and
 * account info rows come from the shop, and customer service opens a QQ chat or a dialog for
 * copying the number. Help and agreement pages open in the web view, and order shortcuts open the
 * order screens. Every test starts through userCenter, which waits until the stored service QQ
 * number is non-empty as the sign that member data has arrived.
 */
package com.bravario.ui.user;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.common.util.UserDataUtil;
import com.bravario.ui.user.order.GroupBuyOrderManageActivity;
import com.bravario.ui.user.order.OrderManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCenterEntriesJobsTest extends UserJobsBase {

    private MainActivity userCenter() {
        logIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_05);
        // A non-empty service QQ is the loaded signal, and later tests read this number.
        waitFor("the member data", () -> !UserDataUtil.getInstance(app).getServiceQQ().isEmpty());
        return main;
    }

    @Test
    public void memberInfoShowsTheServersMemberData() {
        MainActivity main = userCenter();
        click(main, R.id.member_info_tvbtn);
        MemberInfoActivity info = next(main, MemberInfoActivity.class);
        // Waits for the address row, then checks labels and values among all the row texts.
        waitFor("the member rows", () -> texts(info.findViewById(R.id.main_rv)).contains("广东省 广州市 天河区"));
        assertTrue(texts(info.findViewById(R.id.main_rv)).containsAll(Arrays.asList(
                "用户名：", "示例便利店", "真实姓名：", "张三", "手机号码：", PHONE, "座机号码：", "020-00000001", "性别：", "男", "QQ：", "100001", "详细地址：", "示例路1号")));
    }

    @Test
    public void tradingAccountInfoShowsTheServersAccountData() {
        MainActivity main = userCenter();
        click(main, R.id.open_account_info_layout);
        OpenAccountInfoActivity info = next(main, OpenAccountInfoActivity.class);
        waitFor("the account rows", () -> texts(info.findViewById(R.id.main_rv)).contains("身份证"));
        assertTrue(texts(info.findViewById(R.id.main_rv)).containsAll(Arrays.asList("交易会员名 : ", "示例便利店", "联系人姓名 : ", "张三",
                "联系地址 : ", "广东省广州市天河区示例路1号", "证件类型 : ", "身份证")));
    }

    @Test
    public void customerServiceOpensAQqChatWithTheServersNumber() {
        MainActivity main = userCenter();
        click(main, R.id.kefu_layout);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat URI carries the shop's service number as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000001&version=1", chat.getDataString());
    }

    @Test
    public void customerServiceWithoutQqOffersTheNumberToCopyAndWithoutANumberSaysSo() {
        MainActivity main = userCenter();
        // Makes starting an activity with no matching handler fail, as on a device without QQ, so
        // the entry falls back to a dialog showing the number.
        shadowOf(main.getApplication()).checkActivities(true);
        click(main, R.id.kefu_layout);
        assertEquals("客服QQ号：800000001", confirmDialog(main));
        // Confirming copies the number to the clipboard and shows a success toast.
        assertEquals("800000001", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_success), toast());
        // With no number stored, the entry only shows the no-service tip.
        UserDataUtil.getInstance(app).saveServiceQQ("");
        assertEquals(app.getString(R.string.no_kefu_tips), toastOf(main, R.id.kefu_layout));
    }

    @Test
    public void helpAndAgreementPagesOpenInTheWebView() {
        MainActivity main = userCenter();
        // Entries, titles and URLs are matched by index.
        int[] entries = {R.id.helper_center_layout, R.id.platform_advantage_layout, R.id.tv_yinsi_xieyi, R.id.tv_fuwu_xieyi};
        List<String> titles = Arrays.asList("帮助中心", "平台优势", "隐私政策", "服务条款");
        List<String> urls = Arrays.asList("http://appx.shop.example/#/help-center", "http://appx.shop.example/#/platform-advantage",
                "http://appx.shop.example/#/privacy-policy", "http://www.shop.example/Shop/TermsOfService");
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            WebViewActivity page = next(main, WebViewActivity.class);
            assertEquals(titles.get(i), text(page, R.id.bar_title_tv));
            assertEquals(urls.get(i), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void orderShortcutsOpenTheOrderScreensOnTheirTabs() {
        MainActivity main = userCenter();
        int[] entries = {R.id.all_order_tvbtn, R.id.daifukuan_layout, R.id.daifahuo_layout, R.id.daishouhuo_layout};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // The type extra equals the entry's index, 0 to 3.
            assertEquals(i, next(main, OrderManageActivity.class).getIntent().getIntExtra("type", -1));
        }
        click(main, R.id.pintuandingdan_layout);
        // Group-buy orders are started for a result with request code 6.
        assertEquals(6, shadowOf(main).getNextStartedActivityForResult().requestCode);
        next(main, GroupBuyOrderManageActivity.class);
    }
}
