/*
 * Centralizes screen navigation: each show method builds an explicit Intent for one target screen,
 * attaches the extras that screen reads, and launches it. Launches that need no reply go through
 * the shared startActivity helper, which adds FLAG_ACTIVITY_NEW_TASK when the caller is not an
 * Activity. Screens that hand data back are started with startActivityForResult and fixed request
 * codes 1 to 6, which the calling Activity must match in onActivityResult. A few methods route
 * instead of launching one fixed screen: showActivityWithType picks a destination from a type
 * string, and the fixed web-page helpers reuse the WebViewActivity launcher. The class keeps no
 * fields, so one shared instance serves every caller.
 */
package com.bravario.common.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.AddressModel;
import com.bravario.model.UserBankcardModel;
import com.bravario.ui.brandLib.BrandStoryActivity;
import com.bravario.ui.buy.CheckoutActivity;
import com.bravario.ui.buy.CheckoutSuccessActivity;
import com.bravario.ui.buy.ConfirmOrderActivity;
import com.bravario.ui.debug.DebugActivity;
import com.bravario.ui.detail.ProductDetailActivity;
import com.bravario.ui.home.ActivitySpecialActivity;
import com.bravario.ui.home.AreaProductListActivity;
import com.bravario.ui.home.ScanCodeActivity;
import com.bravario.ui.message.MessageActivity;
import com.bravario.ui.message.MessageDetailActivity;
import com.bravario.ui.search.SearchHistoryActivity;
import com.bravario.ui.search.SearchResultActivity;
import com.bravario.ui.user.MemberInfoActivity;
import com.bravario.ui.user.OpenAccountInfoActivity;
import com.bravario.ui.user.WebViewActivity;
import com.bravario.ui.user.address.AddressEditActivity;
import com.bravario.ui.user.address.AddressListActivity;
import com.bravario.ui.user.bankcard.BankcardEditActivity;
import com.bravario.ui.user.bankcard.BankcardListActivity;
import com.bravario.ui.user.coupon.UserCouponActivity;
import com.bravario.ui.user.favorite.FavoriteActivity;
import com.bravario.ui.user.login.LoginActivity;
import com.bravario.ui.user.order.GroupBuyFinishActivity;
import com.bravario.ui.user.order.GroupBuyOrderManageActivity;
import com.bravario.ui.user.order.GroupbuyOrderDetailActivity;
import com.bravario.ui.user.order.LogisticsInfoActivity;
import com.bravario.ui.user.order.OrderDetailActivity;
import com.bravario.ui.user.order.OrderManageActivity;
import com.bravario.ui.user.order.UserOrderSearchActivity;
import com.bravario.ui.user.order.UserOrderSearchResultActivity;
import com.bravario.ui.user.refund.ApplyRefundActivity;
import com.bravario.ui.user.refund.ChooseRefundTypeActivity;
import com.bravario.ui.user.refund.ConsultRecordActivity;
import com.bravario.ui.user.refund.LeaveMessageActivity;
import com.bravario.ui.user.refund.RefundDetailActivity;
import com.bravario.ui.user.refund.TRFlowDetailActivity;
import com.bravario.ui.user.register.RegisterActivity;
import com.bravario.ui.user.save.AuthenticationActivity;
import com.bravario.ui.user.save.ChangeMobileActivity;
import com.bravario.ui.user.save.ChangePswActivity;
import com.bravario.ui.user.save.ChangeSuccessActivity;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;

/**
 * activity管理类
 */

public class ActivityManager {

    /**
     * Created eagerly when the class loads; the private constructor below keeps it the only
     * instance, so callers always go through getInstance.
     */
    private static final ActivityManager ourInstance = new ActivityManager();

    public static ActivityManager getInstance() {
        return ourInstance;
    }

    private ActivityManager() {
    }


    /**
     * 系统启动主界面
     */
    public void gotoHomeView(Activity activity, int index){
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // homeTabIndex chooses the tab the home screen opens on; the index is passed through
        // unchecked, so it must be valid for MainActivity's tabs.
        intent.putExtra("homeTabIndex", index);
        // Marks this point in the task's stack to be cleared when the task is reset, so
        // MainActivity and anything above it are dropped on such a reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        activity.startActivity(intent);
    }

    public void showLoginActivity(final Context context){
        // Does nothing for a signed-in user, so callers may call it unconditionally before an
        // action that needs login.
        if (UserDataUtil.getInstance(context).isLogin()){
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(context, intent);
    }

    /**
     * Result-returning variant: the login screen gets action and is started with request code 1,
     * so the caller can resume the interrupted step in onActivityResult. When a user is already
     * signed in nothing launches and no result ever arrives, so the caller must continue on that
     * path itself.
     */
    public void showLoginActivity(final Activity activity, int action){
        if (UserDataUtil.getInstance(activity).isLogin()){
            return;
        }

        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("action", action);
        activity.startActivityForResult(intent, 1);

    }

    public void showRegisterActivity(final Context context){
        // Registration is skipped for a signed-in user, the same guard as the login methods.
        if (UserDataUtil.getInstance(context).isLogin()){
            return;
        }

        Intent intent = new Intent(context, RegisterActivity.class);
        startActivity(context, intent);

    }

    public void showBrandStoryActivity(final Context context,int brandId){
        Intent intent = new Intent(context, BrandStoryActivity.class);
        // brandId is sent as an int; the brand page reads it under this exact key.
        intent.putExtra("brandId",brandId);
        startActivity(context, intent);

    }

    public void showSearchHistoryActivity(final Context context){
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        startActivity(context, intent);
    }

    /**
     * Plain keyword search; the other search variants reach the same screen with different extras
     * in place of keyword.
     */
    public void showSearchResultActivity(final Context context, String keyword){

        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        // With CLEAR_TOP, if a SearchResultActivity is already in the task, the screens above it
        // are finished rather than another result screen being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(context, intent);
    }
    /**
     * Category search: catId and name take the place of keyword, with the same CLEAR_TOP
     * behaviour.
     */
    public void showSearchResultActivityWithCatId(final Context context, int catId, String name){

        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("catId", catId);
        intent.putExtra("name", name);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(context, intent);
    }
    /**
     * Brand search: brandId and name take the place of keyword; showActivityWithType also lands
     * here for the Brand type.
     */
    public void showSearchResultActivityWithBrandId(final Context context, int brandId, String name){

        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("name", name);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(context, intent);
    }
    /**
     * Unlike the other search variants, this one sets no CLEAR_TOP, so each call opens a new
     * result screen on top of any existing one.
     */
    public void showSearchResultActivityWithSPID(final Context context, int spId, String spName){

        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("spId", spId);
        intent.putExtra("spName", spName);
        startActivity(context, intent);
    }

    public void showSearchResultActivityWithExtBarCode(final Context context, String extBarCode){

        Intent intent = new Intent(context, SearchResultActivity.class);
        // The key is spelled ExtBarCode with a capital E, and the target must read it exactly so.
        intent.putExtra("ExtBarCode", extBarCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(context, intent);
    }

    public void showMessageActivity(final Context context){
        Intent intent = new Intent(context, MessageActivity.class);
        startActivity(context, intent);
    }

    /**
     * Message detail shows a page by url, with title as its heading.
     */
    public void showMessageDetailActivity(final Context context, String title,String url){
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    /**
     * Without jsonData the extra is simply absent, so a getStringExtra read on the target yields
     * null.
     */
    public  void showAreaProductListActivity(final  Context context, int position, int type){
        Intent intent = new Intent(context, AreaProductListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        startActivity(context, intent);
    }
    /**
     * Same launch as above plus a jsonData string for the list screen.
     */
    public  void showAreaProductListActivity(final Context context, int position, int type, String jsonData){
        Intent intent = new Intent(context, AreaProductListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("jsonData",jsonData);
        startActivity(context, intent);
    }
    /**
     * activityId is sent as a String here, unlike the int ids the search variants send.
     */
    public  void showActivitySpecialActivity(final Context context, String title, String activityId, String imageUrl){
        Intent intent = new Intent(context, ActivitySpecialActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("activityId", activityId);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(context, intent);
    }

    public void showMemberInfoActivity(final Context context){
        Intent intent = new Intent(context, MemberInfoActivity.class);
        startActivity(context, intent);
    }

    /**
     * 显示商品详情界面
     * @param context context
     * @param productId 商品id
     * @param type 类型
     */
    public void showProductDetailActivity(final Context context, String productId, int type){
        // Delegates with disId 0, so callers without that id still produce the same extra set as
        // the four-argument form.
        showProductDetailActivity(context, productId, type, 0);
    }
    public void showProductDetailActivity(final Context context, String productId, int type,int disId){
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("type", type);
        // status is fixed at -1 and no date extra is set, which sets this path apart from the
        // dated overloads that pass a caller-supplied status and a date.
        intent.putExtra("status", -1);
        intent.putExtra("disId", disId);
        startActivity(context, intent);
    }
    /**
     * 显示抢购商品详情界面
     * @param context context
     * @param productId 商品id
     * @param type 类型
     * @param date 日期
     * @param status 状态
     */
    public void showProductDetailActivity(final Context context, String productId, int type, String date,int status){
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("type", type);
        intent.putExtra("date", date);
        intent.putExtra("status", status);
        startActivity(context, intent);
    }
    /**
     * Dated overload that also carries disId; the five-argument form above sets no disId extra at
     * all.
     */
    public void showProductDetailActivity(final Context context, String productId, int type, String date,int status,int disId){
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("type", type);
        intent.putExtra("date", date);
        intent.putExtra("status", status);
        intent.putExtra("disId", disId);
        startActivity(context, intent);
    }

    /**
     * Opens the same detail screen but with type fixed at 2 and bId and saleId in place of
     * productId, so no productId extra is set.
     */
    public void showGroupBuyGoodsDetailActivity(final Context context,int bId, int saleId, String date,int status){
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("bId", bId);
        intent.putExtra("saleId", saleId);
        intent.putExtra("type", 2);
        intent.putExtra("date", date);
        intent.putExtra("status", status);
        startActivity(context, intent);

    }

    /**
     * action is forwarded unchanged; showFindPasswordActivity reuses this screen with a fixed
     * value.
     */
    public void showAuthenticationActivity(Context context, int action){
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("action", action);
        startActivity(context, intent);

    }

    public void showFindPasswordActivity(Context context){
        // Reuses the verification screen with action fixed at 3 rather than opening a separate
        // screen.
        showAuthenticationActivity(context, 3);
    }

    /**
     * action and phone are forwarded as given to the password screen.
     */
    public void showChangePasswordActivity(Context context, int action, String phone){
        Intent intent = new Intent(context, ChangePswActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("phone", phone);
        startActivity(context, intent);

    }

    public void showChangeMobileNumActivity(Context context){
        Intent intent = new Intent(context, ChangeMobileActivity.class);
        startActivity(context, intent);

    }

    /**
     * action and param are handed on to the success screen unchanged.
     */
    public void showChangeSuccessActivity(Context context, int action, String param){
        Intent intent = new Intent(context, ChangeSuccessActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("param", param);
        startActivity(context, intent);

    }

    /**
     * Note the key SubmitType starts with a capital S, while type and param are lower case.
     */
    public void showConfirmOrderActivity(Context context, int type,String param,int SubmitType){
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("SubmitType", SubmitType);
        intent.putExtra("param", param);
        startActivity(context, intent);

    }

    /**
     * Checkout receives the id, the page it was opened from, and a type.
     */
    public void showCheckoutActivity(Context context, String id, String sourcePage, int type){
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra("type", type);
        startActivity(context, intent);

    }

    public void showCheckoutSuccessActivity(Context context, String id, String param, int type){
        Intent intent = new Intent(context, CheckoutSuccessActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("param", param);
        intent.putExtra("type", type);
        startActivity(context, intent);

    }

    public void showFavoriteActivity(Context context, int position){
        Intent intent = new Intent(context, FavoriteActivity.class);
        intent.putExtra("position", position);
        startActivity(context, intent);

    }

    public void showUserCouponActivity(Context context){
        Intent intent = new Intent(context, UserCouponActivity.class);
        startActivity(context, intent);

    }

    /**
     * type is forwarded so the order list screen receives the caller's chosen value.
     */
    public void showOrderManageActivity(Context context, int type){
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra("type", type);
        startActivity(context, intent);

    }

    /**
     * Started for a result with request code 6; the calling Activity must handle that code in
     * onActivityResult.
     */
    public void showGroupBuyOrderManageActivity(Activity activity){
        Intent intent = new Intent(activity, GroupBuyOrderManageActivity.class);
        activity.startActivityForResult(intent, 6);

    }
    /**
     * Started for a result with request code 5; both amounts are sent as doubles and position is
     * passed along with them.
     */
    public void showGroupBuyFinishActivity(Activity activity, String id, String traderId, double hadPayment, double payment,int position){
        Intent intent = new Intent(activity, GroupBuyFinishActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("traderId", traderId);
        intent.putExtra("position", position);
        intent.putExtra("payment", payment);
        intent.putExtra("hadPayment", hadPayment);
        activity.startActivityForResult(intent, 5);

    }

    public void showOrderSearchActivity(Context context, int type){
        Intent intent = new Intent(context, UserOrderSearchActivity.class);
        intent.putExtra("type", type);
        startActivity(context, intent);

    }

    public void showOrderSearchResultActivity(Context context, int type, String id, String name){
        Intent intent = new Intent(context, UserOrderSearchResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(context, intent);

    }

    /**
     * Request code 4; isSplit travels as a boolean extra.
     */
    public void showOrderDetailActivity(Activity activity,  String id, boolean isSplit){
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isSplit", isSplit);
        activity.startActivityForResult(intent, 4);

    }

    /**
     * Uses request code 6, the same code as showGroupBuyOrderManageActivity.
     */
    public void showGroupBuyOrderDetailActivity(Activity activity,  String id){
        Intent intent = new Intent(activity, GroupbuyOrderDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 6);

    }

    public void showLogisticInfoActivity(Context context, String id){
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("id", id);
        startActivity(context, intent);

    }

    /**
     * Takes an Activity but goes through the shared helper; since the context is an Activity, no
     * NEW_TASK flag is added and no result is requested.
     */
    public void showChooseRefundTypeActivity(Activity activity, String traderId){
        Intent intent = new Intent(activity, ChooseRefundTypeActivity.class);
        intent.putExtra("traderId", traderId);
        startActivity(activity, intent);

    }

    public void showApplyRefundActivity(Activity activity, String jsonData,int type){
        Intent intent = new Intent(activity, ApplyRefundActivity.class);
        intent.putExtra("jsonData", jsonData);
        intent.putExtra("type", type);
        startActivity(activity, intent);

    }

    /**
     * Refund detail is keyed by traderId, like the refund-type screen.
     */
    public void showRefundDetailActivity(Activity activity, String traderId){
        Intent intent = new Intent(activity, RefundDetailActivity.class);
        intent.putExtra("traderId", traderId);
        startActivity(activity, intent);

    }
    public void showConsultRecordActivity(Activity activity, String id){
        Intent intent = new Intent(activity, ConsultRecordActivity.class);
        intent.putExtra("id", id);
        startActivity(activity, intent);

    }
    public void showTRFlowDetailActivity(Activity activity, String id){
        Intent intent = new Intent(activity, TRFlowDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(activity, intent);

    }
    public void showLeaveMessageActivity(Activity activity, String id){
        Intent intent = new Intent(activity, LeaveMessageActivity.class);
        intent.putExtra("id", id);
        startActivity(activity, intent);

    }

    public void showOpenAccountInfoActivity(Context context){
        Intent intent = new Intent(context, OpenAccountInfoActivity.class);
        startActivity(context, intent);

    }

    /**
     * Request code 2; the boolean param is passed to the address list as given.
     */
    public void showAddressListActivity(Activity activity, boolean param){
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("param", param);
        activity.startActivityForResult(intent, 2);

    }

    /**
     * Request code 3; passing the model object as an extra means AddressModel is Serializable or
     * Parcelable, since only those overloads of putExtra accept an object.
     */
    public void showAddressEditActivity(Activity activity, AddressModel model){
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtra("param", model);
        activity.startActivityForResult(intent, 3);

    }

    public void showBankcardListActivity(Activity activity){
        Intent intent = new Intent(activity, BankcardListActivity.class);
        // Starts directly on the Activity with no request code, so no result returns to the
        // caller.
        activity.startActivity(intent);

    }

    public void showBankcardEditActivity(Activity activity, UserBankcardModel model){
        Intent intent = new Intent(activity, BankcardEditActivity.class);
        // The bank card model travels under key param, like the address model, but no result is
        // requested.
        intent.putExtra("param", model);
        activity.startActivity(intent);

    }

    /**
     * The web screen receives the page through the url key; showWebviewActivityWithHtml sends html
     * instead.
     */
    public void showWebviewActivity(Context context, String title, String url){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(context, intent);

    }

    /**
     * Same web screen fed inline html instead of a url; each of these two methods sets only one of
     * the two keys.
     */
    public void showWebviewActivityWithHtml(Context context, String title, String html){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("html", html);
        intent.putExtra("title", title);
        startActivity(context, intent);

    }

    /**
     * 显示帮助中心
     */
    public void showHelpCenter(Context context){

        // Fixed pages reuse showWebviewActivity with a hard-coded title and address, so changing a
        // page address means editing that string here.
        showWebviewActivity(context, "帮助中心", "http://appx.shop.example/#/help-center");
    }

    /**
     * 显示平台优势
     */
    public void showPlatformAdvantage(Context context){
        // Same fixed-page pattern as the help center.
        showWebviewActivity(context, "平台优势", "http://appx.shop.example/#/platform-advantage");
    }

    /**
     * 显示服务条款
     */
    public void showTermsOfService(Context context){
        // Same fixed-page pattern; the terms page title and address are hard-coded here.
        showWebviewActivity(context, "服务条款", "http://www.shop.example/Shop/TermsOfService");
    }

    /**
     * 隐私政策
     */
    public void showTermsOfPrivacy(Context context) {
        // Same fixed-page pattern for the privacy page.
        showWebviewActivity(context, "隐私政策", "http://appx.shop.example/#/privacy-policy");
    }

    /**
     * 扫一扫
     * 扫描二维码/条形码
     */
    public void showScanCodeActivity(Activity activity){
        // ZXing's IntentIntegrator starts the scanner with ScanCodeActivity as its capture screen
        // and for a result, so the scan arrives in this activity's onActivityResult and is read
        // with IntentIntegrator.parseActivityResult.
        new IntentIntegrator(activity).
                setCaptureActivity(ScanCodeActivity.class).
                initiateScan();
    }

    public void showActionView(Activity activity,  String url){
        // Hands the URI to any installed app that handles ACTION_VIEW; if none does, startActivity
        // throws ActivityNotFoundException to the caller, which showServiceQQ relies on for its
        // fallback.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }

    public void showActivityWithType(Activity activity, String title, String type, final String activityId, String imageUrl, String html){
        // Routing order: with type and activityId both empty, the html page is shown, or nothing
        // when html is also empty. Otherwise LimitDiscount, Brand and Category each map to a
        // screen. Any other type, including an empty type with a non-empty activityId, does
        // nothing.
        if (StringUtil.isEmpty(type) && StringUtil.isEmpty(activityId)){
            if (StringUtil.isEmpty(html)){
                return;
            }

            showWebviewActivityWithHtml(activity, title, html);
            return;
        } else if ("LimitDiscount".equals(type)){
            showActivitySpecialActivity(activity, title, activityId, imageUrl);
            return;
        } else if ("Brand".equals(type)){
            // activityId must be numeric: "12" gives id 12, while "abc" or null throws
            // NumberFormatException, leaving id at 0, and the search still opens with brandId 0.
            int id = 0;
            try {
                id = Integer.valueOf(activityId);
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
            showSearchResultActivityWithBrandId(activity, id, title);
            return;
        }else if ("Category".equals(type)){
            // Same parsing rule as the Brand branch, feeding a category search instead.
            int id = 0;
            try {
                id = Integer.valueOf(activityId);
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
            showSearchResultActivityWithCatId(activity, id, title);
        }

    }

    public void showServiceQQ(final Activity activity,  final String qq){
        // An empty number shows a no-service toast instead of trying to open a chat.
        if (StringUtil.isEmpty(qq)) {
            ToastUtil.showToast(activity, R.string.no_kefu_tips);
            return;
        }

        try {
            // The number is inserted into a chat-app URI; if no app handles it, showActionView
            // throws and control drops into the catch below.
            showActionView(activity, String.format("mqqwpa://im/chat?chat_type=wpa&uin=%s&version=1", qq));
        } catch (Exception e){
            e.printStackTrace();
            // Fallback dialog shows the number with a copy button so the user can still reach
            // support by hand.
            AlertHelper.showSimpleAlertDialog((AppCompatActivity) activity, "客服QQ号："+qq, "复制", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                @Override
                public void onClick(int which) {
                    // 1: copy button
                    if (which == 1) {
                        // Only button index 1 copies; any other button closes the dialog without
                        // copying.
                        StringUtil.copyString(activity, qq);
                        ToastUtil.showToast(activity, R.string.copy_success);
                    }
                }
            });
        }
    }

    /**
     * The debug screen is started through the shared helper like the other plain launches.
     */
    public void showDebugActivity(final Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        startActivity(context, intent);
    }

    public void startActivity(Context context, Intent intent){

        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the application, and throws without it; an Activity context needs no
        // flag.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
