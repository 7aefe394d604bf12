/*
 * Shows one group-buy order. On each resume it fetches the trade detail using the intent's "id"
 * extra, and fillData rebuilds the action buttons, status label, product list adapter and amounts
 * from the returned status and feedback code. While a waiting order has nothing paid, a one-second
 * scheduled task counts down to the order's out date on the UI thread and feeds each value to the
 * adapter. Cancel and confirm-receipt each ask for confirmation, then send a request whose shared
 * listener reloads the detail and flags the group-buy order list for refresh. onDestroy stops the
 * countdown and cancels the requests.
 */
package com.bravario.ui.user.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.UserOrderDetailAdapter;
import com.bravario.api.CancelTradeFlowAndTradeApi;
import com.bravario.api.QueryGroupBuyingTradeDetailApi;
import com.bravario.api.SignTradeApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.RefreshController;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GroupBuyingTradeDetailModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GroupbuyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.product_rv)
    RecyclerView productRv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.product_amount_tv)
    TextView productAmountTv;
    @BindView(R.id.product_amount_layout)
    LinearLayout productAmountLayout;
    @BindView(R.id.pay_amount_tv)
    TextView payAmountTv;
    @BindView(R.id.to_pay_tvbtn)
    TextView toPayTvbtn;
    @BindView(R.id.pay_menu_layout)
    LinearLayout payMenuLayout;
    @BindView(R.id.del_order_tvbtn)
    TextView delOrderTvbtn;
    @BindView(R.id.check_logistics_tvbtn)
    TextView checkLogisticsTvbtn;
    @BindView(R.id.cancel_order_tvbtn)
    TextView cancelOrderTvbtn;
    @BindView(R.id.pay_tvbtn)
    TextView payTvbtn;
    @BindView(R.id.other_menu_layout)
    LinearLayout otherMenuLayout;
    @BindView(R.id.confirm_recevie_tvbtn)
    TextView confirmRecevieTvbtn;
    @BindView(R.id.pay_more_tvbtn)
    TextView payMoreTvbtn;
    @BindView(R.id.give_up_tvbtn)
    TextView giveUpTvbtn;
    @BindView(R.id.tuikuan_tvbtn)
    TextView tuikuanTvbtn;
    @BindView(R.id.tuikuan_layout)
    LinearLayout tuikuanLayout;

    /**
     * Non-null only while the countdown runs. startPassTime and stopPassTime treat it as the
     * running flag, so calling start again while a timer is running does nothing.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Seconds left until the order's out date. fillData sets it and the scheduled tick lowers it
     * by one each second, never below zero.
     */
    private int countDown;

    /**
     * Creates a single-thread executor that fires at once and then every second. The tick body
     * runs on the UI thread, so countDown, the adapter and stopPassTime are only touched there.
     * Example: countDown 3 sends 2, 1 and 0 to the adapter at 0s, 1s and 2s, and then the timer
     * stops.
     */
    public void startPassTime() {
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The work is posted to the UI thread because setCountDown updates the
                    // adapter, which drives the views.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Math.max keeps the value at zero. For example, a countDown that
                            // starts at 0 shows 0 on the first tick and then stops.
                            countDown = Math.max(countDown - 1, 0);
                            setCountDown(countDown);
                            if (countDown <= 0) {
                                stopPassTime();
                            }
                        }
                    });

                }
            }, 0, 1, TimeUnit.SECONDS);

        }
    }

    /**
     * Shuts the executor down, which stops further periodic runs, and clears the field so a later
     * startPassTime can create a fresh one. With no timer running it does nothing.
     */
    public void stopPassTime() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }


    }

    /**
     * The request objects are reused. The detail query is built once in initViewsAndEvents, and
     * the cancel and sign requests are built on the first confirmed action.
     */
    private QueryGroupBuyingTradeDetailApi queryGroupBuyingTradeDetailApi;
    private CancelTradeFlowAndTradeApi cancelTradeFlowAndTradeApi;
    private SignTradeApi signTradeApi;

    private GroupBuyingTradeDetailModel tradeDetailsModel;
    /**
     * A new adapter is made on every fillData. setCountDown forwards ticks to whichever adapter is
     * current.
     */
    private UserOrderDetailAdapter adapter;

    /**
     * Status 1 fills the page from the result. Any other status shows the server message in place
     * of the content.
     */
    private HttpOnNextListener<BaseObjectResModel<GroupBuyingTradeDetailModel>> detailListener = new
            HttpOnNextListener<BaseObjectResModel<GroupBuyingTradeDetailModel>>() {
                @Override
                public void onNext(BaseObjectResModel<GroupBuyingTradeDetailModel> orderDetailsResModel) {
                    if (orderDetailsResModel.getStatus() == 1) {
                        fillData(orderDetailsResModel.getResult());
                    } else {
                        showNoData(orderDetailsResModel.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On a failed request every content area is hidden, and a retry view is shown
                    // whose click calls getData again.
                    productRv.setVisibility(View.GONE);
                    otherMenuLayout.setVisibility(View.GONE);
                    payMenuLayout.setVisibility(View.GONE);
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

    /**
     * Shared by cancel and confirm-receipt. Status 1 reloads this detail and marks the group-buy
     * order list for refresh. Any other status shows the server message, and a network error shows
     * the generic error text.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> orderUpdateListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> stringResModelParseModel) {
            if (stringResModelParseModel.getStatus() == 1) {
                getData();
                RefreshController.getInstance().setShouldGroupBuyOrderListRefresh(true);
            } else {
                ToastUtil.showToast(mActivity, stringResModelParseModel.getMsg());
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The detail request is created once and reused by every getData call. It takes the
        // activity as an RxAppCompatActivity, so the cast requires mActivity to be one.
        queryGroupBuyingTradeDetailApi = new QueryGroupBuyingTradeDetailApi(detailListener, ((RxAppCompatActivity) mActivity));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the checkout, refund or group-finish
        // screens shows the current state.
        getData();
    }

    private void getData() {
        // The order id is read again from the launching intent on each call.
        String id = getIntent().getStringExtra("id");
        showLoadingBar();
        queryGroupBuyingTradeDetailApi.setParam(id);
        HttpManager.getInstance(mActivity).doHttpDeal(queryGroupBuyingTradeDetailApi);
    }


    /**
     * Rebuilds the whole page from one detail. It first hides every conditional button and layout
     * and stops any running countdown, so each status branch only needs to show what applies to
     * it. The status picks the visible actions and the label passed to the adapter. The feedback
     * code then sets the refund button's text, colour and visibility for codes 1 and 3.
     */
    private void fillData(final GroupBuyingTradeDetailModel tradeDetailsModel) {
        this.tradeDetailsModel = tradeDetailsModel;
        String status = tradeDetailsModel.getStatus();
        String statusDesc = "拼团进行中";

        // This reset must come before the branches, or buttons from a previous status would stay
        // visible after a refresh.
        resetMenu();
        stopPassTime();
        payMenuLayout.setVisibility(View.GONE);
        otherMenuLayout.setVisibility(View.GONE);
        productAmountLayout.setVisibility(View.GONE);

        double payment = tradeDetailsModel.getPayment();
        double leftPay = tradeDetailsModel.getLeftPay();

        if ("WAIT_BUYER_PAY".equals(status)) {
            // The countdown starts only when the remaining amount equals the payment, that is, a
            // waiting order with nothing paid yet. The comparison is exact on doubles.
            if(payment == leftPay) {
                // The current time is formatted as text for GroupBuyDateUtil.getCountDown, which
                // combines it with the order's out date to give the seconds the timer counts down.
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                String currentTime = dateFormat.format(new Date());
                countDown = GroupBuyDateUtil.getCountDown(currentTime,
                        tradeDetailsModel.getOutDate());
                startPassTime();
            }
            statusDesc = "拼团进行中";
            payMenuLayout.setVisibility(View.VISIBLE);
            productAmountLayout.setVisibility(View.VISIBLE);
            otherMenuLayout.setVisibility(View.VISIBLE);
            cancelOrderTvbtn.setVisibility(View.VISIBLE);


        } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {

            statusDesc = "待发货";
            checkLogisticsTvbtn.setVisibility(View.VISIBLE);
            otherMenuLayout.setVisibility(View.VISIBLE);
            tuikuanLayout.setVisibility(View.VISIBLE);
            tuikuanTvbtn.setText("退款");

        } else if ("WAIT_BUYER_CONFIRM_GOODS".equals(status)) {

            statusDesc = "已发货";
            checkLogisticsTvbtn.setVisibility(View.VISIBLE);
            confirmRecevieTvbtn.setVisibility(View.VISIBLE);
            otherMenuLayout.setVisibility(View.VISIBLE);


        } else if ("TRADE_BUYER_SIGNED".equals(status)) {

            statusDesc = "交易成功";
            checkLogisticsTvbtn.setVisibility(View.VISIBLE);
            otherMenuLayout.setVisibility(View.VISIBLE);
            tuikuanLayout.setVisibility(View.VISIBLE);
            tuikuanTvbtn.setText("退货/退款");

        } else if ("WAIT_BUYER_FINISH_GROUP".equals(status)) {

            // Without group-buying flow data this branch changes nothing, so the initial label
            // stays. Feedback 1 and 3 show refund labels. Any other value offers the pay-more and
            // give-up actions.
            if (tradeDetailsModel.getGroupBuyingFlow() != null) {
                if (tradeDetailsModel.getFeedBack() == 1) {
                    statusDesc = "待卖家处理";
                } else if (tradeDetailsModel.getFeedBack() == 3) {
                    statusDesc = "已处理退款";
                } else {
                    statusDesc = "拼团结束";
                    payMoreTvbtn.setVisibility(View.VISIBLE);
                    giveUpTvbtn.setVisibility(View.VISIBLE);
                    otherMenuLayout.setVisibility(View.VISIBLE);
                    //申请成团/放弃成团
                }
            }


        } else if ("TRADE_CLOSED_BY_SYSTEM".equals(status) || "TRADE_CLOSED".equals(status) || "TRADE_CLOSED_BY_DELETE".equals(status)) {

            statusDesc = "交易关闭";

        } else if ("TRADE_CLOSED_BY_USER".equals(status)) {

            statusDesc = "交易取消";

        } else {

            // An unrecognised status gets an empty label and no actions.
            statusDesc = "";

        }

        // The default refund button style is restored each time, because feedback 1 swaps in the
        // highlighted style and a later refresh may carry a different code.
        tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
        tuikuanTvbtn.setTextColor(mActivity.getResources().getColor(R.color.color_333333));

        // Feedback 0, 2 and unlisted values leave the status branch's refund setup as it is. Codes
        // 1 and 3 force the refund layout visible with their own text. The value is also captured
        // for the refund click below.
        int FeedBack = tradeDetailsModel.getFeedBack();

        switch (FeedBack) {
            case 0:
                // 无退款退货
                break;
            case 1:
                tuikuanTvbtn.setText("退款处理中");
                tuikuanLayout.setVisibility(View.VISIBLE);
                tuikuanTvbtn.setTextColor(mActivity.getResources().getColor(R.color.color_e90073));
                tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                break;
            case 2:
                break;
            case 3:
                tuikuanTvbtn.setText("退款完毕");
                tuikuanLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        productRv.setVisibility(View.VISIBLE);
        // A new adapter per refresh carries the detail and the status label, and the countdown
        // reaches it later through setCountDown.
        adapter = new UserOrderDetailAdapter(mActivity, tradeDetailsModel, statusDesc);

        productRv.setLayoutManager(new LinearLayoutManager(mActivity));

        // fillData runs on every refresh; add the divider only once
        if (productRv.getItemDecorationCount() == 0) {
            // The decoration is added only when the RecyclerView has none yet.
            productRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        }
        productRv.setAdapter(adapter);

        // The quantity is read from the trade flow, so the detail must include one.
        quantityTv.setText("共" + tradeDetailsModel.getTradeFlow().getQuantity() + "件商品");
        productAmountTv.setText(StringUtil.formatPrice(tradeDetailsModel.getTotalFee(), 2));
        // The pay line shows the remaining amount, not the total fee, and both are formatted to
        // two decimals.
        payAmountTv.setText(StringUtil.formatPrice(leftPay, 2));


        adapter.setOnUserOrderDetailClickListener(new UserOrderDetailAdapter.OnUserOrderDetailClickListener() {
            @Override
            public void onProductClick(String productId, int type, int disId) {
                // Product taps ignore the tapped item's arguments and always open the group-buy
                // goods page for this order's sale id and confirm date.
                ActivityManager.getInstance().showGroupBuyGoodsDetailActivity(mActivity, 0, tradeDetailsModel.getSaleID(), tradeDetailsModel.getConfirmDate(), -1);

            }

            @Override
            public void onRefundClick(String tradeId, int feedBack) {

            }
        });


        // The listeners are set again on each refresh so they use the newest detail. The order
        // actions pass the flow id, while logistics and refund pass the trade id.
        checkLogisticsTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getInstance().showLogisticInfoActivity(mActivity, tradeDetailsModel.getTradeID());
            }
        });
        delOrderTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delOrder(tradeDetailsModel.getFlowID());
            }
        });
        cancelOrderTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder(tradeDetailsModel.getFlowID());
            }
        });

        confirmRecevieTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmSign(tradeDetailsModel.getFlowID());
            }
        });
        toPayTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getInstance()
                        .showCheckoutActivity(mActivity, tradeDetailsModel.getFlowID(),mActivity.getClass().getName(),1);

            }
        });

        payMoreTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay-more and give-up open the same finish screen with the paid and total amounts
                // from the group-buying flow, and differ only in the last argument, 0 or 1. These
                // buttons are only made visible when the flow is present.
                ActivityManager.getInstance().showGroupBuyFinishActivity(mActivity,tradeDetailsModel.getFlowID(), tradeDetailsModel.getTradeID(), tradeDetailsModel.getGroupBuyingFlow().getHadPayment(), tradeDetailsModel.getGroupBuyingFlow().getPayment(), 0);

            }
        });

        giveUpTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getInstance().showGroupBuyFinishActivity(mActivity,tradeDetailsModel.getFlowID(), tradeDetailsModel.getTradeID(), tradeDetailsModel.getGroupBuyingFlow().getHadPayment(), tradeDetailsModel.getGroupBuyingFlow().getPayment(), 1);
            }
        });

        tuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback 0 opens the refund-type chooser. Any other value opens the refund
                // detail for this trade.
                if(FeedBack == 0) {
                    ActivityManager.getInstance().showChooseRefundTypeActivity(mActivity, tradeDetailsModel.getTradeID());
                } else {
                    ActivityManager.getInstance().showRefundDetailActivity(mActivity, tradeDetailsModel.getTradeID());

                }
            }
        });
    }


    /**
     * Hides every conditional action. The three container layouts are hidden separately in
     * fillData.
     */
    private void resetMenu() {
        delOrderTvbtn.setVisibility(View.GONE);
        cancelOrderTvbtn.setVisibility(View.GONE);
        checkLogisticsTvbtn.setVisibility(View.GONE);
        payTvbtn.setVisibility(View.GONE);
        confirmRecevieTvbtn.setVisibility(View.GONE);
        payMoreTvbtn.setVisibility(View.GONE);
        giveUpTvbtn.setVisibility(View.GONE);
        tuikuanLayout.setVisibility(View.GONE);
    }


    /**
     * Called on each countdown tick. Ticks that arrive before the first adapter exists are
     * ignored.
     */
    public void setCountDown(int countDown) {
        if (adapter != null) {
            adapter.setCountDown(countDown);
        }
    }

    private void delOrder(final String flowID) {
        AlertHelper.showSimpleAlertDialog(((AppCompatActivity) mActivity), "确定删除订单吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int operate) {


            }
        });
    }

    /**
     * The cancel request is sent only when the dialog reports operate 1. The request object is
     * built on first use and reused after that.
     */
    private void cancelOrder(final String flowID) {
        AlertHelper.showSimpleAlertDialog(((AppCompatActivity) mActivity), "确定取消订单吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int operate) {

                if (operate == 1) {
                    if (cancelTradeFlowAndTradeApi == null) {
                        cancelTradeFlowAndTradeApi = new CancelTradeFlowAndTradeApi(orderUpdateListener, ((RxAppCompatActivity) mActivity));
                    }

                    cancelTradeFlowAndTradeApi.setParam(flowID);
                    HttpManager.getInstance(mActivity).doHttpDeal(cancelTradeFlowAndTradeApi);

                }


            }
        });


    }

    /**
     * Follows the same confirm-then-send pattern as cancelOrder, but with the sign request. Its
     * success reload goes through the shared listener.
     */
    private void confirmSign(final String flowID) {
        AlertHelper.showSimpleAlertDialog(((AppCompatActivity) mActivity), "确认收货吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int operate) {

                if (operate == 1) {
                    if (signTradeApi == null) {
                        signTradeApi = new SignTradeApi(orderUpdateListener, ((RxAppCompatActivity) mActivity));
                    }

                    signTradeApi.setParam(flowID);
                    HttpManager.getInstance(mActivity).doHttpDeal(signTradeApi);

                }


            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes any child screen's result code on as this activity's own result, so the caller
        // receives it when this screen closes.
        setResult(resultCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps its thread from posting ticks to a destroyed activity. The
        // requests are then cancelled through HttpManager.
        stopPassTime();
        HttpManager.getInstance(mActivity).cancel(queryGroupBuyingTradeDetailApi);
        HttpManager.getInstance(mActivity).cancel(cancelTradeFlowAndTradeApi);
        HttpManager.getInstance(mActivity).cancel(signTradeApi);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
