/*
 * Shows the result screen after a payment for the order whose id arrives in the "id" extra. On
 * start it queries the bank payment record for that id, and when the reply has status 1, fillData
 * picks one of two panels by whether anything is left to pay. With money still due it shows the
 * total, paid and remaining amounts and runs a one-second timer that closes the screen after six
 * ticks. When fully paid it shows the total and buttons to the order list or home. The countdown
 * field is shared by the timer and the back handling, which only acts once countdown reaches zero.
 */
package com.bravario.ui.buy;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.api.QueryShopBankPayApi;
import com.bravario.api.RefurbishCPCNStatusApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.StringUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ShopBankPayModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 付款成功界面
 */
public class CheckoutSuccessActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.part_pay_success_layout)
    LinearLayout partPaySuccessLayout;
    @BindView(R.id.part_order_num_tv)
    TextView partOrderNumTv;
    @BindView(R.id.part_total_amount_tv)
    TextView partTotalAmountTv;
    @BindView(R.id.part_had_pay_amount_tv)
    TextView partHadPayAmountTv;
    @BindView(R.id.part_should_pay_amount_tv)
    TextView partShouldPayAmountTv;
    @BindView(R.id.part_should_pay_amount_layout)
    LinearLayout partShouldPayAmountLayout;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.count_down_layout)
    LinearLayout countDownLayout;
    @BindView(R.id.part_layout)
    ConstraintLayout partLayout;
    @BindView(R.id.all_pay_success_layout)
    LinearLayout allPaySuccessLayout;
    @BindView(R.id.all_order_num_tv)
    TextView allOrderNumTv;
    @BindView(R.id.all_order_amount_tv)
    TextView allOrderAmountTv;
    @BindView(R.id.all_order_amount_layout)
    LinearLayout allOrderAmountLayout;
    @BindView(R.id.check_order_tvbtn)
    TextView checkOrderTvbtn;
    @BindView(R.id.home_tvbtn)
    TextView homeTvbtn;
    @BindView(R.id.all_layout)
    ConstraintLayout allLayout;
    @BindView(R.id.continue_tv)
    TextView continueTv;

    private QueryShopBankPayApi queryShopBankPayApi;
    /**
     * Set only by fillData from leftPay, so it stays 0 until the query answers.
     */
    private int payType; //0分期 1全款
    private String flowId;
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Seconds left before the part-payment panel closes itself. It starts at 6 and is forced to 0
     * on the full-payment panel, and it gates shouldFinish, so back presses are ignored while it
     * is nonzero, including before any reply arrives.
     */
    int countdown = 6;
    /**
     * Read from the "type" extra with default 0; value 1 sends the check-order button to the
     * group-buy order list, and any other value sends it to the normal order list.
     */
    private int orderType;
    private RefurbishCPCNStatusApi refurbishCPCNStatusApi;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_checkout_success;
    }

    @Override
    protected void initViewsAndEvents() {
        orderType = getIntent().getIntExtra("type", 0);
        flowId = getIntent().getStringExtra("id");
        // Both request objects are created once and reused: each call sets the flow id again and
        // hands the same object to HttpManager, and their listeners route results back into this
        // activity.
        queryShopBankPayApi = new QueryShopBankPayApi(shopBankListener, (RxAppCompatActivity) mActivity);
        refurbishCPCNStatusApi = new RefurbishCPCNStatusApi(refurbishListener, (RxAppCompatActivity) mActivity);

        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouldFinish();
            }
        });
        continueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    /**
     * Sends the status-refresh request for the flow id. Its listener ignores the reply body and
     * re-runs getData on completion, so the panels are redrawn from fresh data.
     */
    private void refurbish() {
        refurbishCPCNStatusApi.setParam(flowId);
        HttpManager.getInstance(mActivity).doHttpDeal(refurbishCPCNStatusApi);
    }

    private void getData() {
        queryShopBankPayApi.setParam(flowId);
        HttpManager.getInstance(mActivity).doHttpDeal(queryShopBankPayApi);
        // The loading indicator is cleared by hideHintView in shopBankListener.onComplete; errors
        // switch to the timeout view instead.
        showLoadingBar();
    }

    private void fillData(ShopBankPayModel shopBankPayModel) {
        // A leftPay of zero means fully paid (payType 1). Any other value, for example 150,
        // selects the part-payment panel (payType 0), which shows 150 as still due.
        if (shopBankPayModel.getRemainPayEntity().getLeftPay() == 0) {
            payType = 1;
        } else {
            payType = 0;
        }

        if (payType == 0) {
            // The "param" extra holds this payment's amount as a string. When it is above zero,
            // for example "300", the line shows 300 as this payment; otherwise it shows the
            // server's total moneyPaid.
            double hadPay = Double.valueOf(getIntent().getStringExtra("param"));
            partLayout.setVisibility(View.VISIBLE);
            allLayout.setVisibility(View.GONE);
            partOrderNumTv.setText("订单号：" + flowId);
            partTotalAmountTv.setText("订单总金额：" + StringUtil.formatPrice(shopBankPayModel.getRemainPayEntity().getPayment(), 2));
            if (hadPay > 0) {
                partHadPayAmountTv.setText("本次支付金额：" + StringUtil.formatPrice(hadPay, 2));
            } else {
                partHadPayAmountTv.setText("已支付金额：" + StringUtil.formatPrice(shopBankPayModel.getRemainPayEntity().getMoneyPaid(), 2));
            }
            partShouldPayAmountTv.setText(StringUtil.formatPrice(shopBankPayModel.getRemainPayEntity().getLeftPay(), 2));
            // Shows the starting value 6 at once; the timer's first tick comes one second later.
            countDownTv.setText(countdown + "");
            startPassTime();
        } else {
            // Zero here lets back presses through shouldFinish at once, and with payType 1 they go
            // home instead of just closing.
            countdown = 0;
            partLayout.setVisibility(View.GONE);
            allLayout.setVisibility(View.VISIBLE);
            allOrderNumTv.setText("订单号：" + flowId);
            allOrderAmountTv.setText(StringUtil.formatPrice(shopBankPayModel.getRemainPayEntity().getPayment(), 2));
            // These two buttons get listeners only on the full-payment panel.
            checkOrderTvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderType == 1) {
                        ActivityManager.getInstance().showGroupBuyOrderManageActivity(mActivity);
                    } else {
                        ActivityManager.getInstance().showOrderManageActivity(mActivity, 0);
                    }
                }
            });
            homeTvbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityManager.getInstance().gotoHomeView(mActivity, 0);
                }
            });
        }
    }

    /**
     * The null check keeps a repeated fillData, such as after a refresh, from starting a second
     * executor. Each tick runs on the UI thread, so countdown and the text view are only touched
     * there. Starting from 6, the ticks show 5, 4, 3, 2 and 1, and the sixth tick reaches 0, stops
     * the executor and finishes the activity.
     */
    public void startPassTime() {
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleAtFixedRate(() -> {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdown--;
                        if (countdown <= 0) {
                            stopPassTime();
                            finish();
                        } else {
                            countDownTv.setText(countdown + "");
                        }
                    }
                });


            }, 1, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Shuts the executor down and drops it so startPassTime could create a new one; a second call
     * does nothing.
     */
    public void stopPassTime() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    /**
     * The back key goes through shouldFinish and is always consumed, so it has no effect while
     * countdown is nonzero.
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
     * Acts only at countdown 0: a fully paid order goes to the home view, and otherwise the
     * activity just finishes.
     */
    private void shouldFinish() {
        if (countdown == 0) {
            if (payType == 1) {
                ActivityManager.getInstance().gotoHomeView(mActivity, 0);
            } else {
                finish();
            }
        }
    }


    private HttpOnNextListener<BaseObjectResModel<String>> refurbishListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseModel) {
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getData();
        }
    };


    private HttpOnNextListener<BaseObjectResModel<ShopBankPayModel>> shopBankListener = new HttpOnNextListener<BaseObjectResModel<ShopBankPayModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ShopBankPayModel> baseModel) {
            // Status 1 counts as success. Any other status shows the server message as an empty
            // state and leaves both panels untouched.
            if (baseModel.getStatus() == 1) {
                fillData(baseModel.getResult());
            } else {
                showNoData(baseModel.getMsg());
            }
        }

        // A network failure shows a timeout view whose click re-runs getData.
        @Override
        public void onError(Throwable e) {
            super.onError(e);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the bank-pay query when the screen is destroyed.
        HttpManager.getInstance(mActivity).cancel(queryShopBankPayApi);
    }
}
