/*
 * Changes the logged-in user's phone number after verifying the new number by SMS. The send button
 * opens an image-captcha dialog whose confirm calls sendSmsVerify for the typed number, and a
 * successful send starts a 60-second countdown run by handler and runnable. The next button calls
 * doChange, which sends the user ID, new number and code; on a status of 1 the listener opens the
 * success screen and finishes. sendVerfyCountDown and isSending together block a second code
 * request while one is pending or counting down.
 */
package com.bravario.ui.user.save;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.api.ChangeLoginPhoneApi;
import com.bravario.api.SendSmsVerifyApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.SharedPreferencesUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.GraphicsValidationDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Date;

/**
 * 更改电话
 */
public class ChangeMobileActivity extends BaseActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.new_mobile_num_et)
    EditText newMobileNumEt;
    @BindView(R.id.captcha_et)
    EditText captchaEt;
    @BindView(R.id.send_sms_verify_btn)
    TextView sendSmsVerifyBtn;

    /**
     * Both request objects are built once in initViewsAndEvents and reused; fresh parameters are
     * set before each call, and onDestroy cancels both.
     */
    private ChangeLoginPhoneApi changeLoginPhoneApi;
    private SendSmsVerifyApi sendSmsVerifyApi;

    public long sendVerfyTime = 0;
    /**
     * Above 0 while counting down, during which showImageCodeDialog and sendSmsVerify return
     * early.
     */
    public long sendVerfyCountDown = 0;
    /**
     * Set when a send is queued and cleared by either smsVerifyListener outcome, so taps during
     * the request do nothing.
     */
    public boolean isSending = false;
    private GraphicsValidationDialog imageCodeDialog;
    Handler handler = new Handler();
    /**
     * Each tick decrements and reposts itself: from 60 the label shows 59, 58 ... 1, then at 0 the
     * resend text, after which no further tick is posted.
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(v -> finish());
        sendSmsVerifyApi = new SendSmsVerifyApi(smsVerifyListener, (RxAppCompatActivity) mActivity);
        changeLoginPhoneApi = new ChangeLoginPhoneApi(httpOnNextListener, (RxAppCompatActivity) mActivity);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChange();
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
     * Needs a typed number before showing the captcha; the dialog is built once and its callback
     * reset on each show.
     */
    private void showImageCodeDialog() {
        if (sendVerfyCountDown > 0 || isSending) {
            return;
        }
        if (StringUtil.isEmpty(newMobileNumEt.getText().toString())) {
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


    /**
     * Both inputs must be non-empty, the number checked first, before the change request is
     * queued; the reply arrives in httpOnNextListener.
     */
    private void doChange() {
        String newMobile = newMobileNumEt.getText().toString();
        String captcha = captchaEt.getText().toString();
        if (StringUtil.isEmpty(newMobile)) {
            ToastUtil.showToast(mActivity, "请输入手机号");
            return;
        }

        if (StringUtil.isEmpty(captcha)) {
            ToastUtil.showToast(mActivity, R.string.captcha_input);
            return;
        }

        changeLoginPhoneApi.setParam(TeamaxApplication.getInstance().getUserID(), newMobile, captcha);
        HttpManager.getInstance(mActivity).doHttpDeal(changeLoginPhoneApi);
    }

    private HttpOnNextListener<BaseObjectResModel<String>> httpOnNextListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> model) {

            if (model.getStatus() == 1) {
                // The number is read again from the field when the reply arrives, so the success
                // screen gets whatever the field holds then, passed with the value 2.
                ActivityManager.getInstance().showChangeSuccessActivity(mActivity, 2, newMobileNumEt.getText().toString());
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

            // Dismissed only on success, so a rejected captcha leaves the dialog open for another
            // try; the server message is shown in both cases.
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
            // Clearing the flag on errors too keeps the send button from staying blocked.
            isSending = false;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }
    };

    public void sendSmsVerify(String imageCode, String imageKey) {
        if (sendVerfyCountDown > 0 || isSending) {
            return;
        }
        String newMobile = newMobileNumEt.getText().toString();
        if (StringUtil.isEmpty(newMobile)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }
        isSending = true;
        sendSmsVerifyApi.setParamWithImageCode(newMobile, imageCode, imageKey);
        HttpManager.getInstance(mActivity).doHttpDeal(sendSmsVerifyApi);
    }

    public void beginCountDown() {
        sendVerfyTime = new Date().getTime() / 1000;
        // The key "sendVerfyTime2" differs from the one AuthenticationActivity writes, so the two
        // screens' stored send times do not overwrite each other.
        SharedPreferencesUtil.getInstance().put("sendVerfyTime2", sendVerfyTime + "");
        sendVerfyCountDown = 60;

        sendSmsVerifyBtn.setText("已发送( " + sendVerfyCountDown + " )");
        handler.postDelayed(runnable, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown from touching views after destruction and cancels both requests so
        // their listeners no longer run.
        handler.removeCallbacks(runnable);
        HttpManager.getInstance(mActivity).cancel(sendSmsVerifyApi);
        HttpManager.getInstance(mActivity).cancel(changeLoginPhoneApi);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.closeKeybord(newMobileNumEt, mActivity);
    }
}
