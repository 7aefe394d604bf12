/*
 * Drives the refund and after-sales screens under Robolectric, using the orders the shop already
 * holds for the logged-in user. Tests reach an application from the order list, or start the
 * refund screens with a trade id from tradeOf. They then fill forms, add pictures through
 * addPicture, submit, and check the shop's refund record through refundOf. Some tests change that
 * record's fields in place to put the detail screen in another status before starting or resuming
 * it.
 */
package com.bravario.ui.user.refund;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravario.R;
import com.bravario.TestSupport;
import com.bravario.ui.user.order.OrderManageActivity;
import com.bravario.ui.user.order.OrderScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The refund and after-sales jobs, each through the screens a user goes through. */
@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest extends OrderScreens {
    /**
     * The bytes both picture paths hand over; only that an upload follows is checked, never their
     * content.
     */
    private static final byte[] PICTURE = "a picture".getBytes();

    /** FileProvider keeps the folders it found in a static map, which would hold an earlier test's data folder. */
    @Before
    public void forgetEarlierFolders() throws Exception {
        // The field is private and static, so reflection reads it with a null target; clearing it
        // before any screen asks FileProvider for a uri makes that uri resolve against this test's
        // folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The order list's row of the seeded order of these goods (1001 signed, 1007 under refund). */
    private OrderManageActivity orders;

    /**
     * Also keeps the started manage screen in orders, which callers pass to next; of the all tab's
     * four orders, row 3 holds goods 1001 and row 2 goods 1007, and any other id falls to row 2.
     */
    private View orderRow(String goodsId) {
        orders = start(OrderManageActivity.class, "type", 0);
        return row(orderList(orders, 0, 4), "1001".equals(goodsId) ? 3 : 2);
    }

    /** Adds a picture through the photo pop-up: the camera writes the file it was given, or the gallery hands back one. */
    private static void addPicture(Activity a, View addTile, boolean camera) throws Exception {
        // Permissions are granted on the application before the tap, so the add tile's tap is not
        // held at a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(addTile);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(camera ? R.id.camera_tvbtn : R.id.album_tvbtn));
        // The pop-up button starts the camera or gallery for a result; the test reads that request
        // and answers it itself.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Intent answer = null;
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
            // The camera request must carry an output uri from the app's FileProvider naming
            // refundimage.jpg; the test acts as the camera by writing the bytes to
            // images/refundimage.jpg under the files folder, the file that uri is expected to
            // point at.
            Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("com.bravario.fileprovider", out.getAuthority());
            assertEquals("refundimage.jpg", out.getLastPathSegment());
            Files.write(new File(a.getFilesDir(), "images/refundimage.jpg").toPath(), PICTURE);
        } else {
            assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
            // For the gallery, the content uri is registered with the resolver to yield the
            // picture bytes and returned as the result's data; the camera path returns no data, as
            // its file is already written.
            Uri picked = Uri.parse("content://media/external/images/media/7");
            shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PICTURE));
            answer = new Intent().setData(picked);
        }
        // Delivers RESULT_OK for the recorded request and idles, so the screen reads the picture
        // and starts the upload the callers wait for.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        idle();
    }

    /**
     * Returns the first refund of the trade not marked IsObsolete, or null when there is none; a
     * withdrawn application is expected to give null here.
     */
    private static JSONObject refundOf(String tradeId) throws Exception {
        for (JSONObject r : shopList("refunds")) {
            if (r.getString("TradeID").equals(tradeId) && !r.getBooleanValue("IsObsolete")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void appliesForAReturnWithAReasonAndACameraPicture() throws Exception {
        View signed = orderRow("1001");
        click(signed.findViewById(R.id.tuikuan_tvbtn));
        ChooseRefundTypeActivity c = next(orders, ChooseRefundTypeActivity.class);
        waitFor(c, "清泉矿泉水");
        // tuihuotuikuan_layout is the return choice, which the shop records as ServiceType 1; the
        // refund-only choice used later records 0.
        click(c, R.id.tuihuotuikuan_layout);
        ApplyRefundActivity a = next(c, ApplyRefundActivity.class);
        waitFor(a, "最多");
        click(a, R.id.refund_reason_tv);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 5 of the reason list is ticked and confirmed, and the shop is then expected to
        // record PurposeID 6.
        click(row(reasons.getContentView().findViewById(R.id.purpose_rv), 5).findViewById(R.id.select_iv));
        click(reasons.getContentView().findViewById(R.id.confirm_tvbtn));
        assertTrue(texts(a).contains("质量问题"));
        ((EditText) a.findViewById(R.id.refund_desc_et)).setText("瓶身破裂");
        addPicture(a, a.findViewById(R.id.add_image_layout), true);
        RecyclerView pictures = a.findViewById(R.id.image_rv);
        TestSupport.waitUntil("the uploaded picture", () -> rows(pictures) == 1, 15000);
        click(a, R.id.submit_btn);
        // On success the apply screen finishes and starts the refund detail, whose traderId extra
        // gives the trade to look up.
        TestSupport.waitUntil("the application accepted", a::isFinishing, 15000);
        String tradeId = next(a, RefundDetailActivity.class).getIntent().getStringExtra("traderId");
        JSONObject r = refundOf(tradeId);
        assertEquals(1, r.getIntValue("ServiceType"));
        assertEquals(6, r.getIntValue("PurposeID"));
        assertEquals("瓶身破裂", r.getString("RefundDesc"));
        assertTrue(r.getJSONArray("VoucherImg").getJSONObject(0).getString("ImgUrl").startsWith("/upload/refund/"));
    }

    /** The trade id of the seeded order of these goods. */
    private static String tradeOf(String goodsId) throws Exception {
        // Only the first line of the first trade of each flow is checked, so the first flow whose
        // first goods match wins; an unmatched id fails the test.
        for (JSONObject f : shopList("flows")) {
            JSONObject t = f.getJSONArray("Trades").getJSONObject(0);
            if (t.getJSONArray("Lines").getJSONObject(0).getString("GoodsID").equals(goodsId)) {
                return t.getString("TradeID");
            }
        }
        throw new AssertionError("no order of " + goodsId);
    }

    /** The refund detail of the seeded return waiting for the goods (1007). */
    private RefundDetailActivity seededReturn() throws Exception {
        RefundDetailActivity d = start(RefundDetailActivity.class, "traderId", tradeOf("1007"));
        // Waiting for this text makes sure the detail has loaded the return in its
        // waiting-for-goods state before any tap.
        waitFor(d, "请退货并填写物流信息");
        return d;
    }

    @Test
    public void showsTheRefundDetailOfAnOrder() throws Exception {
        View underRefund = orderRow("1007");
        assertTrue(texts(underRefund).contains("退款处理中"));
        click(underRefund.findViewById(R.id.tuikuan_tvbtn));
        RefundDetailActivity d = next(orders, RefundDetailActivity.class);
        waitFor(d, "请退货并填写物流信息");
        String shown = texts(d);
        assertTrue(shown, shown.contains("退货退款详情") && shown.contains("退货地址 : 广东省广州市天河区示例路8号")
                && shown.contains("退款原因 : 质量问题") && shown.contains("退款编号 : " + refundOf(tradeOf("1007")).getString("RefundID")));
        TestSupport.waitUntil("the countdown", () -> texts(d.findViewById(R.id.count_down_layout)).contains("天"), 5000);
    }

    @Test
    public void sendsTheGoodsBackWithALogisticsCompanyAndNumber() throws Exception {
        RefundDetailActivity d = seededReturn();
        // Submitting checks the company first and then the number, each with its own toast.
        click(d, R.id.submit_refund_logistics_tvbtn);
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        // Until the company list has come, a tap only asks for it again.
        TestSupport.waitUntil("the company list", () -> {
            click(d, R.id.logistics_company_layout);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }, 15000);
        PopupWindow companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 0 of the company list is recorded by the shop as LogisticsID SF.
        click(row(companies.getContentView().findViewById(R.id.company_rv), 0));
        assertEquals("顺丰速运", ((TextView) d.findViewById(R.id.logistics_company_tv)).getText().toString());
        click(d, R.id.submit_refund_logistics_tvbtn);
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.logistics_no_et)).setText("SF0001");
        click(d, R.id.submit_refund_logistics_tvbtn);
        waitFor(d, "商家收到货品确认无误");
        JSONObject r = refundOf(tradeOf("1007"));
        assertEquals("SF", r.getString("LogisticsID"));
        assertEquals("SF0001", r.getString("LogisticsNo"));
    }

    @Test
    public void modifiesAnApplication() throws Exception {
        String tradeId = tradeOf("1005");
        // An application made through the server with ServiceType 0 and PurposeID 13 leaves the
        // trade waiting for the shop; the modify screen is expected to fill in that reason and the
        // old description.
        TestSupport.postJson("TradeRefund/TradeRefundApply", new JSONObject().fluentPut("UserID", "10001").fluentPut("TradeID", tradeId).fluentPut("PurposeID", 13)
                .fluentPut("RefundDesc", "不想要了").fluentPut("RefundMoney", 10).fluentPut("ServiceType", 0));
        RefundDetailActivity d = start(RefundDetailActivity.class, "traderId", tradeId);
        waitFor(d, "请等待商家处理");
        click(d, R.id.modify_apply_tvbtn);
        ApplyRefundActivity a = next(d, ApplyRefundActivity.class);
        waitFor(a, "不喜欢/不想要");
        EditText desc = a.findViewById(R.id.refund_desc_et);
        assertEquals("不想要了", desc.getText().toString());
        desc.setText("买错了");
        click(a, R.id.submit_btn);
        TestSupport.waitUntil("the change accepted", a::isFinishing, 15000);
        // Unlike a first application, a modified one only finishes and starts no refund detail;
        // the shop marks it IsReApply 1.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        JSONObject r = refundOf(tradeId);
        assertEquals("买错了", r.getString("RefundDesc"));
        assertEquals(1, r.getIntValue("IsReApply"));
    }

    @Test
    public void withdrawsAnApplication() throws Exception {
        RefundDetailActivity d = seededReturn();
        // obsolete2_tvbtn withdraws the return and closes the detail.
        click(d, R.id.obsolete2_tvbtn);
        TestSupport.waitUntil("the application withdrawn", d::isFinishing, 15000);
        assertEquals(null, refundOf(tradeOf("1007")));
    }

    @Test
    public void showsTheNegotiationHistory() throws Exception {
        RefundDetailActivity d = seededReturn();
        click(d, R.id.consult_layout);
        ConsultRecordActivity c = next(d, ConsultRecordActivity.class);
        waitFor(c, "请按售后地址寄回");
        // The record starts with two messages, so one left later becomes index 2 of Msgs.
        assertEquals(2, rows(c.findViewById(R.id.consult_rv)));
        click(c, R.id.back_ivbtn);
        assertTrue(c.isFinishing());
    }

    @Test
    public void leavesAMessageWithAGalleryPicture() throws Exception {
        String refundId = refundOf(tradeOf("1007")).getString("RefundID");
        ConsultRecordActivity c = start(ConsultRecordActivity.class, "id", refundId);
        waitFor(c, "请按售后地址寄回");
        click(c, R.id.liuyan_layout);
        LeaveMessageActivity m = next(c, LeaveMessageActivity.class);
        ((EditText) m.findViewById(R.id.message_et)).setText("已经寄出");
        // Four characters typed leave 196, so the counter counts down from 200.
        assertEquals("196", ((TextView) m.findViewById(R.id.words_num_tv)).getText().toString());
        addPicture(m, m.findViewById(R.id.add_image_layout), false);
        TestSupport.waitUntil("the uploaded picture", () -> rows(m.findViewById(R.id.image_rv)) == 1, 15000);
        click(m, R.id.submit_tvbtn);
        TestSupport.waitUntil("the message taken", m::isFinishing, 15000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // back resumes the record screen, expected to reload and show the new message.
        back(c);
        waitFor(c, "已经寄出");
        JSONObject last = refundOf(tradeOf("1007")).getJSONArray("Msgs").getJSONObject(2);
        // The stored path must be /upload/refund/ followed by digits and _420.jpg.
        assertTrue(last.getString("Image").matches("/upload/refund/\\d+_420\\.jpg"));
    }

    @Test
    public void showsWhereTheRefundMoneyWent() throws Exception {
        // shopList returns the shop's own list, so changing this record in place changes what the
        // detail loads next: status 4 with a date and an amount.
        JSONObject r = refundOf(tradeOf("1007"));
        r.put("Status", 4);
        r.put("RefundDate", "2024-05-06T15:04:05");
        r.put("RefundMoney", 57.5);
        RefundDetailActivity d = start(RefundDetailActivity.class, "traderId", tradeOf("1007"));
        // The date is expected with a space in place of the T, and 57.5 as 57.50, here and on the
        // flow detail.
        waitFor(d, "退款成功时间 : 2024-05-06 15:04:05");
        assertTrue(texts(d).contains("退款金额 : ¥ 57.50"));
        click(d, R.id.check_amount_tvbtn);
        TRFlowDetailActivity f = next(d, TRFlowDetailActivity.class);
        waitFor(f, "原路退回");
        String shown = texts(f);
        assertTrue(shown, shown.contains(r.getString("RefundID")) && shown.contains("到账时间 : 2024-05-06 15:04:05") && shown.contains("退款成功")
                && shown.contains("57.50"));
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void refundOnlyOffersItsOwnReasonsAtMostThreePicturesAndTheShopRefusesNoReason() throws Exception {
        // jintuikuan_layout is the refund-only choice; its reason list holds six rows, row 0 being
        // the reason modifiesAnApplication saw for PurposeID 13.
        ChooseRefundTypeActivity c = start(ChooseRefundTypeActivity.class, "traderId", tradeOf("1001"));
        waitFor(c, "清泉矿泉水");
        click(c, R.id.jintuikuan_layout);
        ApplyRefundActivity a = next(c, ApplyRefundActivity.class);
        waitFor(a, "最多");
        click(a, R.id.refund_reason_tv);
        RecyclerView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.purpose_rv);
        assertEquals(6, rows(reasons));
        assertTrue(texts(row(reasons, 0)).contains("不喜欢/不想要"));

        View add = a.findViewById(R.id.add_image_layout);
        RecyclerView pictures = a.findViewById(R.id.image_rv);
        // n is copied each pass because the lambda needs an effectively final value; after the
        // third picture the add tile hides, and deleting one brings it back.
        for (int i = 1; i <= 3; i++) {
            addPicture(a, add, true);
            int n = i;
            TestSupport.waitUntil(n + " pictures", () -> rows(pictures) == n, 15000);
        }
        assertFalse(a.findViewById(R.id.add_image_layout).isShown());
        click(row(pictures, 0).findViewById(R.id.del_tvbtn));
        assertEquals(2, rows(pictures));
        assertTrue(a.findViewById(R.id.add_image_layout).isShown());

        // Without a reason the submit is refused by toast and the screen stays open, even with
        // pictures attached.
        click(a, R.id.submit_btn);
        TestSupport.waitUntil("the refusal", () -> "请选择退款原因".equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertFalse(a.isFinishing());
    }

    @Test
    public void refundDetailFollowsTheStatusOfEachServiceType() throws Exception {
        JSONObject r = refundOf(tradeOf("1007"));
        // On a return, status 2 shows the refusal with its reason and the modify button; status 3
        // shows the goods received, with neither modify nor the logistics form.
        r.put("Status", 2);
        r.put("RefuseDesc", "商品已拆封");
        RefundDetailActivity d = start(RefundDetailActivity.class, "traderId", tradeOf("1007"));
        waitFor(d, "商家已拒绝，您需要及时处理");
        assertTrue(texts(d).contains("拒绝原因 : 商品已拆封") && d.findViewById(R.id.modify_apply_tvbtn).isShown());
        r.put("Status", 3);
        // back resumes the same detail, which reloads and picks up the changed status; a new
        // detail is started only when the service type changes.
        back(d);
        waitFor(d, "商家收到货品确认无误");
        assertFalse(d.findViewById(R.id.modify_apply_tvbtn).isShown() || d.findViewById(R.id.refund_logistic_layout).isShown());
        // With ServiceType 0 the same statuses read differently: 2 shows the application text with
        // modify, and 4 shows the refund done with its time.
        r.put("ServiceType", 0);
        r.put("Status", 2);
        RefundDetailActivity refundOnly = start(RefundDetailActivity.class, "traderId", tradeOf("1007"));
        waitFor(refundOnly, "您已成功发起退款申请");
        assertTrue(refundOnly.findViewById(R.id.modify_apply_tvbtn).isShown());
        r.put("Status", 4);
        back(refundOnly);
        waitFor(refundOnly, "退款成功");
        assertTrue(texts(refundOnly).contains("退款成功时间"));
    }
}
