/*
 * Lets the user bind a new bank card or view, set as default and unbind one already bound, chosen
 * by whether the launching intent carries a UserBankcardModel under "param". With no card, the
 * form stays editable: the user picks debit or credit, picks a bank from a list fetched for that
 * card type, requests an SMS code, then submits the code together with the TxSNBinding value
 * returned by the send-code request. With a card, the screen loads it by BCID, shows every field
 * read-only, turns the submit button into unbind, and sends each default toggle to the server at
 * once. The card-type flags, selected bank, default flag and TxSNBinding are shared between the
 * click handlers and the HTTP listeners.
 */
package com.bravario.ui.user.bankcard;

import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.api.AddBankCardApi;
import com.bravario.api.DeleOneBankCardApi;
import com.bravario.api.QueryCPCNFastPaymentXmlBanksApi;
import com.bravario.api.QueryOneUserBankCardApi;
import com.bravario.api.QueryUserBankCardByBCIDApi;
import com.bravario.api.SendCPCNFastPaymentVerificationcodeApi;
import com.bravario.api.SetBankCardDefaultApi;
import com.bravario.api.UnbindCPCNFastPaymentApi;
import com.bravario.api.VerificationCPCNFastPaymentApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.util.SharedPreferencesUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BankModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UserBankcardModel;
import com.bravario.model.UserInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Date;
import java.util.List;

public class BankcardEditActivity extends BaseActivity {

    private String TAG = "Bankcard";

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.bank_card_num_et)
    EditText bankCardNumEt;
    @BindView(R.id.idcard_num_et)
    EditText idcardNumEt;
    @BindView(R.id.mobile_num_et)
    EditText mobileNumEt;
    @BindView(R.id.opening_bank_tv)
    TextView openingBankTv;
    @BindView(R.id.validdate_month_tv)
    TextView validdateMonthTv;
    @BindView(R.id.validdate_year_tv)
    TextView validdateYearTv;
    @BindView(R.id.cvn2_et)
    EditText cvn2Et;
    @BindView(R.id.cvn2_layout)
    RelativeLayout cvn2Layout;
    @BindView(R.id.tips_tv)
    TextView tipsTv;

    @BindView(R.id.captcha_layout)
    RelativeLayout captchaLayout;
    @BindView(R.id.card_holder_name_et)
    EditText cardHolderNameEt;
    @BindView(R.id.validdate_month_layout)
    LinearLayout validdateMonthLayout;
    @BindView(R.id.validdate_month_triangle_iv)
    ImageView validdateMonthTriangleIv;
    @BindView(R.id.validdate_year_layout)
    LinearLayout validdateYearLayout;
    @BindView(R.id.validdate_year_triangle_iv)
    ImageView validdateYearTriangleIv;
    @BindView(R.id.duration_layout)
    RelativeLayout durationLayout;
    @BindView(R.id.opening_bank_triangle_iv)
    ImageView openingBankTriangleIv;
    @BindView(R.id.validdate_divider)
    View validdateDivider;
    @BindView(R.id.set_default_layout)
    LinearLayout setDefaultLayout;
    @BindView(R.id.unbind_tv)
    TextView unbindTv;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.card_holder_name_tips)
    ImageView cardHolderNameTips;
    @BindView(R.id.debit_card_layout)
    LinearLayout debitCardLayout;
    @BindView(R.id.set_default_select_iv)
    ImageView setDefaultSelectIv;
    @BindView(R.id.debit_card_select_iv)
    ImageView debitCardSelectIv;
    @BindView(R.id.credit_card_layout)
    LinearLayout creditCardLayout;
    @BindView(R.id.credit_card_select_iv)
    ImageView creditCardSelectIv;
    @BindView(R.id.send_sms_verify_btn)
    TextView sendSmsVerifyBtn;
    @BindView(R.id.captcha_et)
    EditText captchaEt;

    /**
     * Last bank list returned for the current card type; it is replaced on every tap of the
     * opening-bank field because getBankList fetches again each time.
     */
    private List<BankModel> bankModelList;
    /**
     * Null until the user confirms a bank in the popup, and reset to null by clearSelectBank
     * whenever the card type changes.
     */
    private BankModel selectBankModel;
    /**
     * Month and year are stored apart because the same popup is opened separately for each; a
     * credit card needs both before a code can be sent or the form submitted.
     */
    private String selectVaildMonth;
    private String selectVaildYear;
    /**
     * Starts false, so the first changeToDebitCard call also runs clearSelectBank and resets the
     * opening-bank label.
     */
    private boolean isDebitCard;
    private String TxSNBinding;//短信编码
    private UnbindCPCNFastPaymentApi unbindCPCNFastPaymentApi;//解绑接口
    private SetBankCardDefaultApi setBankCardDefaultApi;//设置默认
    private QueryUserBankCardByBCIDApi queryUserBankCardByBCIDApi;//查看银行卡
    private QueryOneUserBankCardApi queryOneUserBankCardApi;
    private DeleOneBankCardApi deleOneBankCardApi;
    private QueryCPCNFastPaymentXmlBanksApi queryCPCNFastPaymentXmlBanksApi;//查询银行列表
    private SendCPCNFastPaymentVerificationcodeApi sendCPCNFastPaymentVerificationcodeApi;//发送验证码
    private AddBankCardApi addBankCardApi;//新增绑定银行卡
    private VerificationCPCNFastPaymentApi verificationCPCNFastPaymentApi;//绑卡
    private int isDefault = 1;//默认是否
    private UserBankcardModel userBankcardModel;//查看银行卡详情

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_card_edit;
    }

    @Override
    protected void initViewsAndEvents() {
        // Created before anything else because getData, called below in view mode and again after
        // a successful set-default, reuses this instance.
        queryUserBankCardByBCIDApi = new QueryUserBankCardByBCIDApi(queryListener, (RxAppCompatActivity) mActivity);
        userBankcardModel = (UserBankcardModel) getIntent().getSerializableExtra("param");
        // No card passed means bind mode: the form opens on the debit type and the holder name is
        // prefilled and locked when the logged-in user has a real name.
        if (userBankcardModel == null) {
            contentLayout.setVisibility(View.VISIBLE);
            changeToDebitCard();
            UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
            if (userInfo != null && StringUtil.isNotEmpty(userInfo.getRealName())) {
                cardHolderNameEt.setText(userInfo.getRealName());
                cardHolderNameEt.setEnabled(false);
            }
        } else {
            // In view mode the content stays as laid out until queryListener fills it or hides it
            // on a network error.
            getData();//获取银行卡数据
        }
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        debitCardLayout.setOnClickListener(v -> changeToDebitCard());
        creditCardLayout.setOnClickListener(v -> changeToCreditCard());

        openingBankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankList();//获取银行列表
            }
        });
        validdateMonthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showValidDateSelectPop(false);
            }
        });
        validdateYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showValidDateSelectPop(true);
            }
        });

        sendSmsVerifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();//发送验证码
            }
        });

        // In bind mode the toggle only changes the isDefault value sent with submit; in view mode
        // it is sent at once, and setDefaultListener flips it back if the request fails.
        setDefaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDefault();
                if (userBankcardModel !=null){
                    setDefault();//设置默认或者取消默认
                }
            }
        });

        unbindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doUnbind();
            }
        });

        // The same button binds in bind mode and asks to unbind in view mode, because fillData
        // relabels it.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userBankcardModel == null) {//绑新卡
                    submit();//绑定或新增
                } else {//解绑旧卡
                    doUnbind();
                }
            }
        });

        cardHolderNameTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BankCardHolderNameTipsPop(mActivity, v).showAtRight();
            }
        });

    }

    private void getData() {
        // Loads the card whose BCID came in the intent or the last fillData; queryListener renders
        // the result.
        showLoadingBar();
        queryUserBankCardByBCIDApi.setParam(userBankcardModel.getBCID());
        HttpManager.getInstance(mActivity).doHttpDeal(queryUserBankCardByBCIDApi);
    }

    /*
    判断倒计时开始时间
     */
    public long sendVerfyTime = 0;//上次发送验证码的时间
    public long sendVerfyCountDown = 0;//倒计时秒数

    /*
    倒计时
     */
    public void beginCountDown() {

        // Stores the send time in seconds since the epoch, both in the field and in shared
        // preferences as a string under "sendVerfyTime".
        sendVerfyTime = new Date().getTime() / 1000;
        SharedPreferencesUtil.getInstance().put("sendVerfyTime", sendVerfyTime + "");
        // The button is disabled for 60 seconds: the runnable runs once a second, showing 59 after
        // the first tick and re-enabling the button with the resend text when the count reaches 0.
        sendVerfyCountDown = 60;//倒计时
        sendSmsVerifyBtn.setText("已发送( " + sendVerfyCountDown + " )");
        sendSmsVerifyBtn.setEnabled(false);
        handler.postDelayed(runnable, 1000);
    }


    /**
     * Built with no Looper argument, so it posts to the thread that creates the activity, which
     * lets the runnable update views directly.
     */
    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick lowers the count by one and reposts itself only while the count is above
            // zero, so the chain ends by itself after the last tick.
            sendVerfyCountDown--;
            if (sendVerfyCountDown <= 0) {
                sendSmsVerifyBtn.setText(R.string.resend);
                sendSmsVerifyBtn.setEnabled(true);
            } else {
                sendSmsVerifyBtn.setText("已发送( " + sendVerfyCountDown + " )");
                sendSmsVerifyBtn.setEnabled(false);
                handler.postDelayed(this, 1000);
            }
        }
    };


    private void doUnbind() {
        // Nothing is sent until the user answers the confirmation dialog.
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mActivity, "确认解除绑定吗？", "（解除后银行服务将不可用）", "确定",
                new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Only which == 1 sends the request; any other answer just closes the
                        // dialog.
                        if (which == 1) {
                            // The API object is created on first use and reused for later unbinds.
                            if (unbindCPCNFastPaymentApi == null) {
                                unbindCPCNFastPaymentApi = new UnbindCPCNFastPaymentApi(unbindListener, (RxAppCompatActivity) mActivity);
                            }
                            // Uses the BCID of the card loaded into userBankcardModel.
                            unbindCPCNFastPaymentApi.setParam(userBankcardModel.getBCID());
                            HttpManager.getInstance(mActivity).doHttpDeal(unbindCPCNFastPaymentApi);
                            showLoadingBar();
                        }
                    }
                });
    }

    /**
     * Holds 0 until changeToDebitCard or changeToCreditCard runs; the value is sent as the card
     * type with the bank-list, send-code and bind requests.
     */
    private int bandcardType;

    private void changeToDebitCard() {
        // Clears the bank only when the type actually changes, so tapping the already selected
        // type keeps the chosen bank.
        if (!isDebitCard) {
            clearSelectBank();
        }
        isDebitCard = true;
        // Debit cards need no CVN2 or validity date, so both rows are hidden.
        cvn2Layout.setVisibility(View.GONE);
        durationLayout.setVisibility(View.GONE);
        debitCardSelectIv.setImageResource(R.mipmap.icon_bank_card_selected);
        creditCardSelectIv.setImageResource(R.mipmap.icon_bank_card_unselect);
        bandcardType = 10;//类型(10为储蓄卡，20为信用卡) int
    }

    private void changeToCreditCard() {
        // Leaving debit for credit drops the bank chosen for the debit list.
        if (isDebitCard) {
            clearSelectBank();
        }
        isDebitCard = false;
        // Credit cards need a CVN2 and a validity date, so both rows are shown and later checked
        // in sendVerificationCode and submit.
        cvn2Layout.setVisibility(View.VISIBLE);
        durationLayout.setVisibility(View.VISIBLE);
        debitCardSelectIv.setImageResource(R.mipmap.icon_bank_card_unselect);
        creditCardSelectIv.setImageResource(R.mipmap.icon_bank_card_selected);
        bandcardType = 20;//类型(10为储蓄卡，20为信用卡) int
    }

    /**
     * The banks offered depend on the card type, so a type change drops the bank picked for the
     * other type.
     */
    private void clearSelectBank() {
        selectBankModel = null;
        openingBankTv.setText(R.string.opening_bank_select);
        openingBankTv.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
    }

    /**
     * Renders a loaded card read-only and keeps it as userBankcardModel, so later unbind and
     * set-default calls use its BCID; a null card leaves the screen unchanged.
     */
    private void fillData(UserBankcardModel data) {
        if (data == null) {
            return;
        }
        userBankcardModel = data;
        contentLayout.setVisibility(View.VISIBLE);
        // Only the matching card-type option stays visible, so the user cannot switch type on a
        // bound card.
        if (data.getCardType() == 10) {//储蓄卡
            debitCardLayout.setVisibility(View.VISIBLE);
            creditCardLayout.setVisibility(View.GONE);
            // This may call clearSelectBank and reset the bank label; the bank name is written
            // after this call, so the reset is overwritten.
            changeToDebitCard();
        } else {
            debitCardLayout.setVisibility(View.GONE);
            creditCardLayout.setVisibility(View.VISIBLE);
            changeToCreditCard();
            cvn2Et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            cvn2Et.setText(data.getCVN2());
            cvn2Et.setEnabled(false);
            validdateMonthTriangleIv.setVisibility(View.GONE);
            // A four-character date is shown as a full year and month, e.g. "2708" becomes "20" +
            // "27" + "-" + "08" = "2027-08"; any other value is shown as it came.
            if (StringUtil.isNotEmpty(data.getValidDate()) && data.getValidDate().length() == 4) {//信用卡有效期
                validdateMonthTv.setText("20" + data.getValidDate().substring(0, 2) + "-" + data.getValidDate().substring(2));
            } else {
                validdateMonthTv.setText(data.getValidDate());
            }
            validdateMonthTv.setTextColor(mActivity.getResources().getColor(R.color.color_555555));
            // The year picker is hidden because the month label now carries the whole date.
            validdateYearLayout.setVisibility(View.GONE);
            validdateDivider.setVisibility(View.GONE);
        }

        barTitleTv.setText(R.string.my_bank_card);
        submitBtn.setText(R.string.unbind);
        tipsTv.setText(R.string.check_bank_card_tips);
        captchaLayout.setVisibility(View.GONE);
        openingBankTriangleIv.setVisibility(View.GONE);
        cardHolderNameEt.setText(data.getRealName());
        cardHolderNameEt.setEnabled(false);
        // The ID card and card numbers are shown through StringUtil's enIdCardNum and
        // enBankCardNum rather than as the raw stored values.
        idcardNumEt.setText(StringUtil.enIdCardNum(data.getIDCard()));
        idcardNumEt.setEnabled(false);
        openingBankTv.setText(data.getBankName());
        openingBankTv.setTextColor(mActivity.getResources().getColor(R.color.color_555555));
        bankCardNumEt.setText(StringUtil.enBankCardNum(data.getBankCard()));
        bankCardNumEt.setEnabled(false);
        mobileNumEt.setText(data.getPhone());
        mobileNumEt.setEnabled(false);
        // Any value other than 1 counts as not default, and the local flag is taken from the
        // server so later toggles start from the stored state.
        if (data.getIsDefault() == 1) {
            isDefault = 1;
            setDefaultSelectIv.setImageResource(R.mipmap.icon_selected);
        } else {
            isDefault = 0;
            setDefaultSelectIv.setImageResource(R.mipmap.icon_bank_card_unselect);
        }
    }


    /**
     * The banks are requested for the current bandcardType; bankListListener stores the list and
     * opens the picker only on a status of 1.
     */
    private void getBankList() {
        showLoadingBar();
        if (queryCPCNFastPaymentXmlBanksApi == null) {
            queryCPCNFastPaymentXmlBanksApi = new QueryCPCNFastPaymentXmlBanksApi(bankListListener, (RxAppCompatActivity) mActivity);
        }
        queryCPCNFastPaymentXmlBanksApi.setParam(bandcardType);
        HttpManager.getInstance(mActivity).doHttpDeal(queryCPCNFastPaymentXmlBanksApi);
    }

    /**
     * Passes the current bank ID, or null if none is chosen, so the popup can mark the current
     * choice.
     */
    private void showBankSelectPop() {
        String bankId = null;
        if (selectBankModel != null) {
            bankId = selectBankModel.getBankID();
        }
        BankSelectPop pop = new BankSelectPop(mActivity);
        pop.setData(bankModelList, bankId);
        pop.showAtBottom(contentView);
        pop.setOnBankSelectListener(new BankSelectPop.OnBankSelectListener() {
            @Override
            public void onConfirm(int selectPos, BankModel bankModel) {
                // The confirmed bank is kept for the send-code and bind requests, and its name
                // replaces the hint text.
                selectBankModel = bankModel;
                openingBankTv.setText(selectBankModel.getBankName());
                openingBankTv.setTextColor(mActivity.getResources().getColor(R.color.color_555555));
            }
        });
    }

    /**
     * One popup serves both pickers: isSelectYear decides whether the year or the month from
     * onConfirm is stored, and the other value is ignored.
     */
    private void showValidDateSelectPop(final boolean isSelectYear) {
        ValidDateSelectPop pop = new ValidDateSelectPop(mActivity);
        pop.setData(isSelectYear);
        pop.showAtBottom(contentView);
        pop.setOnValidDateSelectListener(new ValidDateSelectPop.OnValidDateSelectListener() {
            @Override
            public void onConfirm(String year, String month) {
                if (isSelectYear) {
                    selectVaildYear = year;
                    validdateYearTv.setTextColor(mActivity.getResources().getColor(R.color.color_555555));
                    validdateYearTv.setText(selectVaildYear);
                } else {
                    selectVaildMonth = month;
                    validdateMonthTv.setTextColor(mActivity.getResources().getColor(R.color.color_555555));
                    validdateMonthTv.setText(selectVaildMonth);
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode() {
        // Fields are checked in order name, ID card, bank, card number, mobile, then the
        // credit-only date and CVN2; the first missing one shows its toast and stops the request.
        String realName = cardHolderNameEt.getText().toString();
        String bankcard = bankCardNumEt.getText().toString();
        String idcard = idcardNumEt.getText().toString();
        String mobile = mobileNumEt.getText().toString();
        String cvn2 = cvn2Et.getText().toString();

        if (StringUtil.isEmpty(realName)) {
            ToastUtil.showToast(mActivity, R.string.real_name_input);
            return;
        }
        if (StringUtil.isEmpty(idcard)) {
            ToastUtil.showToast(mActivity, R.string.idcard_num_input);
            return;
        }
        if (selectBankModel == null) {
            ToastUtil.showToast(mActivity, R.string.opening_bank_select);
            return;
        }
        if (StringUtil.isEmpty(bankcard)) {
            ToastUtil.showToast(mActivity, R.string.bank_card_num_input);
            return;
        }
        if (StringUtil.isEmpty(mobile)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }
        String validDate = null;
        if (!isDebitCard) {
            if (StringUtil.isEmpty(selectVaildMonth) || StringUtil.isEmpty(selectVaildYear)) {
                ToastUtil.showToast(mActivity, R.string.duration_select);
                return;
            }
            if (StringUtil.isEmpty(cvn2)) {
                ToastUtil.showToast(mActivity, R.string.cvn2_input);
                return;
            }
            // The date is sent as the year text followed by the month text, exactly as the pickers
            // returned them.
            validDate = selectVaildYear + selectVaildMonth;
        } else {
            // For a debit card the CVN2 is sent as null even if the hidden field still holds text
            // typed while credit was selected, and validDate stays null.
            cvn2 = null;
        }

        if (sendCPCNFastPaymentVerificationcodeApi == null) {
            sendCPCNFastPaymentVerificationcodeApi = new SendCPCNFastPaymentVerificationcodeApi(sendCodeListener, (RxAppCompatActivity) mActivity);
        }

        // The bank ID, name and icon come from the selected BankModel; the reply is handled by
        // sendCodeListener, which keeps TxSNBinding for submit.
        sendCPCNFastPaymentVerificationcodeApi.setParam(selectBankModel.getBankID(), selectBankModel.getBankName(), selectBankModel.getIcon(),
                realName, bankcard, idcard, mobile, bandcardType, validDate, cvn2);
        HttpManager.getInstance(mActivity).doHttpDeal(sendCPCNFastPaymentVerificationcodeApi);
        showLoadingBar();
    }

    /**
     * 绑定下一步
     */
    private void submit() {
        // Runs the same checks as sendVerificationCode and also requires the SMS code, checked
        // after the mobile number.
        String realName = cardHolderNameEt.getText().toString();
        String bankcard = bankCardNumEt.getText().toString();
        String idcard = idcardNumEt.getText().toString();
        String mobile = mobileNumEt.getText().toString();
        String cvn2 = cvn2Et.getText().toString();
        String captcha = captchaEt.getText().toString();
        if (StringUtil.isEmpty(realName)) {
            ToastUtil.showToast(mActivity, R.string.real_name_input);
            return;
        }
        if (StringUtil.isEmpty(idcard)) {
            ToastUtil.showToast(mActivity, R.string.idcard_num_input);
            return;
        }
        if (selectBankModel == null) {
            ToastUtil.showToast(mActivity, R.string.opening_bank_select);
            return;
        }
        if (StringUtil.isEmpty(bankcard)) {
            ToastUtil.showToast(mActivity, R.string.bank_card_num_input);
            return;
        }
        if (StringUtil.isEmpty(mobile)) {
            ToastUtil.showToast(mActivity, R.string.mobile_num_input);
            return;
        }
        if (StringUtil.isEmpty(captcha)) {
            ToastUtil.showToast(mActivity, R.string.sms_captcha_input);
            return;
        }
        String validDate = null;
        if (!isDebitCard) {
            if (StringUtil.isEmpty(selectVaildMonth) || StringUtil.isEmpty(selectVaildYear)) {
                ToastUtil.showToast(mActivity, R.string.duration_select);
                return;
            }
            if (StringUtil.isEmpty(cvn2)) {
                ToastUtil.showToast(mActivity, R.string.cvn2_input);
                return;
            }
            validDate = selectVaildYear + selectVaildMonth;
        } else {
            cvn2 = null;
        }

        if (verificationCPCNFastPaymentApi == null) {
            verificationCPCNFastPaymentApi =
                    new VerificationCPCNFastPaymentApi(verificationListener, (RxAppCompatActivity) mActivity);
        }
        // Sends whatever TxSNBinding holds, which sendCodeListener sets from the reply message of
        // the last successful send, together with the typed code and the current isDefault value.
        verificationCPCNFastPaymentApi.setParam(TxSNBinding, captcha, bankcard, selectBankModel.getBankName(), selectBankModel.getIcon(),
                validDate, cvn2, realName, idcard, mobile, bandcardType, isDefault);
        HttpManager.getInstance(mActivity).doHttpDeal(verificationCPCNFastPaymentApi);
        showLoadingBar();
    }


    /**
     * Status 1 means the card was unbound and the screen closes; any other status shows the server
     * message and keeps the screen open.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> unbindListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> model) {
            if (model.getStatus() == 1) {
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

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();

        }
    };

    private HttpOnNextListener<BaseObjectResModel<String>> deleListener = new HttpOnNextListener<BaseObjectResModel<String>>() {

        @Override
        public void onNext(BaseObjectResModel<String> model) {
            if (model.getStatus() == 1) {
                finish();
            } else {
                ToastUtil.showToast(mActivity, model.getMsg());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<String>> setDefaultListener = new HttpOnNextListener<BaseObjectResModel<String>>() {

        @Override
        public void onNext(BaseObjectResModel<String> model) {
            // On success the card is reloaded, so isDefault and the checkbox are taken again from
            // the server by fillData.
            if (model.getStatus() == 1) {
                ToastUtil.showToast(mActivity, "设置成功！");
                getData();//刷新信息
            } else {
                // The click handler flipped the flag before sending, so flipping again here
                // restores the state shown before the tap.
                toggleDefault();
                ToastUtil.showToast(mActivity, model.getMsg());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A network error also restores the flag flipped by the click.
            toggleDefault();
            ToastUtil.showToast(mActivity, R.string.neterror);
        }

    };

    /**
     * Flips isDefault and its checkbox; a failed set-default request flips them back.
     */
    private void toggleDefault() {
        // Any value other than 1 becomes 1, and 1 becomes 0.
        isDefault = isDefault == 1 ? 0 : 1;
        setDefaultSelectIv.setImageResource(isDefault == 1 ? R.mipmap.icon_selected : R.mipmap.icon_bank_card_unselect);
    }

    private void setDefault() {
        if (setBankCardDefaultApi == null) {
            setBankCardDefaultApi = new SetBankCardDefaultApi(setDefaultListener, (RxAppCompatActivity) mActivity);
        }
        // Sends the value already flipped by toggleDefault, i.e. the state the user wants.
        setBankCardDefaultApi.setParam(userBankcardModel.getBCID(), isDefault);
        HttpManager.getInstance(mActivity).doHttpDeal(setBankCardDefaultApi);
        showLoadingBar();
    }

    private HttpOnNextListener<BaseObjectResModel<UserBankcardModel>> queryListener =
            new HttpOnNextListener<BaseObjectResModel<UserBankcardModel>>() {

                @Override
                public void onNext(BaseObjectResModel<UserBankcardModel> model) {
                    // Status 1 renders the card; any other status shows the server message through
                    // showNoData instead of the form.
                    if (model.getStatus() == 1) {
                        fillData(model.getResult());
                    } else {
                        showNoData(model.getMsg());
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideHintView();

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Hides the form and shows a network error view whose retry click runs the
                    // same BCID query again.
                    contentLayout.setVisibility(View.GONE);
                    showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            };

    private HttpOnNextListener<BaseObjectResModel<String>> addCardListener =
            new HttpOnNextListener<BaseObjectResModel<String>>() {

                @Override
                public void onNext(BaseObjectResModel<String> model) {
                    if (model.getStatus() == 1) {
                        ToastUtil.showToast(mActivity, "绑定成功！");
                        finish();
                    } else {
                        ToastUtil.showToast(mActivity, model.getMsg());
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideHintView();
                }
            };

    private HttpOnNextListener<BaseObjectResModel<String>> verificationListener =
            new HttpOnNextListener<BaseObjectResModel<String>>() {

                @Override
                public void onNext(BaseObjectResModel<String> model) {
                    if (model.getStatus() == 1) {
                        ToastUtil.showToast(mActivity, "绑定成功！");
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

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideHintView();
                }
            };


    private HttpOnNextListener<BaseObjectResModel<String>> sendCodeListener = new HttpOnNextListener<BaseObjectResModel<String>>() {

        @Override
        public void onNext(BaseObjectResModel<String> model) {
            if (model.getStatus() == 1) {
                ToastUtil.showToast(mActivity, R.string.captcha_success);
                beginCountDown();
                // The reply message is not shown here; on success it is kept as the binding serial
                // number that submit must send with the SMS code.
                TxSNBinding = model.getMsg();//短信编码
            } else if (model.getStatus() == -1) {
                // Status -1 shows a failure dialog whose only action closes the screen, whatever
                // button reports, and also shows the server message as a toast.
                AlertHelper.showSimpleAlertDialog((AppCompatActivity) mActivity, "操作失败", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        finish();
                    }
                });
                ToastUtil.showToast(mActivity, model.getMsg());
            } else {
                ToastUtil.showToast(mActivity, model.getMsg());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseListResModel<BankModel>> bankListListener =
            new HttpOnNextListener<BaseListResModel<BankModel>>() {

                @Override
                public void onNext(BaseListResModel<BankModel> model) {
                    if (model.getStatus() == 1) {
                        // The list is stored before the popup opens because showBankSelectPop
                        // reads bankModelList.
                        bankModelList = model.getResult();
                        showBankSelectPop();//显示下拉列表
                    } else {
                        ToastUtil.showToast(mActivity, model.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtil.showToast(mActivity, R.string.neterror);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideHintView();
                }
            };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending countdown tick so the runnable stops touching the button after the
        // activity is gone.
        handler.removeCallbacks(runnable);
        // Hands every API field to HttpManager.cancel, whether or not it was created during this
        // screen's life.
        HttpManager.getInstance(mActivity).cancel(queryCPCNFastPaymentXmlBanksApi);
        HttpManager.getInstance(mActivity).cancel(queryOneUserBankCardApi);
        HttpManager.getInstance(mActivity).cancel(sendCPCNFastPaymentVerificationcodeApi);
        HttpManager.getInstance(mActivity).cancel(addBankCardApi);
        HttpManager.getInstance(mActivity).cancel(deleOneBankCardApi);
        HttpManager.getInstance(mActivity).cancel(queryUserBankCardByBCIDApi);
        HttpManager.getInstance(mActivity).cancel(setBankCardDefaultApi);
        HttpManager.getInstance(mActivity).cancel(unbindCPCNFastPaymentApi);
        HttpManager.getInstance(mActivity).cancel(verificationCPCNFastPaymentApi);
    }
}
