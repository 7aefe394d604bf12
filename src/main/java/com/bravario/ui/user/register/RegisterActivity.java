/*
 * Drives a sign-up form: the view fields are filled by the generated binding, initEvent wires the
 * click listeners, and three requests (region tree, SMS code, registration) go through HttpManager
 * to listeners that update the form. The region tree is indexed by fillData into cityMap and
 * districtMap, which the address popup needs before it can open. The ids and names picked in that
 * popup are kept in fields and sent with the registration. Requesting an SMS code goes through an
 * image-code dialog first and then starts a 60-second countdown on the send button, driven by
 * handler. A successful registration shows a success hint that counts down 3 seconds on a
 * scheduled executor and then finishes the activity, and back and close are ignored while that
 * countdown is nonzero.
 */
package com.bravario.ui.user.register;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravario.R;
import com.bravario.api.QueryProvinceCityDistrictApi;
import com.bravario.api.RegisterApi;
import com.bravario.api.SendSmsVerifyApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.SharedPreferencesUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ProvinceCityDistrictModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.ui.user.address.AddressSelectPop;
import com.bravario.widget.dialog.GraphicsValidationDialog;
import com.bravario.widget.hint.HintViewHelperController;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.cred_type_tv)
    TextView credTypeTv;
    @BindView(R.id.cred_type_layout)
    LinearLayout credTypeLayout;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    @BindView(R.id.hint_layout)
    FrameLayout hintLayout;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.user_agreement_tvbtn)
    TextView userAgreementTvbtn;
    @BindView(R.id.close_ib)
    ImageView closeIb;
    @BindView(R.id.shop_name_et)
    EditText shopNameEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.cred_num_et)
    EditText credNumEt;
    @BindView(R.id.real_name_et)
    EditText realNameEt;
    @BindView(R.id.mobile_num_et)
    EditText mobileNumEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.pwd_again_et)
    EditText pwdAgainEt;
    @BindView(R.id.captcha_et)
    EditText captchaEt;
    @BindView(R.id.agree_ivbtn)
    ImageView agreeIvbtn;
    @BindView(R.id.send_sms_verify_btn)
    Button sendSmsVerifyBtn;
    @BindView(R.id.login_tvbtn)
    TextView loginTvbtn;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.province_layout)
    LinearLayout provinceLayout;

    /**
     * Hint controller over hintLayout that shows the success tips, refreshed on each tick of the
     * post-registration countdown.
     */
    HintViewHelperController registerSuceesshintView;
    private CredTypePop credTypePop;
    private RegisterApi registerApi;
    private GraphicsValidationDialog imageCodeDialog;
    private SendSmsVerifyApi sendSmsVerifyApi;
    private QueryProvinceCityDistrictApi queryProvinceCityDistrictApi;
    /**
     * Seconds left on the post-registration countdown. While it is nonzero, shouldFinish ignores
     * back and close, and at 0 they finish the activity.
     */
    int countdown = 0;
    /**
     * 0 until the agreement icon is tapped, then 1. Nothing in this class sets it back to 0.
     * doRegister refuses to send while it is 0, and the value is also passed as a registration
     * parameter.
     */
    private int isAgree = 0;
    private HintViewHelperController agreementhintView;
    /**
     * Epoch seconds of the last successful SMS send (Date milliseconds divided by 1000), also
     * stored in SharedPreferences under the key "sendVerfyTime".
     */
    public long sendVerfyTime = 0;
    /**
     * Seconds before another SMS code may be requested. While it is above 0, both
     * showImageCodeDialog and sendSmsVerify return at once.
     */
    public long sendVerfyCountDown = 0;
    /**
     * True from the dispatch of an SMS request until its onNext or onError runs, so a second
     * confirm in the meantime is ignored.
     */
    public boolean isSending = false;
    private AddressSelectPop addressSelectPop;
    /**
     * Full province list as received. Each entry's child list holds cities, and each city's child
     * list holds districts.
     */
    private List<ProvinceCityDistrictModel> provinceCityDistrictModelList;
    /**
     * Province name mapped to its cities. Keys are display names, so two provinces with the same
     * name leave only the last one's list.
     */
    private HashMap<String, List<ProvinceCityDistrictModel>> cityMap;
    /**
     * City name mapped to its districts. Because cities from every province share this one map, a
     * repeated city name keeps only the last list put.
     */
    private HashMap<String, List<ProvinceCityDistrictModel>> districtMap;
    //省级地址数据id
    private int provinceID;
    //市级地址数据id
    private int cityID;
    //区级地址数据id
    private int districtID;
    //省级地址数据名
    private String provinceName;
    //市级地址数据名
    private String cityName;
    //区级地址数据名
    private String districtName;
    /**
     * Receives the region tree from the query API and hands it to fillData.
     */
    private HttpOnNextListener<List<ProvinceCityDistrictModel>> proviceListener = new HttpOnNextListener<List<ProvinceCityDistrictModel>>() {
        @Override
        public void onNext(List<ProvinceCityDistrictModel> provinceCityDistrictModelList) {
            fillData(provinceCityDistrictModelList);
        }
    };

    /**
     * Replaces both maps in one pass over the tree. For example, province A with cities B and C
     * gives cityMap {A: [B, C]} and districtMap {B: B's districts, C: C's districts}.
     */
    private void fillData(List<ProvinceCityDistrictModel> provinceCityDistrictModelList) {
        this.provinceCityDistrictModelList = provinceCityDistrictModelList;
        cityMap = new HashMap<>();
        districtMap = new HashMap<>();
        for (ProvinceCityDistrictModel cd : this.provinceCityDistrictModelList) {
            cityMap.put(cd.getTextName(), cd.getChildCate());
            for (ProvinceCityDistrictModel dd : cd.getChildCate()) {
                districtMap.put(dd.getTextName(), dd.getChildCate());
            }
        }
    }


    /**
     * Created while the activity is being constructed, so runnable is posted to that thread's
     * looper and can update the button directly.
     */
    Handler handler = new Handler();
    /**
     * One tick per second. Starting from 60, the first tick shows 59 and each later tick one less
     * down to 1; the tick that reaches 0 shows the resend text and does not repost.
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
     * The listener fields are set at construction, before this runs, so the APIs can take them
     * here. The region data is requested straight away so the address popup is usually ready when
     * first tapped.
     */
    @Override
    protected void initViewsAndEvents() {
        initEvent();
        //初始化注册成功显示
        registerSuceesshintView = new HintViewHelperController(hintLayout);
        //初始化用户协议
        agreementhintView = new HintViewHelperController(contentLayout);
        //初始化注册
        registerApi = new RegisterApi(registerListener, (RxAppCompatActivity) mActivity);
        sendSmsVerifyApi = new SendSmsVerifyApi(smsVerifyListener, (RxAppCompatActivity) mActivity);
        registerBtn.setEnabled(true);
        //初始化省市区地址
        getProvinceCityDistrictData();
    }

    /**
     * 获取省市区数据
     */
    private void getProvinceCityDistrictData() {
        // The query API is built once and reused, for example when the popup is opened before the
        // first response arrives.
        if (null == queryProvinceCityDistrictApi) {
            queryProvinceCityDistrictApi = new QueryProvinceCityDistrictApi(proviceListener, (RxAppCompatActivity) mActivity);
        }
        HttpManager.getInstance(mActivity).doHttpDeal(queryProvinceCityDistrictApi);
    }

    /**
     * 展示地址选择
     */
    private void showAddressSelectPop() {
        // With no data yet, this only starts a new fetch and returns. The user must tap again once
        // the data is in.
        if (null == provinceCityDistrictModelList || null == cityMap || null == districtMap) {
            //重新从服务器拿数据
            getProvinceCityDistrictData();
            return;
        }

        // The popup is built and given its data only once, so later fillData results do not reach
        // a popup that already exists.
        if (null == addressSelectPop) {
            addressSelectPop = new AddressSelectPop(mActivity);
            addressSelectPop.setData(provinceCityDistrictModelList, cityMap, districtMap);
        }

        addressSelectPop.showAtBottom(contentView);
        // On selection it stores all three ids and names. A nonzero provinceID is what doRegister
        // checks, and the label joins the three names with no separator.
        addressSelectPop.setOnAddressSelectListener((provinceCityDistrictModel, provinceCityDistrictModel2, provinceCityDistrictModel3) -> {
            provinceID = provinceCityDistrictModel.getId();
            cityID = provinceCityDistrictModel2.getId();
            districtID = provinceCityDistrictModel3.getId();
            provinceName = provinceCityDistrictModel.getTextName();
            cityName = provinceCityDistrictModel2.getTextName();
            districtName = provinceCityDistrictModel3.getTextName();
            provinceTv.setText(provinceName + cityName + districtName);
        });

    }

    /**
     * 注册信息
     */
    private HttpOnNextListener<BaseObjectResModel> registerListener = new HttpOnNextListener<BaseObjectResModel>() {
        @Override
        public void onNext(BaseObjectResModel baseObjectResModel) {
            hideHintView();
            if (baseObjectResModel.getStatus() == 1) {
                // Setting countdown before starting the timer makes shouldFinish ignore back and
                // close right away; the hint then shows 3, 2, 1.
                countdown = 3;
                registerSuceesshintView.showRegisterSuccessTips(countdown);
                startPassTime();
            } else {
                ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }

        // Turns the register button back on, since doRegister disables it before each send.
        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
            registerBtn.setEnabled(true);
        }
    };
    private HttpOnNextListener<BaseObjectResModel<String>> smsVerifyListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseObjectResModel) {
            // Only status 1 starts the countdown and closes the image-code dialog. On any other
            // status the dialog stays open for another try, and the message is shown in both
            // cases.
            if (baseObjectResModel.getStatus() == 1) {
                beginCountDown();
                if (null != imageCodeDialog)
                    imageCodeDialog.dismiss();
            }
            ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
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

    /**
     * Null whenever no success timer is running. startPassTime creates one only while it is null,
     * so repeated calls don't stack timers.
     */
    private ScheduledExecutorService scheduledExecutor;

    public void startPassTime() {
        if (null == scheduledExecutor) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            // The executor thread moves each tick onto the UI thread because views are changed
            // there. The first tick comes after 1 s and then one every second: from 3 the hint
            // shows 2, then 1, and at 0 the hint is reset, the timer is stopped and the activity
            // finishes.
            scheduledExecutor.scheduleAtFixedRate(() -> mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countdown--;
                    if (countdown <= 0) {
                        //重置成功显示
                        registerSuceesshintView.restore();
                        stopPassTime();
                        finish();
                    } else {
                        registerSuceesshintView.showRegisterSuccessTips(countdown);
                    }
                }
            }), 1, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * shutdown stops further ticks. Setting the field to null lets startPassTime create a new
     * timer later.
     */
    public void stopPassTime() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    private void initEvent() {
        provinceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressSelectPop();
            }
        });
        // The popup is created on first tap, and its two option listeners are set again on each
        // open. They write the text of credTypeTv, which doRegister reads.
        credTypeLayout.setOnClickListener(view -> {
            if (credTypePop == null) {
                credTypePop = new CredTypePop(mActivity);
            }
            credTypePop.businessLicenseTvbtn.setOnClickListener(item -> {
                credTypeTv.setText(R.string.business_license);
                credTypePop.dismiss();
            });
            credTypePop.idcardTvbtn.setOnClickListener(item -> {
                credTypeTv.setText(R.string.idcard);
                credTypePop.dismiss();
            });
            credTypePop.showAtBottom(credTypeLayout);
        });
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRegister();
            }
        });
        loginTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sendSmsVerifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageCodeDialog();
            }
        });
        agreeIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while not yet agreed, so tapping again after agreeing does nothing.
                if (isAgree == 0) {
                    agreeClick();
                }
            }
        });
        userAgreementTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the agreement inside contentLayout, and agreeClick restores that layout.
                agreementhintView.showRegisterAgreeMent(mActivity);
            }
        });
    }


    public void agreeClick() {
        isAgree = 1;
        agreeIvbtn.setImageResource(R.mipmap.icon_agree);
        agreementhintView.restore();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }


    /**
     * Called only after a status-1 SMS reply. It saves the send time, sets the count to 60, shows
     * it, and schedules the first tick one second later.
     */
    public void beginCountDown() {
        sendVerfyTime = new Date().getTime() / 1000;
        SharedPreferencesUtil.getInstance().put("sendVerfyTime", "" + sendVerfyTime);
        sendVerfyCountDown = 60;
        sendSmsVerifyBtn.setText("已发送( " + sendVerfyCountDown + " )");
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Runs when the image-code dialog is confirmed. It repeats the countdown and isSending guards
     * and sets isSending before dispatch, so a second confirm sends nothing.
     */
    public void sendSmsVerify(String imgCode, String imgCodeKey) {

        if (sendVerfyCountDown > 0 || isSending) {
            return;
        }
        String mobileNum = mobileNumEt.getText().toString();
        if (StringUtil.isEmpty(mobileNum)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }

        isSending = true;
        sendSmsVerifyApi.setParamWithImageCode(mobileNum, imgCode, imgCodeKey);
        HttpManager.getInstance(mActivity).doHttpDeal(sendSmsVerifyApi);
    }
    /**
     * Same guards as sendSmsVerify, so the dialog is not shown during a countdown or while a send
     * is pending. The callback is set again on every show.
     */
    private void showImageCodeDialog() {
        if (sendVerfyCountDown > 0 || isSending) {
            return;
        }
        String phone = mobileNumEt.getText().toString();
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }
        // 弹窗确认短信验证
        if (imageCodeDialog == null) {
            imageCodeDialog = new GraphicsValidationDialog(this);
        }
        imageCodeDialog.setCallback(new GraphicsValidationDialog.Callback() {
            @Override
            public void onConfirmClick(String text, String imageKey) {
                sendSmsVerify(text, imageKey);
            }

            @Override
            public void onCancelClick() {

            }
        });
        imageCodeDialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing that field's
     * message. The certificate number and type are not checked. The agreement check runs only
     * after every field passes.
     */
    private void doRegister() {
        String shopName = shopNameEt.getText().toString();
        String address = addressEt.getText().toString();
        String credType = credTypeTv.getText().toString();
        String credNum = credNumEt.getText().toString();
        String realName = realNameEt.getText().toString();
        String mobileNum = mobileNumEt.getText().toString();
        String pwd = pwdEt.getText().toString();
        String pwdAgain = pwdAgainEt.getText().toString();
        String captcha = captchaEt.getText().toString();
        if (StringUtil.isEmpty(shopName)) {
            ToastUtil.showToast(mActivity, R.string.shop_name_input);
            return;
        } else if (provinceID == 0) {
            ToastUtil.showToast(mActivity, R.string.province_city_area_select);
            return;
        } else if (StringUtil.isEmpty(address)) {
            ToastUtil.showToast(mActivity, R.string.detail_address_input);
            return;
        } else if (StringUtil.isEmpty(realName)) {
            ToastUtil.showToast(mActivity, R.string.real_name_input);
            return;
        } else if (StringUtil.isEmpty(mobileNum)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        } else if (StringUtil.isEmpty(pwd)) {
            ToastUtil.showToast(mActivity, R.string.pwd_input);
            return;
        } else if (StringUtil.isEmpty(pwdAgain)) {
            ToastUtil.showToast(mActivity, R.string.pwd_input_again);
            return;
        } else if (!pwd.equals(pwdAgain)) {
            ToastUtil.showToast(mActivity, R.string.twice_pwd_diff);
            return;
        } else if (StringUtil.isEmpty(captcha)) {
            ToastUtil.showToast(mActivity, R.string.captcha_input);
            return;
        }

        if (isAgree == 0) {
            ToastUtil.showToast(mActivity, R.string.agree_select_tips);
            return;
        }


        // Stays disabled until registerListener.onComplete, so repeated taps don't send a second
        // registration.
        registerBtn.setEnabled(false);
        registerApi.setParam(shopName, address, 0, credNum, realName, mobileNum, pwd,
                captcha, isAgree,provinceID,cityID,districtID,provinceName, cityName,districtName);

        HttpManager.getInstance(mActivity).doHttpDeal(registerApi);
        showLoadingBar();
    }

    @OnClick(R.id.close_ib)
    public void onViewClicked() {
        shouldFinish();
    }

    /**
     * Cancels the three requests and removes any pending tick, so their callbacks don't run
     * against the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpManager.getInstance(mActivity).cancel(registerApi);
        HttpManager.getInstance(mActivity).cancel(sendSmsVerifyApi);
        HttpManager.getInstance(mActivity).cancel(queryProvinceCityDistrictApi);
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.closeKeybord(mobileNumEt, mActivity);
    }

    /**
     * Back is always consumed here, and it finishes the activity only when shouldFinish allows it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            shouldFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Blocks closing during the success countdown. startPassTime finishes the activity itself when
     * the countdown ends.
     */
    private void shouldFinish() {
        if (countdown == 0) {
            finish();
        }
    }
}
