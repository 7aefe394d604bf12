/*
 * Login screen: it checks the mobile number and password on the device, then sends them with the
 * app version code through LoginApi and HttpManager. When the reply has status 1, it saves the
 * user, returns RESULT_OK carrying the "action" value it was started with, refreshes application
 * parameters and closes. initViewsAndEvents creates loginApi and reads action, so it has to run
 * before any login tap. One click handler routes the register, forgot-password, login and
 * password-visibility taps. onDestroy cancels the pending request and onPause closes the keyboard.
 */
package com.bravario.ui.user.login;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.api.LoginApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.SystemUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UserInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.show_hide_pwd_ivbtn)
    ImageView showHidePwdIvbtn;
    @BindView(R.id.mobile_num_et)
    EditText mobileNumEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;

    /**
     * True while the password is shown as plain text; it starts false to match the masked input
     * type set in initViewsAndEvents and is flipped after each toggle.
     */
    private boolean isVisiblePwd;

    private LoginApi loginApi;

    /**
     * Read from the launching intent's "action" extra (0 when absent) and put back unchanged in
     * the result intent on a successful login.
     */
    private int action = 0;

    /**
     * Handles the login reply: status 1 is success, and any other status shows the server's
     * message and leaves the screen open for another try.
     */
    private HttpOnNextListener<BaseObjectResModel<UserInfo>> userInfoListner = new HttpOnNextListener<BaseObjectResModel<UserInfo>>() {
        @Override
        public void onNext(BaseObjectResModel<UserInfo> userinfoModel) {
            if (userinfoModel.getStatus() == 1) {
                UserInfo userInfo = userinfoModel.getResult();
                // The user is stored through UserDataUtil before the result is set, refreshParam
                // runs and the screen finishes.
                UserDataUtil.getInstance(mActivity).save(userInfo);
                ToastUtil.showToast(mActivity, R.string.login_success);
                Intent intent = new Intent();
                intent.putExtra("action", action);
                setResult(Activity.RESULT_OK, intent);
                TeamaxApplication.getInstance().refreshParam();
                finish();
            } else {
                ToastUtil.showToast(mActivity, userinfoModel.getMsg());
            }
        }

        // Network or parsing failures show the generic network-error string instead of a server
        // message.
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }

        // Hides the hint view after the request completes, the step that closes out the loading
        // bar shown by doLogin.
        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }
    };

    @Override
    protected void initViewsAndEvents() {
        // Starts masked so the field agrees with isVisiblePwd being false.
        loginPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The listener is bound here once; the cast requires mActivity to be an
        // RxAppCompatActivity.
        loginApi = new LoginApi(userInfoListner, (RxAppCompatActivity) mActivity);
        action = getIntent().getIntExtra("action", 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    /**
     * The close button finishes without calling setResult, so the caller receives Android's
     * default RESULT_CANCELED.
     */
    @OnClick(R.id.close_ib)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.member_register_tvbtn, R.id.forget_pwd_tvbtn, R.id.login_btn, R.id.show_hide_pwd_ivbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_register_tvbtn:
                ActivityManager.getInstance().showRegisterActivity(mActivity);
                break;
            case R.id.forget_pwd_tvbtn:
                ActivityManager.getInstance().showFindPasswordActivity(mActivity);
                break;
            case R.id.login_btn:
                doLogin();
                break;
            // Swaps the password between masked and visible and swaps the icon to match; for
            // example, with isVisiblePwd false the text becomes visible, the icon becomes
            // btn_show_pwd and the flag becomes true.
            case R.id.show_hide_pwd_ivbtn:
                if (isVisiblePwd) {
                    loginPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showHidePwdIvbtn.setImageResource(R.mipmap.btn_hide_pwd);
                } else {
                    loginPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showHidePwdIvbtn.setImageResource(R.mipmap.btn_show_pwd);
                }
                // Puts the cursor back at the end of the text after the input type change.
                loginPwdEt.setSelection(loginPwdEt.getText().toString().length());
                isVisiblePwd = !isVisiblePwd;
                break;
        }
    }

    /**
     * Checks the mobile number first and then the password, stopping at the first empty one with a
     * toast. When both are present, it sends them with the version code as a string (e.g. 25
     * becomes "25"), starts the request and shows the loading bar.
     */
    private void doLogin() {
        String mobileNum = mobileNumEt.getText().toString();
        String loginPwd = loginPwdEt.getText().toString();

        if (StringUtil.isEmpty(mobileNum)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }
        if (StringUtil.isEmpty(loginPwd)) {
            ToastUtil.showToast(mActivity, "请输入登录密码");
            return;
        }
        loginApi.setParam(mobileNum, loginPwd, SystemUtil.getAppVersionCode(mActivity) + "");
        HttpManager.getInstance(mActivity).doHttpDeal(loginApi);
        showLoadingBar();
    }

    /**
     * Cancels any login still in flight so its listener does not act on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpManager.getInstance(mActivity).cancel(loginApi);
    }

    /**
     * Closes the soft keyboard whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.closeKeybord(loginPwdEt, mActivity);
    }
}
