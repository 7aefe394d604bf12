/*
 * Shows the payment screen for one order flow. Each resume fetches the order's remaining-payment
 * data, fills in order details, status, a countdown to the order's out date and payment history,
 * and then loads the user's bank cards. The user picks one of three pay ways and enters an amount.
 * The pay button then either asks for a payment password and sends a bank-card fast payment, or
 * requests app-pay parameters and hands them to the WeChat SDK. Fields such as payWay, selectBcId,
 * isPaying and shopBankPayModel link the click handlers to the network listeners, and payment
 * results lead to the success screen with the typed amount.
 */
package com.bravario.ui.buy;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.CheckoutBankCardAdapter;
import com.bravario.adapter.CheckoutPayRecordLinearAdapter;
import com.bravario.api.APPToPayApi;
import com.bravario.api.CPCNFastPaymentApi;
import com.bravario.api.IsSetPayPwdApi;
import com.bravario.api.QueryShopBankPayApi;
import com.bravario.api.QueryUserIDAllBandCardListApi;
import com.bravario.api.RefurbishCPCNStatusApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.SoftKeyBoardListener;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.AppPayInfoModel;
import com.bravario.model.BankPayUserFlowListModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CheckoutPayRecordLinearModel;
import com.bravario.model.CountDownModel;
import com.bravario.model.ShopBankPayModel;
import com.bravario.model.ShopBankTradeListModel;
import com.bravario.model.UserBankcardModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 支付界面
 */
public class CheckoutActivity extends BaseActivity {

    private static final String TAG = "CheckoutActivity";
    /**
     * Selected pay way, one of the three constants below. The pay button, fillData and doAppPay
     * all read it, and it starts at 0, which equals BANKCARDPAY.
     */
    private int payWay = 0;
    private static final int BANKCARDPAY = 0; //银行卡支付
    private static final int WEIXINPAY = 1;   //微信支付
    private static final int ALIPAYPAY = 2;   //支付宝支付
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.expand_layout)
    LinearLayout expandLayout;
    @BindView(R.id.expand_tv)
    TextView expandTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.consignee_tv)
    TextView consigneeTv;
    @BindView(R.id.order_total_amount_tv)
    TextView orderTotalAmountTv;
    @BindView(R.id.should_pay_amount_tv)
    TextView shouldPayAmountTv;
    @BindView(R.id.card_layout)
    LinearLayout cardLayout;
    @BindView(R.id.card_rv)
    RecyclerView cardRv;
    @BindView(R.id.add_card_tv)
    TextView addCardTv;
    @BindView(R.id.bank_card_payment_layout)
    LinearLayout bankCardPaymentLayout;
    @BindView(R.id.bank_card_payment_line)
    View bankCardPaymentLine;
    @BindView(R.id.weixin_payment_layout)
    LinearLayout weixinPaymentLayout;
    @BindView(R.id.weixin_payment_line)
    View weixinPaymentLine;
    @BindView(R.id.weixin_payment_iv)
    ImageView weixinPaymentIv;
    @BindView(R.id.alipay_payment_layout)
    LinearLayout alipayPaymentLayout;
    @BindView(R.id.alipay_payment_line)
    View alipayPaymentLine;
    @BindView(R.id.alipay_payment_iv)
    ImageView alipayPaymentIv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.order_status_desc_tv)
    TextView orderStatusDescTv;
    @BindView(R.id.flow_info_layout)
    LinearLayout flowInfoLayout;
    @BindView(R.id.pay_rv)
    RecyclerView payRv;
    @BindView(R.id.left_divider)
    View leftDivider;
    @BindView(R.id.right_divider)
    View rightDivider;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * Whether the bank card list shows all cards. It is toggled by expandLayout and passed to the
     * card adapter.
     */
    private boolean isExpand;
    /**
     * Remaining count to the order's out date, lowered by one on each one-second tick of
     * startPassTime.
     */
    private int countDown;
    /**
     * Non-null only while a countdown runs. startPassTime treats null as "not running", so at most
     * one timer exists at a time.
     */
    private ScheduledExecutorService scheduledExecutor;
    @BindView(R.id.count_down_layout)
    LinearLayout countDownLayout;
    @BindView(R.id.day_layout)
    LinearLayout dayLayout;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.day_text_tv)
    TextView dayTextTv;
    @BindView(R.id.hour_layout)
    LinearLayout hourLayout;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.hour_text_tv)
    TextView hourTextTv;
    @BindView(R.id.minutes_layout)
    LinearLayout minutesLayout;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.minutes_text_tv)
    TextView minutesTextTv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.refresh_pay_status_tv)
    TextView refreshPayStatusTv;
    @BindView(R.id.middle_sv)
    NestedScrollView middleSv;
    /**
     * True from the moment the password dialog opens until a password is entered. While it is
     * true, howToFinish calls hideHintView and clears the flag instead of leaving the screen.
     */
    private boolean isPayPwdViewShow;
    @BindView(R.id.pay_amount_et)
    EditText payAmountEt;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_checkout;
    }


    /**
     * Intent extra "type", default 0. It is only passed on to the success screen.
     */
    private int orderType;
    /**
     * Order flow id from the "id" extra. It keys the order query, both payment requests and the
     * status refresh.
     */
    private String flowId;
    /**
     * BCID of the chosen bank card. fillCardData sets it to the default card, or to the first card
     * if none is default, and item clicks change it; doBankPay sends it.
     */
    private String selectBcId;
    private CheckoutBankCardAdapter bankCardAdapter;
    private QueryShopBankPayApi queryShopBankPayApi;
    private QueryUserIDAllBandCardListApi queryUserIDAllBandCardListApi;
    private CPCNFastPaymentApi cpcnFastPaymentApi;
    private APPToPayApi appToPayApi;
    private IWXAPI msgApi;
    /**
     * Class name of the launching screen. howToFinish uses it to decide whether leaving goes to
     * the home view.
     */
    private String sourcePage;
    /**
     * Guards the pay button against repeat taps. It is set after a payment request is sent and
     * cleared in onComplete of appToPayListener and payListener.
     */
    private boolean isPaying;
    /**
     * Order data saved by fillData. The pay button compares the typed amount against its remaining
     * amount, so the order must have loaded before a tap is handled.
     */
    private ShopBankPayModel shopBankPayModel;
    private IsSetPayPwdApi isSetPayPwdApi;

    @Override
    protected void initViewsAndEvents() {
        orderType = getIntent().getIntExtra("type", 0);
        flowId = getIntent().getStringExtra("id");
        sourcePage = getIntent().getStringExtra("sourcePage");
        // The order query is built once with flowId and reused by getData on every resume,
        // countdown expiry and timeout retry.
        queryShopBankPayApi = new QueryShopBankPayApi(shopBankListener, (RxAppCompatActivity) mActivity);
        queryShopBankPayApi.setParam(flowId);

        // Registers with the WeChat SDK so that msgApi.sendReq in doWeixinPay can reach the WeChat
        // client.
        msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                howToFinish();
            }
        });

        // The three selectors only restyle the tabs and set payWay; nothing is sent until the pay
        // button is tapped.
        bankCardPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useBankCardPay();
            }
        });

        weixinPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useWeixinPay();
            }
        });

        alipayPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useAlipay();
            }
        });

        payTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a payment request is in flight.
                if (isPaying) {
                    return;
                }
                final double finalAmount;
                try {
                    // Parses the field and checks its range against leftPay. For example, with
                    // leftPay 100, the values 12.5 and 100 pass, while 0, -3 and 100.01 are
                    // refused. Text like "abc" or an empty field throws NumberFormatException and
                    // shows the numeric-amount toast.
                    finalAmount = Double.valueOf(payAmountEt.getText().toString());
                    if (finalAmount <= 0) {
                        ToastUtil.showToast(mActivity, "金额必须大于0");
                        return;
                    }
                    if (finalAmount > shopBankPayModel.getRemainPayEntity().getLeftPay()) {
                        ToastUtil.showToast(mActivity, "支付金额必须小于待付款金额");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(mActivity, "金额必须是数字");
                    return;
                }
                // The bank-card path needs a payment password. checkIsSetPayPwd returns false when
                // the password is unset or its status is still unknown, and in that case this tap
                // sends nothing.
                if (payWay == BANKCARDPAY) {
                    if (checkIsSetPayPwd()) {
                        isPayPwdViewShow = true;
                        final PayPwdAlertDialog payPwdAlertDialog = new PayPwdAlertDialog();
                        payPwdAlertDialog.setArguments(finalAmount);
                        payPwdAlertDialog.setOnPayPasswordListener(new PayPwdAlertDialog.OnPayPasswordListener() {
                            @Override
                            public void onFinish(String psd) {
                                // The password is entered, so the back key no longer treats the
                                // dialog as shown. The request goes out first and the guard is set
                                // right after; payListener.onComplete clears it.
                                isPayPwdViewShow = false;
                                doBankPay(finalAmount, selectBcId, flowId, psd);
                                isPaying = true;
                                payPwdAlertDialog.dismissAllowingStateLoss();
                            }
                        });
                        payPwdAlertDialog.showNow(getSupportFragmentManager(), "");
                    }
                } else {
                    if (isPaying) {
                        return;
                    }
                    // Non-card ways go through getAppToPayData, which picks the channel code from
                    // payWay; the WeChat result comes back later through onNewIntent.
                    getAppToPayData(finalAmount, flowId, payWay);
                    isPaying = true;
                }
            }
        });

        expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the label and lets the adapter decide how many cards to draw. fillCardData
                // shows this toggle only for more than three cards.
                isExpand = !isExpand;
                if (isExpand) {
                    expandTv.setText(R.string.expand_less);
                } else {
                    expandTv.setText(R.string.expand_more);
                }

                bankCardAdapter.setExpand(isExpand);
                bankCardAdapter.notifyDataSetChanged();
            }
        });

        addCardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onResume reloads the order and then the card list, so a card added in the editor
                // appears when the user returns.
                ActivityManager.getInstance().showBankcardEditActivity(mActivity, null);
            }
        });

        refreshPayStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server to refresh this flow's CPCN status. refurbishListener reloads
                // the order when the answer has status 1.
                refurbish();
            }
        });
        // fillData reapplies payWay on each load, so the chosen way survives reloads from
        // onResume.
        payWay = BANKCARDPAY;
        // Hides the bottom pay bar while the soft keyboard is up and scrolls the middle scroll
        // view to its bottom. The bar comes back when the keyboard hides.
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                bottomLayout.setVisibility(View.GONE);
                middleSv.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void keyBoardHide(int height) {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });
        // An empty listener makes contentView clickable, so taps on it are consumed there.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //检测是否已经设置过交易密码
    private boolean checkIsSetPayPwd() {
        // The application caches a three-state flag: 1 means set, -1 means not set, and any other
        // value means unknown. In the unknown case, this first tap only starts the query and
        // returns false, and the user must tap again once isSetPayPwdListener has stored 1.
        if (TeamaxApplication.getInstance().getIsSetPayPwd() == 1) {//已经设置
            return true;
        } else if (TeamaxApplication.getInstance().getIsSetPayPwd() == -1) {//未设置
            showSetPayPwdAlert();
            return false;
        } else {
            // The query object is created once and reused for later checks.
            if (isSetPayPwdApi == null) {
                isSetPayPwdApi = new IsSetPayPwdApi(isSetPayPwdListener, (RxAppCompatActivity) mActivity);
            }
            HttpManager.getInstance(mActivity).doHttpDeal(isSetPayPwdApi);
            return false;
        }
    }

    //弹出设置支付密码提醒弹框
    private void showSetPayPwdAlert() {
        // Shown when no payment password exists; the pay button sends nothing until one is set.
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mActivity,
                "您尚未设置支付密码！",
                "（要设置支付密码才能完成支付哦~）",
                "去设置", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int buttonId) {
                        // Only button id 1 opens the authentication screen with argument 4; any
                        // other id does nothing here.
                        if (buttonId == 1) {
                            ActivityManager.getInstance().showAuthenticationActivity(mActivity, 4);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the order after the user returns from the card
        // editor, password setup or the WeChat client.
        getData();
    }

    //cpcn快捷支付
    private void doBankPay(double payAmount, String bcId, String payId, String payPwd) {
        // Created lazily on the first bank payment and reused afterwards, so onDestroy cancels the
        // same object.
        if (cpcnFastPaymentApi == null) {
            cpcnFastPaymentApi = new CPCNFastPaymentApi(payListener, (RxAppCompatActivity) mActivity);
        }
        // payId is the order's flowId and payPwd is the text from the password dialog. The loading
        // bar shown next is hidden by payListener.onComplete.
        cpcnFastPaymentApi.setParam(payAmount, bcId, payId, payPwd);
        HttpManager.getInstance(mActivity).doHttpDeal(cpcnFastPaymentApi);
        showLoadingBar();
    }

    //获取appToPay支付参数
    private void getAppToPayData(double payAmount, String payId, int payType) {
        if (appToPayApi == null) {
            appToPayApi = new APPToPayApi(appToPayListener, (RxAppCompatActivity) mActivity);
        }

        // Channel code sent to the server: 13 when payWay is WEIXINPAY, 23 for any other way.
        int code;
        if (payType == WEIXINPAY) {
            code = 13;
        } else {
            code = 23;
        }
        // The amount is sent as the string form of the double. For example, 12.5 becomes "12.5"
        // and 100 becomes "100.0".
        appToPayApi.setParam(payId, payAmount + "", code);
        HttpManager.getInstance(mActivity).doHttpDeal(appToPayApi);
        showLoadingBar();
    }

    /**
     * appToPay监听器实现
     */
    private HttpOnNextListener<BaseObjectResModel<AppPayInfoModel>> appToPayListener = new HttpOnNextListener<BaseObjectResModel<AppPayInfoModel>>() {
        @Override
        public void onNext(BaseObjectResModel<AppPayInfoModel> baseObjectResModel) {
            // Only status 1 carries pay parameters; any other status shows the server's message.
            if (baseObjectResModel.getStatus() == 1) {
                doAppPay(baseObjectResModel.getResult());
            } else {
                ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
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
            // Clears the repeat-tap guard once this request ends. The WeChat result itself arrives
            // later and separately through onNewIntent.
            isPaying = false;
            hideHintView();
        }
    };

    /**
     * 是否设置支付密码监听实现
     */
    private HttpOnNextListener<BaseObjectResModel<String>> isSetPayPwdListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseObjectResModel) {
            // Any status other than 1 prompts the user to set a password, and the raw status is
            // cached. A status of -1 makes later taps show the alert at once, while any other
            // non-1 value keeps later taps in the query-again branch.
            if (baseObjectResModel.getStatus() != 1) {
                showSetPayPwdAlert();
            }
            TeamaxApplication.getInstance().setIsSetPayPwd(baseObjectResModel.getStatus());
        }
    };

    //调起app支付
    private void doAppPay(AppPayInfoModel payInfoModel) {
        // ALIPAYPAY goes to doAliPay; every other way uses the WeChat parameters in authCode.
        if (payWay == ALIPAYPAY) {
            doAliPay();
        } else {
            doWeixinPay(payInfoModel.getAuthCode());
        }
    }

    //支付宝支付
    private void doAliPay() {

    }

    //微信支付
    private void doWeixinPay(String authCode) {
        // authCode holds a JSON object whose fields map onto PayReq. The key "package" fills
        // packageValue and "paySign" fills sign; the other keys match the field names.
        JSONObject json = JSON.parseObject(authCode);
        PayReq req = new PayReq();
        req.appId = json.getString("appId");
        req.partnerId = json.getString("partnerId");        // 商户号
        req.prepayId = json.getString("prepayId");                // 预支付交易会话ID
        req.packageValue = json.getString("package");    // 扩展字段
        req.nonceStr = json.getString("nonceStr");                // 随机字符串
        req.timeStamp = json.getString("timeStamp");        // 时间戳
        req.sign = json.getString("paySign");
        // Opens the WeChat client. onNewIntent reads the WxPayStatus and WxPayRespType extras for
        // the outcome.
        msgApi.sendReq(req);
    }

    //刷新支付状态监听
    private HttpOnNextListener<BaseObjectResModel<String>> refurbishListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseObjectResModel) {
            // Status 1 means the refresh succeeded; any other status leaves the screen unchanged.
            if (baseObjectResModel.getStatus() == 1) {
                //重新获取支付信息
                getData();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();

        }
    };

    private RefurbishCPCNStatusApi refurbishCPCNStatusApi;

    private void refurbish() {
        if (refurbishCPCNStatusApi == null) {
            refurbishCPCNStatusApi = new RefurbishCPCNStatusApi(refurbishListener, (RxAppCompatActivity) mActivity);
        }
        // The parameter is reset before each call, though flowId stays the same for the screen's
        // life.
        refurbishCPCNStatusApi.setParam(flowId);
        HttpManager.getInstance(mActivity).doHttpDeal(refurbishCPCNStatusApi);
    }


    /**
     * 银行卡支付
     */
    private void useBankCardPay() {
        // Each selector calls resetPayUI first to grey all three tabs, then highlights its own tab
        // and hides the dividers beside it.
        resetPayUI();
        bankCardPaymentLayout.setBackgroundColor(Color.WHITE);
        bankCardPaymentLine.setVisibility(View.GONE);
        leftDivider.setVisibility(View.GONE);
        // The tips text and the card list are shown only for bank card payment; the other
        // selectors keep the card list hidden, and resetPayUI hides the tips.
        tipsTv.setVisibility(View.VISIBLE);
        payTypeTv.setText(R.string.bank_card_payment);
        payWay = BANKCARDPAY;
        cardLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 微信支付
     */
    private void useWeixinPay() {
        resetPayUI();
        weixinPaymentLayout.setBackgroundColor(Color.WHITE);
        weixinPaymentIv.setVisibility(View.VISIBLE);
        weixinPaymentLine.setVisibility(View.GONE);
        leftDivider.setVisibility(View.GONE);
        rightDivider.setVisibility(View.GONE);

        payTypeTv.setText(R.string.weixin_payment);
        payWay = WEIXINPAY;
        cardLayout.setVisibility(View.GONE);
    }

    /**
     * 支付宝支付
     */
    private void useAlipay() {
        resetPayUI();
        alipayPaymentLayout.setBackgroundColor(Color.WHITE);
        alipayPaymentIv.setVisibility(View.VISIBLE);
        alipayPaymentLine.setVisibility(View.GONE);
        rightDivider.setVisibility(View.GONE);

        payTypeTv.setText(R.string.alipay_payment);
        payWay = ALIPAYPAY;
        cardLayout.setVisibility(View.GONE);
    }

    /**
     * Returns all tabs to grey with their lines shown, and hides both check icons and the tips, so
     * the caller only restyles the chosen tab.
     */
    private void resetPayUI() {
        bankCardPaymentLayout.setBackgroundResource(R.color.color_f2f2f2);
        bankCardPaymentLine.setVisibility(View.VISIBLE);
        leftDivider.setVisibility(View.VISIBLE);
        weixinPaymentLayout.setBackgroundResource(R.color.color_f2f2f2);
        weixinPaymentLine.setVisibility(View.VISIBLE);
        rightDivider.setVisibility(View.VISIBLE);
        weixinPaymentIv.setVisibility(View.GONE);
        alipayPaymentLayout.setBackgroundResource(R.color.color_f2f2f2);
        alipayPaymentLine.setVisibility(View.VISIBLE);
        alipayPaymentIv.setVisibility(View.GONE);
        tipsTv.setVisibility(View.GONE);
    }

    /**
     * Shows the loading bar, which shopBankListener.onComplete hides after the response.
     */
    private void getData() {
        showLoadingBar();
        HttpManager.getInstance(mActivity).doHttpDeal(queryShopBankPayApi);
    }

    /**
     * 获取数据并填充
     */
    private HttpOnNextListener<BaseObjectResModel<ShopBankPayModel>> shopBankListener = new HttpOnNextListener<BaseObjectResModel<ShopBankPayModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ShopBankPayModel> shopBankPayModelBaseObjectResModel) {
            // The card list is fetched only after the order fills, so fillCardData always follows
            // fillData within one load.
            if (shopBankPayModelBaseObjectResModel.getStatus() == 1) {
                fillData(shopBankPayModelBaseObjectResModel.getResult());
                getBankCardData();
            } else {
                showNoData(shopBankPayModelBaseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On a network error the hint view offers a retry that runs getData again.
            showTimeout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }
    };

    private void fillData(ShopBankPayModel model) {
        // Saved for the pay button's amount check.
        shopBankPayModel = model;
        contentLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        // Only the first trade entry is read, and the list must hold at least one.
        ShopBankTradeListModel tradeListModel = model.getTradeList().get(0);
        orderNumTv.setText("订单号 : " + tradeListModel.getFlowID());
        String address = tradeListModel.getProvince() + tradeListModel.getCity() + tradeListModel.getDistrict() +tradeListModel.getAddress();
        addressTv.setText("收货地址 : " + address);
        consigneeTv.setText("收货人 : " + tradeListModel.getConsignee() + " " + tradeListModel.getPhone());
        // The total shows the full payment, while the field is prefilled with leftPay so that a
        // single tap pays the whole remainder.
        orderTotalAmountTv.setText(StringUtil.formatPrice(model.getRemainPayEntity().getPayment(), 2));
        shouldPayAmountTv.setText("( 待付款金额 : " + StringUtil.formatPrice(model.getRemainPayEntity().getLeftPay(), 2) + " )");
        payAmountEt.setText(StringUtil.formatPriceNoUnit(model.getRemainPayEntity().getLeftPay(), 2));
        // Moves the cursor to the end of the prefilled amount.
        if (StringUtil.isNotEmpty(payAmountEt.getText().toString())) {
            payAmountEt.setSelection(payAmountEt.getText().toString().length());
        }
        // 订单状态
        String status = tradeListModel.getStatus();
        String tradeStateDesc = "";
        // The countdown layout is hidden first; only an out date still in the future brings it
        // back.
        countDownLayout.setVisibility(View.GONE);
        // An unlisted status leaves the description empty.
        if ("WAIT_BUYER_PAY".equals(status)) {
            tradeStateDesc = "待付款";
        } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
            tradeStateDesc = "待发货";
        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {
            tradeStateDesc = "已发货";
        } else if ("TRADE_BUYER_SIGNED".equals(status)) {
            tradeStateDesc = "交易成功";
        } else if ("TRADE_CLOSED_BY_SYSTEM".equals(status) || "TRADE_CLOSED".equals(status) || "TRADE_CLOSED_BY_DELETE".equals(status)) {
            tradeStateDesc = "交易关闭";
        } else if ("TRADE_CLOSED_BY_USER".equals(status)) {
            tradeStateDesc = "交易取消";
        }
        orderStatusDescTv.setText(tradeStateDesc);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A negative compare result means now is before the out date. The count it yields is
        // lowered by one per second by the timer.
        if (GroupBuyDateUtil.compareTwoDate(simpleDateFormat.format(new Date()), tradeListModel.getOutDate()) < 0) {
            countDown = GroupBuyDateUtil.getCountDown(simpleDateFormat.format(new Date()), tradeListModel.getOutDate());
            // startPassTime does nothing while a timer already runs, so a reload during a
            // countdown keeps the old timer and only replaces countDown.
            startPassTime();
        }

        // Restyles the tabs for the current way, which also restores the card list visibility for
        // bank card payment.
        if (payWay == BANKCARDPAY) {
            useBankCardPay();
        } else if (payWay == WEIXINPAY) {
            useWeixinPay();
        } else {
            useAlipay();
        }
        //填充流水记录
        List<BankPayUserFlowListModel> list = model.getBankPayUserFlowList();
        // History rows are built only when the list is non-empty; otherwise flowInfoLayout keeps
        // whatever visibility it had before.
        if (!CollectionUtil.isEmpty(list)) {
            flowInfoLayout.setVisibility(View.VISIBLE);
            List<CheckoutPayRecordLinearModel> data = new ArrayList<>();
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.MM.dd\nHH:mm:ss");
            for (BankPayUserFlowListModel bankPayUserFlowListModel : list) {
                // The "T" separator is replaced by a space to match simpleDateFormat1. The time is
                // then shown with dots in the date and the time on a second line.
                String timeStr1 = bankPayUserFlowListModel.getSuccessDate().replace("T"," ");
                //1970-01-01T08:33:54
                try {
                    Date time = simpleDateFormat1.parse(timeStr1);
                    data.add(new CheckoutPayRecordLinearModel(false, simpleDateFormat2.format(time), bankPayUserFlowListModel.getTradeFlowID(), StringUtil.formatPriceNoUnit(bankPayUserFlowListModel.getAmount(), 2)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            CheckoutPayRecordLinearAdapter checkoutPayRecordLinearAdapter = new CheckoutPayRecordLinearAdapter(data, mActivity);

            // Vertical scrolling is turned off so the outer NestedScrollView scrolls the whole
            // page, rows included.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            payRv.setLayoutManager(linearLayoutManager);
            payRv.setNestedScrollingEnabled(false);
            payRv.setHasFixedSize(true);
            payRv.setFocusable(false);

            // The divider is added only once, because reloads reuse this RecyclerView and would
            // otherwise stack dividers.
            if (payRv.getItemDecorationCount() == 0) {
                payRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
            }
            // A new adapter is set on every load, replacing the rows from the previous load.
            payRv.setAdapter(checkoutPayRecordLinearAdapter);
        }
    }

    private void getBankCardData() {
        if (queryUserIDAllBandCardListApi == null) {
            queryUserIDAllBandCardListApi = new QueryUserIDAllBandCardListApi(bankCardListener, (RxAppCompatActivity) mActivity);
        }
        // Reuses one request object so that onDestroy can cancel it.
        HttpManager.getInstance(mActivity).doHttpDeal(queryUserIDAllBandCardListApi);
    }

    /**
     * 获取银行卡列表数据监听器
     */
    private HttpOnNextListener<BaseListResModel<UserBankcardModel>> bankCardListener = new HttpOnNextListener<BaseListResModel<UserBankcardModel>>() {
        @Override
        public void onNext(BaseListResModel<UserBankcardModel> baseListResModel) {
            // A status other than 1 leaves the card list as it was.
            if (baseListResModel.getStatus() == 1) {
                fillCardData(baseListResModel.getResult());
            }
        }
    };

    private void fillCardData(List<UserBankcardModel> data) {
        if (!CollectionUtil.isEmpty(data)) {
            // Starts with the first card, then lets the first card marked default win. For cards
            // A, B (default) and C, the result is B. With an empty list, selectBcId keeps its
            // previous value.
            selectBcId = data.get(0).getBCID();

            for (UserBankcardModel userBankcardModel : data) {
                if (userBankcardModel.getIsDefault() == 1) {
                    selectBcId = userBankcardModel.getBCID();
                    break;
                }
            }

            // The expand toggle appears only for more than three cards. INVISIBLE keeps its space
            // in the layout, unlike GONE.
            if (data.size() > 3) {
                expandLayout.setVisibility(View.VISIBLE);
            } else {
                expandLayout.setVisibility(View.INVISIBLE);
            }
        }
        // The first load builds the adapter with the chosen card and the expand state. Later loads
        // only pass the new list to refresh.
        if (bankCardAdapter == null) {

            bankCardAdapter = new CheckoutBankCardAdapter(data, mActivity, selectBcId, isExpand);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            cardRv.setLayoutManager(linearLayoutManager);
            cardRv.setNestedScrollingEnabled(false);
            cardRv.setHasFixedSize(true);
            cardRv.setFocusable(false);
            cardRv.setAdapter(bankCardAdapter);
            bankCardAdapter.setOnItemClickListener(new OnItemClickListener<UserBankcardModel>() {
                @Override
                public void onItemClick(UserBankcardModel userBankcardModel, int position) {
                    // A tapped card becomes the one sent with the next bank payment, and the list
                    // redraws to mark it.
                    selectBcId = userBankcardModel.getBCID();
                    bankCardAdapter.setSelectBcId(selectBcId);
                    bankCardAdapter.notifyDataSetChanged();
                }
            });
        } else {
            bankCardAdapter.refresh(data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is hidden. The load started in onResume restarts it
        // if the out date is still ahead.
        stopPassTime();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through howToFinish, so it can clear the password state or go home rather than
        // simply closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            howToFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void howToFinish() {
        if (isPayPwdViewShow) {
            hideHintView();
            isPayPwdViewShow = false;
        } else {
            // When launched from ConfirmOrderActivity, leaving goes to the home view instead of
            // back to order confirmation.
            if (ConfirmOrderActivity.class.getName().equals(sourcePage)) {
                ActivityManager.getInstance().gotoHomeView(mActivity, 0);
            } else {
                finish();
            }
        }
    }

    public void startPassTime() {
        // The first tick runs at once (delay 0) and then once per second. Each tick hops to the UI
        // thread, so countDown and the views change only there.
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            countDown--;
                            // Reaching exactly 0 reloads the order and stops the timer. Starting
                            // from 3, the ticks show 2 and then 1, and the third tick reloads;
                            // fillData then hides the layout.
                            if (countDown == 0) {
                                getData();
                                stopPassTime();
                            } else {
                                setCountDown(countDown);
                            }
                        }
                    });
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    public void stopPassTime() {
        if (scheduledExecutor != null) {
            // Shutdown stops further ticks, and nulling the field lets startPassTime create a new
            // executor later.
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    /**
     * A count of 0 hides the whole layout. Otherwise, zero days, hours or minutes are blanked with
     * their unit labels hidden, while seconds always show.
     */
    public void setCountDown(int countDown) {
        if (countDown == 0) {
            countDownLayout.setVisibility(View.GONE);
        } else {
            countDownLayout.setVisibility(View.VISIBLE);
            CountDownModel countDownModel = DateTimeUtil.parseCountDown(countDown);

            if (countDownModel.getDay() == 0) {
                dayTv.setText("");
                dayTextTv.setVisibility(View.GONE);
            } else {
                dayTv.setText(countDownModel.getDay() + "");
                dayTextTv.setVisibility(View.VISIBLE);
            }
            if (countDownModel.getHour() == 0) {
                hourTv.setText("");
                hourTextTv.setVisibility(View.GONE);
            } else {
                hourTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getHour()));
                hourTextTv.setVisibility(View.VISIBLE);
            }
            if (countDownModel.getMin() == 0) {
                minutesTv.setText("");
                minutesTextTv.setVisibility(View.GONE);
            } else {
                minutesTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getMin()));
                minutesTextTv.setVisibility(View.VISIBLE);
            }
            secondTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getSec()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Clears any loading hint left from the app-pay request.
        hideHintView();
        // 获取到Intent中的标志
        int getFromWXPayStatus = intent.getIntExtra("WxPayStatus", BaseResp.ErrCode.ERR_COMM);
        // 只处理类型为 5 的微信回调
        int wxPayRespType = intent.getIntExtra("WxPayRespType", 5);
        // A missing type defaults to 5 and is handled.
        if (wxPayRespType != 5) {
            return;
        }
        switch (getFromWXPayStatus) {
            // Only ERR_OK leaves this screen, opening the success screen with the amount still in
            // the field. Every other code only logs, so the user stays here and can pay again.
            case BaseResp.ErrCode.ERR_OK:
                ActivityManager.getInstance().showCheckoutSuccessActivity(mActivity, flowId, payAmountEt.getText().toString(), orderType);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Log.i(TAG, "ERR_COMM");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i(TAG, "ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Log.i(TAG, "ERR_UNSUPPORT");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Log.i(TAG, "ERR_SENT_FAILED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i(TAG, "取消支付");
                break;
            default:
                Log.i(TAG, "error");
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the order, card, bank payment and refresh requests this screen may have started.
        HttpManager.getInstance(mActivity).cancel(queryShopBankPayApi);
        HttpManager.getInstance(mActivity).cancel(queryUserIDAllBandCardListApi);
        HttpManager.getInstance(mActivity).cancel(cpcnFastPaymentApi);
        HttpManager.getInstance(mActivity).cancel(refurbishCPCNStatusApi);
    }

    /**
     * 支付结果监听
     */
    private HttpOnNextListener<BaseObjectResModel<String>> payListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseObjectResModel) {
            // Status 1 opens the success screen with the typed amount. Any other status shows the
            // server's message and keeps the user here.
            if (baseObjectResModel.getStatus() == 1) {
                ActivityManager.getInstance().showCheckoutSuccessActivity(mActivity, flowId, payAmountEt.getText().toString(), orderType);
            } else {
                ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
            // Clears the repeat-tap guard once the bank payment request ends.
            isPaying = false;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };


}
