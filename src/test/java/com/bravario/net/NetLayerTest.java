/*
 * Runs the app's Api objects through HttpManager against the local shop server, in the same way
 * the screens do, and checks URL building, parsed models, error delivery and ParamMap's defaults.
 * setUp points the app at the server and signs out, so a test that needs a user calls logIn first.
 * Rec records the listener's callbacks and run waits until two of them have arrived.
 */
package com.bravario.net;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.TestSupport;
import com.bravario.api.CalcGoodsBestPromotionApi;
import com.bravario.api.GraphicValidationApi;
import com.bravario.api.LoginApi;
import com.bravario.api.ParamMap;
import com.bravario.api.QueryCartCountApi;
import com.bravario.api.QueryNoticesPageApi;
import com.bravario.common.util.NftsCacheUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CartPromotionParamModel;
import com.bravario.model.NoticesModel;
import com.bravario.model.UserInfo;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.ui.user.register.RegisterActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The network layer as the screens use it: Api objects run by HttpManager against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private String host;

    @Before
    public void setUp() {
        host = TestSupport.pointAppAtServer().getHost();
        UserDataUtil.getInstance(app).clear();
        TeamaxApplication.getInstance().refreshParam();
    }

    /** Records the listener's calls in order: "complete", then the model or the error. */
    static class Rec extends HttpOnNextListener<Object> {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onNext(Object o) {
            calls.add(o);
        }

        @Override
        public void onError(Throwable e) {
            calls.add(e);
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }
    }

    /**
     * Expects exactly two callbacks, complete and then the result: a call that never completes
     * times out after 15 s, and the returned object is either the parsed model or the Throwable
     * passed to onError.
     */
    private static Object run(BaseApi api, Rec rec) {
        HttpManager.getInstance(api.getContext()).doHttpDeal(api);
        TestSupport.waitUntil("the listener called", () -> rec.calls.size() == 2, 15000);
        assertEquals("onComplete comes first", "complete", rec.calls.get(0));
        return rec.calls.get(1);
    }

    private static void logIn() {
        // Sets only the ID, rank and VIP flag, which are the user fields that ParamMap is shown to
        // add.
        UserInfo u = new UserInfo();
        u.setUserID("10001");
        u.setUserRank("1");
        u.setTeamaxVip(1);
        UserDataUtil.getInstance(TeamaxApplication.getInstance()).save(u);
        TeamaxApplication.getInstance().refreshParam();
    }

    @Test
    public void captchaComesByTheHostSettingAndAnUnreachableHostToastsNeterror() {
        // Clicking send-SMS opens the captcha dialog, whose image loads from the configured host;
        // getApiUrl with false leaves out the /api prefix, and turning debug mode off switches to
        // the production host.
        RegisterActivity act = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) act.findViewById(R.id.mobile_num_et)).setText("13900000009");
        act.findViewById(R.id.send_sms_verify_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView code = dialog.findViewById(R.id.iv_code);
        TestSupport.waitUntil("the captcha image", () -> code.getDrawable() != null, 15000);

        GraphicValidationApi api = new GraphicValidationApi(null, act);
        assertEquals("http://" + host + "/Tools/CreateImageCode_Sms", api.getApiUrl("/Tools/CreateImageCode_Sms", false));
        assertEquals("http://" + host + "/api/Cart/CartCount", api.getApiUrl("Cart/CartCount"));
        NftsCacheUtil.getNftsCacheUtil(app).setisDebugMode(false);
        assertEquals("http://www.mall.example/api/Cart/CartCount", api.getApiUrl("Cart/CartCount"));

        NftsCacheUtil.getNftsCacheUtil(app).setisDebugMode(true);
        // Pointing the debug host at port 1 makes reloading the captcha fail, which the layer
        // reports as the neterror toast.
        ApiUtil.getApiUtil(app).setDebugApi("127.0.0.1:1");
        code.performClick();
        String neterror = act.getString(R.string.neterror);
        TestSupport.waitUntil("the net error toast", () -> neterror.equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bodiesParseIntoTheDeclaredModelsAndErrorsReachOnError() {
        logIn();
        RxAppCompatActivity act = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Rec rec = new Rec();
        // The results are cast to the model types each Api declares, so a wrong generic parse
        // would fail at the instanceof checks; a wrong password still arrives through onNext, with
        // a non-1 status and a message.
        QueryCartCountApi count = new QueryCartCountApi(rec, act);
        count.setParam("10001");
        BaseObjectResModel<Integer> c = (BaseObjectResModel<Integer>) run(count, rec);
        assertEquals(1, c.getStatus());
        assertTrue(c.getResult() instanceof Integer);

        rec = new Rec();
        QueryNoticesPageApi notices = new QueryNoticesPageApi(rec, act);
        notices.setParam("10001", 0);
        BaseListResModel<NoticesModel> n = (BaseListResModel<NoticesModel>) run(notices, rec);
        assertEquals(1, n.getStatus());
        assertTrue(n.getResult().get(0) instanceof NoticesModel);

        rec = new Rec();
        LoginApi login = new LoginApi(rec, act);
        login.setParam("13800000001", "wrong", "1");
        BaseObjectResModel<?> l = (BaseObjectResModel<?>) run(login, rec);
        assertNotEquals(1, l.getStatus());
        assertEquals("账号或密码错误", l.getMsg());

        // With the host unreachable, the failure arrives through onError as an IOException; the
        // anonymous subclass's initializer sets the parameter inline.
        ApiUtil.getApiUtil(app).setDebugApi("127.0.0.1:1");
        rec = new Rec();
        assertTrue(run(new QueryCartCountApi(rec, act) {{ setParam("10001"); }}, rec) instanceof IOException);
    }

    @Test
    public void paramMapAddsTheUserUnlessSetAndAnApiKeepsOneStore() {
        // The key " GoodsID" is trimmed and its null value becomes ""; while signed out no UserID
        // is added and IsTeamaxVip defaults to 0.
        Map<String, Object> out = new ParamMap().put(" GoodsID", null).getParamMap();
        assertEquals("", out.get("GoodsID"));
        assertFalse(out.containsKey("UserID"));
        assertEquals(0, out.get("IsTeamaxVip"));

        logIn();
        // Once signed in, UserID, UserRank and IsTeamaxVip are filled from the stored user, but an
        // explicitly set UserID, even a null one, is kept as "".
        out = new ParamMap().put("GoodsID", 5).getParamMap();
        assertEquals("10001", out.get("UserID"));
        assertEquals("1", out.get("UserRank"));
        assertEquals(1, out.get("IsTeamaxVip"));
        assertEquals("", new ParamMap().put("UserID", null).getParamMap().get("UserID"));
        // the buy-now parameters travel to the confirm screen as JSON
        ParamMap back = JSON.parseObject(JSON.toJSONString(new ParamMap().put("SaleID", 7)), ParamMap.class);
        assertEquals(7, back.getParamMap().get("SaleID"));

        // CartPromotion is only put in the map when the list is not empty, while UserID is always
        // passed through.
        CalcGoodsBestPromotionApi calc = new CalcGoodsBestPromotionApi(null, null);
        calc.setParam("10001", Collections.singletonList(new CartPromotionParamModel()));
        assertNotNull(calc.getParamMap().get("CartPromotion"));
        calc.setParam("10001", Collections.emptyList());
        assertFalse(calc.getParamMap().containsKey("CartPromotion"));
        assertEquals("10001", calc.getParamMap().get("UserID"));
    }
}
