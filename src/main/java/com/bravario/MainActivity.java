/*
 * Hosts the app's five bottom tabs, each tied to a fragment in a non-swipeable pager, and keeps
 * shared state in step with the server. Startup builds the tab and fragment lists in matching
 * order and schedules a version check. Every resume refreshes the cart badge on tab04 and the
 * pay-password flag stored in TeamaxApplication. Each network call goes through a lazily created
 * API object whose listener writes the result back to the badge, the application or an update
 * dialog. Taps on the cart or user center are redirected to login when signed out, and login and
 * scan results come back through onActivityResult.
 */
package com.bravario;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.bravario.adapter.HomeTabAdapter;
import com.bravario.api.IsSetPayPwdApi;
import com.bravario.api.QueryCartCountApi;
import com.bravario.api.QueryBravarioAppVersionApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.StatusBarUtil;
import com.bravario.common.util.SystemUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.AppVersionModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UserInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.netutils.RxUtil;
import com.bravario.netutils.TmpHttpManager;
import com.bravario.ui.brandLib.BrandLibFragment;
import com.bravario.ui.cart.CartFragment;
import com.bravario.ui.category.CategoryFragment;
import com.bravario.ui.home.HomePageFragment;
import com.bravario.ui.home.ScanCodeActivity;
import com.bravario.ui.user.UserCenterFragment;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.hint.HintViewHelperController;
import com.bravario.widget.tabButton.TabButton;
import com.bravario.widget.viewpager.NoScrollViewPager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_01)
    TabButton tab01;
    @BindView(R.id.tab_02)
    TabButton tab02;
    @BindView(R.id.tab_03)
    TabButton tab03;
    @BindView(R.id.tab_04)
    TabButton tab04;
    @BindView(R.id.tab_05)
    TabButton tab05;
    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;

    /**
     * Tabs in pager order; index i here must match fragment i in fragments, since setCurrentPage
     * and the tab-change callback use the same index for both lists.
     */
    private List<TabButton> tabList = new ArrayList<>();
    /**
     * Page fragments; the casts in onChange rely on CategoryFragment sitting at index 1 and
     * BrandLibFragment at index 2.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HomeTabAdapter mHomeTabAdapter;
    private HintViewHelperController agreementhintView;// 用户协议
    /**
     * Static, so the double-back-to-exit window is shared by every MainActivity instance; true
     * only during the 2-second window after the first back press.
     */
    private static Boolean isExit = false;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    /**
     * Left empty, so the persistable variant also stores nothing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Empty and without a super call, so the framework writes no view or fragment state to
     * outState here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on each return to the foreground, so a cart change or a login made on another screen
     * shows up in the badge and the pay-password flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCartCount();
        checkIsSetPayPwd();
    }
    
    
    /**
     * The API object is created once and reused for later checks; its response arrives in
     * appVersionListener.
     */
    private void checkAppUpdate() {
        if (queryBravarioAppVersionApi == null) {
            queryBravarioAppVersionApi = new QueryBravarioAppVersionApi(appVersionListener, (RxAppCompatActivity) mActivity);
        }

        HttpManager.getInstance(mActivity).doHttpDeal(queryBravarioAppVersionApi);
    }

    /**
     * Prompts only when the server's version number is above the installed version code, e.g.
     * server 12 over installed 11; an equal or lower number, or a null model, shows nothing. A
     * click reported with index 1 opens the download URL.
     */
    private void fillAppVersionData(final AppVersionModel model) {
        if (model!=null && model.getAndroidVersionNum() > SystemUtil.getAppVersionCode(mActivity)) {
            AlertHelper.showSimpleAlertDialog((AppCompatActivity) mActivity, model.getAndroidMsg(), "更新", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                @Override
                public void onClick(int index) {
                    if (index == 1) {
                        ActivityManager.getInstance().showActionView(mActivity, model.getAndroidDownLoadUrl());
                    }
                }
            });
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Registers this activity with the application so other code can reach it through
        // getMainActivity.
        TeamaxApplication.getInstance().setMainActivity(this);
        initViews();

        // The update check runs 2000 ms after setup, posted to the main thread's handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAppUpdate();
            }
        }, 2000);

    }

    /**
     * 获取购物车数量
     */
    public void getCartCount() {
        // Lazily created once; each later call only updates its user ID parameter before sending.
        if (queryCartCountApi == null) {
            queryCartCountApi = new QueryCartCountApi(cartCountListener, (RxAppCompatActivity) mActivity);
        }

        // Signed out means no request at all: the badge is cleared to 0 directly.
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            queryCartCountApi.setParam(userInfo.getUserID());
            HttpManager.getInstance(mActivity).doHttpDeal(queryCartCountApi);
        } else {
            setCartCount(0);
        }
    }

    /**
     * The cart badge lives on tab04, the fourth tab, matching CartFragment at index 3.
     */
    public void setCartCount(int count) {
        tab04.setBadgeCount(count);
    }

    /**
     * 检查是否设置过支付密码
     */
    private void checkIsSetPayPwd() {
        // Signed out resets the cached flag to 0, so a later login starts with a fresh check.
        if (TeamaxApplication.getInstance().getUserInfo() == null) {
            TeamaxApplication.getInstance().setIsSetPayPwd(0);
            return;
        }

        // A cached 1 means the password is already known to be set, so the server is not asked
        // again until the flag is reset by being signed out.
        if (TeamaxApplication.getInstance().getIsSetPayPwd() == 1) {
            return;
        }

        if (isSetPayPwdApi == null) {
            isSetPayPwdApi = new IsSetPayPwdApi(isSetPayPwdListener, (RxAppCompatActivity) mActivity);
        }

        // The reply's status is stored as the new flag by isSetPayPwdListener.
        HttpManager.getInstance(mActivity).doHttpDeal(isSetPayPwdApi);
    }

    private void initViews() {
        // Only the first tab starts selected; its fragment is also the pager's initial page at
        // index 0.
        tab01.setSelectState(true);
        tabList.add(tab01);
        tabList.add(tab02);
        tabList.add(tab03);
        tabList.add(tab04);
        tabList.add(tab05);

        fragments.add(new HomePageFragment());
        fragments.add(new CategoryFragment());
        fragments.add(new BrandLibFragment());
        fragments.add(new CartFragment());
        fragments.add(new UserCenterFragment());

        mHomeTabAdapter = new HomeTabAdapter(getSupportFragmentManager(), fragments, tabList, mainVp);
        // A limit of 5 keeps all five fragments alive once created, so switching tabs does not
        // rebuild them.
        mainVp.setOffscreenPageLimit(5);
        mainVp.setAdapter(mHomeTabAdapter);

        mHomeTabAdapter.setOnTabSelectChangeListener(new HomeTabAdapter.OnTabSelectChangeListener() {

            @Override
            public void onChange(int index) {
                // Category loads only if it has no data yet, while the brand library fetches again
                // each time it is shown.
                switch (index) {
                    case 1:
                        ((CategoryFragment)fragments.get(index)).refreshIfNoData();
                        break;
                    case 2:
                        ((BrandLibFragment)fragments.get(index)).getData();
                        break;
                    default:
                        break;
                }
                if(index!=4){
                    StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
                }else{
                    StatusBarUtil.setStatusBarDarkTheme(mActivity,false);

                }
            }

            @Override
            public boolean onTabClick(int position) {
                // 3 表示购物车tab,4表示个人中心tab
                if (position != 3 && position != 4) {
                    return false;
                }
                // 判断登录状态
                if (UserDataUtil.getInstance(mActivity).isLogin()) {
                    return false;
                }
                // 用户未登录，跳转登陆页
                int index = 0;
                if (position == 4) {
                    index = 1;
                } else if (position == 3) {
                    index = 2;
                }
                ActivityManager.getInstance().showLoginActivity(mActivity, index);
                return true;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra falls back to 0, the home tab; values outside 0..4 are ignored because
        // setCurrentPage does not check bounds.
        int position = intent.getIntExtra("homeTabIndex", 0);
        if (position < 5 && position >= 0) {
            setCurrentPage(position);
        }
    }

    /**
     * 设置当前的页面
     */
    public void setCurrentPage(int pos) {
        // Simulates a tap on the tab, so whatever click handling is attached to it runs as for a
        // real tap; pos must be 0..4 or ArrayList.get throws IndexOutOfBoundsException.
        tabList.get(pos).performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // Request code 1 carries a login result; every other code is handed to ZXing, whose
            // parser returns null for codes it did not issue, so those are skipped.
            if(requestCode != 1){
                IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

                if (scanningResult != null) {
                    // A scan result with no contents is treated as cancelled and only shows a
                    // toast.
                    if (scanningResult.getContents() == null) {
                        Log.d(getClass().getName(), "Cancelled");
                        Toast toast = Toast.makeText(this, "扫描结果为空", Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        Log.d(getClass().getName(), "Scanned: " + scanningResult.getContents());
                        ActivityManager.getInstance().showSearchResultActivityWithExtBarCode(mActivity, scanningResult.getContents());
                    }
                }
            }else {
                // Action 2 opens the cart (page 3) and action 1 the user center (page 4), the same
                // numbers onTabClick passes to showLoginActivity; any other action leaves the page
                // unchanged.
                int action = data.getIntExtra("action", 0);
                if (action == 2) {
                    mainVp.setCurrentItem(3, true);
                } else if (action == 1) {
                    mainVp.setCurrentItem(4, true);
                }
            }
        }else if(resultCode == ScanCodeActivity.RESULT_DECODE_BITMAP){
            if(data!=null){
                String qrcode = data.getStringExtra("qrcode");
                ActivityManager.getInstance().showSearchResultActivityWithExtBarCode(mActivity, qrcode);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default handling here; it always goes through the double-press
        // check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click(); // 调用双击退出函数
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press arms isExit and shows a hint, and a Timer thread clears it after 2000 ms. A
     * second press inside that window finishes the activity, e.g. presses 1.5 s apart exit, while
     * presses 2.5 s apart only show the hint again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtil.showToast(mActivity, "再按一次退出");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后取消退出状态
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the cart-count and version requests held by this activity before it goes away.
        HttpManager.getInstance(mActivity).cancel(queryCartCountApi);
        HttpManager.getInstance(mActivity).cancel(queryBravarioAppVersionApi);
    }

    public void testDemo() {
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        Map params = new HashMap<>();
        params.put("UserID", userInfo.getId());
        addDisposable(TmpHttpManager.getInstance().queryCart(params)
                .compose(RxUtil.rxSchedulerHelper()).subscribe(cart -> {
                }, throwable -> {
                }));
    }

    /**
     * Each is created on first use and reused by every later call; null until then.
     */
    private QueryBravarioAppVersionApi queryBravarioAppVersionApi;
    private IsSetPayPwdApi isSetPayPwdApi;
    private QueryCartCountApi queryCartCountApi;

    private HttpOnNextListener<BaseObjectResModel<String>> isSetPayPwdListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> response) {
            // Stores the raw response status as the flag; checkIsSetPayPwd treats 1 as set and
            // skips further requests.
            TeamaxApplication.getInstance().setIsSetPayPwd(response.getStatus());
        }
    };

    private HttpOnNextListener<BaseObjectResModel<Integer>> cartCountListener = new HttpOnNextListener<BaseObjectResModel<Integer>>() {
        @Override
        public void onNext(BaseObjectResModel<Integer> response) {
            // Status 1 is success; any other status clears the badge rather than keeping an old
            // count.
            if (response.getStatus() == 1) {
                setCartCount(response.getResult());
            } else {
                setCartCount(0);
            }
        }
    };

    private HttpOnNextListener<BaseObjectResModel<AppVersionModel>> appVersionListener = new HttpOnNextListener<BaseObjectResModel<AppVersionModel>>() {
        @Override
        public void onNext(BaseObjectResModel<AppVersionModel> response) {
            // Non-success replies are ignored, so no update prompt appears.
            if (response.getStatus() == 1) {
                fillAppVersionData(response.getResult());
            }
        }
    };
}
