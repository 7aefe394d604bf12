/*
 * Verifies the user's identity by SMS code before an account change. The phone number comes either
 * from the login data, refreshed from the server, or from mobileEt when nobody is logged in. The
 * send button opens an image-captcha dialog whose confirm calls sendSmsVerify, and a successful
 * send starts a 60-second countdown driven by handler and runnable. The next button calls
 * doSafeAuth; on a status of 1, safeAuthListener opens the screen chosen by action and finishes.
 * sendVerfyCountDown and isSending are shared by the dialog, send and callback paths and block a
 * second request while one is pending or counting down.
 */
package com.bravario.ui.user.save;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.api.QueryUsersEntityApi;
import com.bravario.api.SafeAuthApi;
import com.bravario.api.SendSmsVerifyApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.SharedPreferencesUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UsersEntityModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.GraphicsValidationDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Date;

/**
 * 身份認證
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.binded_mobile_tv)
    TextView bindedMobileTv;
    //下一步
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.send_sms_verify_btn)
    TextView sendSmsVerifyBtn;
    @BindView(R.id.mobile_et)
    EditText mobileEt;

    /**
     * These two request objects are built once in initViewsAndEvents and reused, with fresh
     * parameters set before each call; onDestroy cancels them along with queryUsersEntityApi.
     */
    private SafeAuthApi safeAuthApi;
    private SendSmsVerifyApi sendSmsVerifyApi;
    private QueryUsersEntityApi queryUsersEntityApi;

    /**
     * Set from local login data, then from the server reply; doSafeAuth overwrites it with the
     * typed number whenever mobileEt is visible.
     */
    private String loginPhone;

    public long sendVerfyTime = 0;
    /**
     * Seconds left before another code may be requested; any value above 0 makes
     * showImageCodeDialog and sendSmsVerify return early.
     */
    public long sendVerfyCountDown = 0;
    /**
     * True from the moment a send is queued until smsVerifyListener reports onNext or onError, so
     * repeated taps cannot queue a second request.
     */
    public boolean isSending = false;
    private GraphicsValidationDialog imageCodeDialog;
    Handler handler = new Handler();
    /**
     * One tick per second: beginCountDown sets 60 and posts the first tick, and each tick
     * decrements and reposts itself, so the label reads 59, 58 ... 1 and at 0 switches to the
     * resend text and stops.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            sendVerfyCountDown--;
            if (sendVerfyCountDown <= 0) {
                sendSmsVerifyBtn.setText(R.string.resend);
            } else {
                sendSmsVerifyBtn.setText("已发送( " + sendVerfyCountDown + " )");
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Chooses where a successful check leads; 2 when the intent has no "action" extra.
     */
    int action;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_authentication;
    }


    @Override
    protected void initViewsAndEvents() {
        action = getIntent().getIntExtra("action", 2);
        backIvbtn.setOnClickListener(v -> finish());

        // Logged-in users see their bound number; others get the visible mobileEt, which the later
        // checks then read.
        if (UserDataUtil.getInstance(mActivity).isLogin()) {
            loginPhone = UserDataUtil.getInstance(mActivity).getLoginPhone();
            bindedMobileTv.setText("已绑定手机号码：" + loginPhone);
            getUserEntity();
        } else {
            bindedMobileTv.setVisibility(View.GONE);
            mobileEt.setVisibility(View.VISIBLE);
        }

        safeAuthApi = new SafeAuthApi(safeAuthListener, (RxAppCompatActivity) mActivity);
        sendSmsVerifyApi = new SendSmsVerifyApi(smsVerifyListener, (RxAppCompatActivity) mActivity);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSafeAuth();
            }
        });
        sendSmsVerifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageCodeDialog();
            }
        });
    }


    /**
     * Needs a number, stored or typed, before showing the captcha; the dialog is built once and
     * its callback set again on each show.
     */
    private void showImageCodeDialog() {
        if (sendVerfyCountDown > 0 || isSending) {
            return;
        }
        if (StringUtil.isEmpty(loginPhone) && StringUtil.isEmpty(mobileEt.getText().toString())) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }
        if (null == imageCodeDialog) {
            imageCodeDialog = new GraphicsValidationDialog(this);
        }
        imageCodeDialog.setCallback(new GraphicsValidationDialog.Callback() {

            @Override
            public void onConfirmClick(String imageCode, String imageKey) {
                sendSmsVerify(imageCode, imageKey);
            }

            @Override
            public void onCancelClick() {

            }
        });

        imageCodeDialog.show();
    }


    //查询用户資料
    private void getUserEntity() {
        queryUsersEntityApi = new QueryUsersEntityApi(usersEntityListener, (RxAppCompatActivity) mActivity);
        HttpManager.getInstance(mActivity)
                .doHttpDeal(queryUsersEntityApi);
    }

    private HttpOnNextListener<BaseObjectResModel<UsersEntityModel>> usersEntityListener = new HttpOnNextListener<BaseObjectResModel<UsersEntityModel>>() {
        @Override
        public void onNext(BaseObjectResModel<UsersEntityModel> model) {

            if (model.getStatus() == 1) {
                loginPhone = model.getResult().getLoginPhone();
                bindedMobileTv.setText("已绑定手机号码：" + loginPhone);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };


    private HttpOnNextListener<BaseObjectResModel<String>> safeAuthListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> model) {

            // Action 2 opens the mobile change screen, actions 1, 3 and 4 open the password change
            // screen with action and loginPhone, and any other value just finishes; non-1 statuses
            // keep this screen and show the server message.
            if (model.getStatus() == 1) {
                if (action == 2) {
                    ActivityManager.getInstance().showChangeMobileNumActivity(mActivity);
                } else if (action == 1 || action == 3) {
                    ActivityManager.getInstance().showChangePasswordActivity(mActivity, action, loginPhone);
                } else if (action == 4) {
                    ActivityManager.getInstance().showChangePasswordActivity(mActivity, action, loginPhone);
                }
                finish();
            } else {
                ToastUtil.showToast(mActivity, model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<String>> smsVerifyListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> model) {

            // The dialog is dismissed only on success, so after a rejected captcha it stays open
            // for another try.
            if (model.getStatus() == 1) {
                beginCountDown();
                if (null != imageCodeDialog) imageCodeDialog.dismiss();
            }
            ToastUtil.showToast(mActivity, model.getMsg());
            isSending = false;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
            isSending = false;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }

    };

    private void doSafeAuth() {
        String verifyCode = verifyCodeEt.getText().toString();
        // The typed number replaces the loginPhone field itself, so safeAuthListener passes it on
        // to the next screen.
        if (StringUtil.isEmpty(loginPhone) || mobileEt.getVisibility() == View.VISIBLE) {
            loginPhone = mobileEt.getText().toString();
            if (StringUtil.isEmpty(loginPhone)) {
                ToastUtil.showToast(mActivity, R.string.mobile_num_input);
                return;
            }
        }
        if (StringUtil.isEmpty(verifyCode)) {
            ToastUtil.showToast(mActivity, R.string.captcha_input);
            return;
        }
        safeAuthApi.setParam(loginPhone, verifyCode);
        HttpManager.getInstance(mActivity).doHttpDeal(safeAuthApi);
    }

    /**
     * Stores the send time in epoch seconds (12,345 ms gives 12) under "sendVerfyTime", then shows
     * 60 and schedules the first tick.
     */
    public void beginCountDown() {
        sendVerfyTime = new Date().getTime() / 1000;
        SharedPreferencesUtil.getInstance().put("sendVerfyTime", sendVerfyTime + "");
        sendVerfyCountDown = 60;

        sendSmsVerifyBtn.setText("已发送( " + sendVerfyCountDown + " )");
        handler.postDelayed(runnable, 1000);
    }

    public void sendSmsVerify(String imageCode, String imageKey) {
        if (sendVerfyCountDown > 0 || isSending) {
            return;
        }
        // A local copy sends a typed number without changing the loginPhone field.
        String loginPhone = this.loginPhone;
        if (StringUtil.isEmpty(loginPhone) || mobileEt.getVisibility() == View.VISIBLE) {
            loginPhone = mobileEt.getText().toString();
            if (StringUtil.isEmpty(loginPhone)) {
                ToastUtil.showToast(mActivity, R.string.mobile_num_input);
                return;
            }
        }

        if (StringUtil.isEmpty(loginPhone)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }
        isSending = true;
        sendSmsVerifyApi.setParamWithImageCode(loginPhone, imageCode, imageKey);
        HttpManager.getInstance(mActivity).doHttpDeal(sendSmsVerifyApi);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps the runnable from updating a destroyed view, and the
        // cancels stop listeners from running afterwards.
        handler.removeCallbacks(runnable);
        HttpManager.getInstance(mActivity).cancel(safeAuthApi);
        HttpManager.getInstance(mActivity).cancel(sendSmsVerifyApi);
        HttpManager.getInstance(mActivity).cancel(queryUsersEntityApi);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.closeKeybord(mobileEt, mActivity);
    }
}
