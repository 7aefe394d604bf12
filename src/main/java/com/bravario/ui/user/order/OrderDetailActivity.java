/*
 * Shows one user order, looked up by the "id" extra, either as a full trade detail or as a
 * split-order detail chosen by the "isSplit" extra, and turns its status and refund state into the
 * visible action buttons. initViewsAndEvents creates one of the two query APIs, and getData, run
 * on every resume, sends whichever exists. Its listener passes the result to a typed fillData,
 * which rebuilds the product list and hands the extracted fields to the shared fillData that sets
 * the menus. While an unpaid order has a future deadline, a one-second timer pushes the remaining
 * seconds to the adapter and reloads when it reaches zero. Cancel and confirm-receipt ask in a
 * dialog first, then share a listener that reloads, sets RESULT_OK and flags the order list for
 * refresh.
 */
package com.bravario.ui.user.order;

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
import com.bravario.api.QueryUserShopTradeDetailsApi;
import com.bravario.api.QueryUsersTradeSplitApi;
import com.bravario.api.SignTradeApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.RefreshController;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeDetailsModel;
import com.bravario.model.TradeSplitModel;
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

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.product_rv)
    RecyclerView productRv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.product_amount_tv)
    TextView productAmountTv;
    @BindView(R.id.pay_amount_tv)
    TextView payAmountTv;
    @BindView(R.id.pay_more_tvbtn)
    TextView payMoreTvbtn;
    @BindView(R.id.del_order_tvbtn)
    TextView delOrderTvbtn;
    @BindView(R.id.cancel_order_tvbtn)
    TextView cancelOrderTvbtn;
    @BindView(R.id.check_logistics_tvbtn)
    TextView checkLogisticsTvbtn;
    @BindView(R.id.pay_tvbtn)
    TextView payTvbtn;
    @BindView(R.id.confirm_recevie_tvbtn)
    TextView confirmRecevieTvbtn;
    @BindView(R.id.to_pay_tvbtn)
    TextView toPayTvbtn;
    @BindView(R.id.give_up_tvbtn)
    TextView giveUpTvbtn;
    @BindView(R.id.tuikuan_tvbtn)
    TextView tuikuanTvbtn;
    @BindView(R.id.other_menu_layout)
    LinearLayout otherMenuLayout;
    @BindView(R.id.pay_menu_layout)
    LinearLayout payMenuLayout;
    @BindView(R.id.tuikuan_layout)
    LinearLayout tuikuanLayout;
    @BindView(R.id.product_amount_layout)
    LinearLayout productAmountLayout;

    /**
     * Seconds left before the unpaid order's deadline. fillData sets it on each load and the timer
     * lowers it on the UI thread; 0 means no countdown is running.
     */
    private int countDown;
    /**
     * Null whenever no timer runs. startPassTime only creates one while this is null, so repeated
     * loads never start a second ticker.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Read once from the intent. It is kept apart from the model's isSplit argument of fillData,
     * which is why that method writes this.isSplit.
     */
    private boolean isSplit; //是否拆单

    /**
     * Only one of these two is ever non-null, set up in initViewsAndEvents; getData picks the
     * request by checking which one exists.
     */
    private QueryUserShopTradeDetailsApi queryUserShopTradeDetailsApi;
    private QueryUsersTradeSplitApi queryUsersTradeSplitApi;
    /**
     * Created on the first confirmed action and reused after that. Both action APIs report to
     * orderUpdateListener.
     */
    private CancelTradeFlowAndTradeApi cancelTradeFlowAndTradeApi;
    private SignTradeApi signTradeApi;

    private UserOrderDetailAdapter adapter;

    /**
     * Ticks start at once (initial delay 0) and repeat every second, and each tick is posted to
     * the UI thread because it changes countDown and the views. Example: countDown 3 shows 2, then
     * 1, and the third tick reaches 0, reloads and stops.
     */
    public void startPassTime(){
        if(scheduledExecutor == null){
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    mActivity.runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            countDown --;
                            if(countDown == 0){
                                // Reloading lets the server status reflect the expired deadline,
                                // and the new fillData sets countDown again from that status.
                                getData();
                                stopPassTime();
                            }else {
                                setCountDown(countDown);
                            }
                        }
                    });
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Shutting down ends the schedule, and clearing the field lets a later startPassTime create a
     * fresh executor.
     */
    public void stopPassTime(){
        if(scheduledExecutor != null){
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be read before choosing which query API to build below.
        isSplit = getIntent().getBooleanExtra("isSplit", false);
        if(isSplit){
            barTitleTv.setText(R.string.split_detail);
            // Only the split view changes the title; the other view keeps the title from the
            // layout.
            queryUsersTradeSplitApi = new QueryUsersTradeSplitApi(splitListener, (RxAppCompatActivity)mActivity);
        }else {
            queryUserShopTradeDetailsApi = new QueryUserShopTradeDetailsApi(detailListener, (RxAppCompatActivity)mActivity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, first entry included, so the order shows its current state after
        // coming back from checkout, refund or product screens.
        getData();
    }

    private void getData() {
        String id = getIntent().getStringExtra("id");
        // The listener's onComplete removes this through hideHintView, or showNoData or
        // showTimeout replaces it.
        showLoadingBar();
        if(queryUserShopTradeDetailsApi != null){
            queryUserShopTradeDetailsApi.setParam(id);
            HttpManager.getInstance(mActivity).doHttpDeal(queryUserShopTradeDetailsApi);
        }else if(queryUsersTradeSplitApi != null){
            queryUsersTradeSplitApi.setParam(id);
            HttpManager.getInstance(mActivity).doHttpDeal(queryUsersTradeSplitApi);
        }

    }

    /**
     * Full-order variant. It makes a new adapter on each load and leaves the refund click empty,
     * so in this view refunds start only from the bottom refund button.
     */
    private void fillData(final TradeDetailsModel model) {
        adapter = new UserOrderDetailAdapter(mActivity, model);
        productRv.setLayoutManager(new LinearLayoutManager(mActivity));
        // data is reloaded on every resume, so add the divider only once
        if(productRv.getItemDecorationCount() == 0) {
            productRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        }
        productRv.setAdapter(adapter);
        adapter.setOnUserOrderDetailClickListener(new UserOrderDetailAdapter.OnUserOrderDetailClickListener() {
            @Override
            public void onProductClick(String productID, int type, int disId) {
                ActivityManager.getInstance().showProductDetailActivity(mActivity, productID, type, disId);
            }

            @Override
            public void onRefundClick(String tradeID, int feedBack) {

            }
        });
        // The amount shown is the trade's total fee, and the trade's feedBack becomes the refund
        // state isReFund.
        fillData(model.getTradeEntity().getQuantity(),
                model.getTradeEntity().getTotalFee(),
                model.getRemainPayEntity().getLeftPay(),
                model.getTradeEntity().getStatus(),
                model.getTradeEntity().getOutDate(),
                model.getTradeEntity().getTradeID(),
                model.getTradeEntity().getFlowID(),
                model.getTradeEntity().getIsSplit(),
                model.getTradeEntity().getFeedBack()
        );
    }

    /**
     * Split variant. The amount comes from the trade flow's payment, while the deadline, trade id
     * and refund state come from the first entry of tradeList, so an empty list would throw at
     * get(0).
     */
    private void fillData(final TradeSplitModel model){
        adapter = new UserOrderDetailAdapter(mActivity, model);
        productRv.setLayoutManager(new LinearLayoutManager(mActivity));
        // data is reloaded on every resume, so add the divider only once
        if(productRv.getItemDecorationCount() == 0) {
            productRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        }
        productRv.setAdapter(adapter);
        adapter.setOnUserOrderDetailClickListener(new UserOrderDetailAdapter.OnUserOrderDetailClickListener() {
            @Override
            public void onProductClick(String productID, int type, int disId) {
                ActivityManager.getInstance().showProductDetailActivity(mActivity, productID, type, disId);
            }

            @Override
            public void onRefundClick(String tradeID, int feedBack) {
                // 0表示没有退款单 点击跳转
                // 1表示有退款单 点击查退款单状态
                if(feedBack == 0){
                    ActivityManager.getInstance().showChooseRefundTypeActivity(mActivity, tradeID);
                }else {
                    ActivityManager.getInstance().showRefundDetailActivity(mActivity, tradeID);
                }
            }
        });
        fillData(model.getTradeFlowEntity().getQuantity(),
                model.getTradeFlowEntity().getPayment(),
                model.getRemainPayEntity().getLeftPay(),
                model.getTradeFlowEntity().getStatus(),
                model.getTradeList().get(0).getOutDate(),
                model.getTradeList().get(0).getTradeID(),
                model.getTradeFlowEntity().getFlowID(),
                model.getTradeFlowEntity().getIsSplit(),
                model.getTradeList().get(0).getFeedBack()

        );
    }

    /**
     * Hides everything first, then shows buttons by status, then applies the refund state, then
     * the split rule for a zero balance. Each later step can override an earlier one. Click
     * listeners are bound last, so they use this load's ids.
     */
    private void fillData(int quantity,
                          double totalPrice,
                          double payAmount,
                          String status,
                          String outDate,
                          final String tradeID,
                          final String flowID,
                          int isSplit,
                          int isReFund) {
        //默认隐藏
        payMenuLayout.setVisibility(View.GONE);
        otherMenuLayout.setVisibility(View.GONE);
        productAmountLayout.setVisibility(View.GONE);
        quantityTv.setText("共"+quantity+"件商品");
        productAmountTv.setText(StringUtil.formatPrice(totalPrice, 2, " "));
        payAmountTv.setText(StringUtil.formatPrice(payAmount, 2, " "));
        resetMenu();
        // Reset so that any status without a future payment deadline leaves it at 0, and the check
        // below then stops a running timer.
        countDown = 0;
        if("WAIT_BUYER_PAY".equals(status)){//待支付
            //非拆单 或者 当前是拆单详情
            if(isSplit != 1 || this.isSplit){
                //没有支付
                if(totalPrice == payAmount) {
                    //还未取消
                    if (GroupBuyDateUtil.compareTwoDate(
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                            outDate) < 0) {
                        // The current time is formatted in the same pattern as outDate so the date
                        // helper gets two strings of the same form.
                        countDown = GroupBuyDateUtil.getCountDown(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), outDate);
                        // Does nothing while a timer already runs; the running ticker just
                        // continues from the updated countDown.
                        startPassTime();
                    }
                }
                payMenuLayout.setVisibility(View.VISIBLE);
                productAmountLayout.setVisibility(View.VISIBLE);
            }
            //非拆单详情可取消
            if(!this.isSplit){
                otherMenuLayout.setVisibility(View.VISIBLE);
                cancelOrderTvbtn.setVisibility(View.VISIBLE);
            }
        }else if("WAIT_SELLER_SEND_GOODS".equals(status)){//待发货
            otherMenuLayout.setVisibility(View.GONE);
            // Before shipping, the refund button offers a plain refund.
            tuikuanLayout.setVisibility(View.VISIBLE);
            tuikuanTvbtn.setText("退款");
        }else if("WAIT_BUYER_CONFIRM_GOODS".equals(status)){//待确认收货
            otherMenuLayout.setVisibility(View.VISIBLE);
            //非拆单
            if(!this.isSplit){
                checkLogisticsTvbtn.setVisibility(View.VISIBLE);
            }
            confirmRecevieTvbtn.setVisibility(View.VISIBLE);
        }else if("TRADE_BUYER_SIGNED".equals(status)){//已收货
            //非拆单
            if(!this.isSplit) {
                checkLogisticsTvbtn.setVisibility(View.VISIBLE);
                otherMenuLayout.setVisibility(View.VISIBLE);
            }
            // After receipt is signed, the same button offers return or refund.
            tuikuanTvbtn.setText("退货/退款");
            tuikuanLayout.setVisibility(View.VISIBLE);
        }else if("TRADE_CLOSED_BY_USER".equals(status)
                ||"TRADE_CLOSED_BY_SYSTEM".equals(status)
                ||"TRADE_CLOSED".equals(status)){//取消
        }else if("TRADE_CLOSED_BY_DELETE".equals(status)){//已删除
        }
        // Stops a timer left from an earlier load, for example after a cancel, when this load
        // started no countdown.
        if(countDown <= 0){
            stopPassTime();
        }

        // Restores the default style on every load, because the in-progress branch below restyles
        // the same reused view.
        tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
        tuikuanTvbtn.setTextColor(mActivity.getResources().getColor(R.color.color_333333));

        // 0表示没有退款单 点击跳转
        // 1表示有退款单 点击查退款单状态
        if(isReFund == 1){
            //退款处理中
            tuikuanTvbtn.setText("退款处理中");
            tuikuanLayout.setVisibility(View.VISIBLE);
            tuikuanTvbtn.setTextColor(mActivity.getResources().getColor(R.color.color_e90073));
            tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
        }else if(isReFund == 3){
            tuikuanTvbtn.setText("退款完毕");
            tuikuanLayout.setVisibility(View.VISIBLE);
        }

        //拆单 且 尾款为0
        if(this.isSplit && payAmount == 0){
            tuikuanLayout.setVisibility(View.GONE);
        }

        //非拆单才能跳到物流信息
        checkLogisticsTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showLogisticInfoActivity(mActivity, tradeID);
            }
        });
        cancelOrderTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder(flowID);
            }
        });
        confirmRecevieTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSign(tradeID);
            }
        });
        toPayTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to checkout with the flow id, passing this class's name as the caller.
                ActivityManager.getInstance().showCheckoutActivity(mActivity, flowID, OrderDetailActivity.class.getName(), 0);
            }
        });
        tuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0表示没有退款单 点击跳转
                // 1表示有退款单 点击查退款单状态
                if(isReFund == 0){
                    ActivityManager.getInstance().showChooseRefundTypeActivity(mActivity, tradeID);
                }else {
                    ActivityManager.getInstance().showRefundDetailActivity(mActivity, tradeID);
                }

            }
        });
    }

    /**
     * Hides single buttons and the refund row; the two menu layouts are hidden earlier in
     * fillData.
     */
    private void resetMenu(){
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
     * Forwards each tick to the adapter, which is rebuilt on every load, so ticks always reach the
     * current list.
     */
    public void setCountDown(int countDown) {
        if(adapter != null){
            adapter.setCountDown(countDown);//更新时间
        }
    }

    private void delOrder(String id){
        AlertHelper.showSimpleAlertDialog((AppCompatActivity)mActivity, "确定删除订单吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int index) {

            }
        });
    }

    /**
     * The cancel request uses the flow id, while confirming receipt uses the trade id.
     */
    private void cancelOrder(final String id){
        AlertHelper.showSimpleAlertDialog((AppCompatActivity)mActivity, "确定取消订单吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int index) {
                // Index 1 sends the request; any other index sends nothing.
                if(index == 1){
                    if(cancelTradeFlowAndTradeApi == null){
                        cancelTradeFlowAndTradeApi = new CancelTradeFlowAndTradeApi(orderUpdateListener,  (RxAppCompatActivity)mActivity);
                    }
                    cancelTradeFlowAndTradeApi.setParam(id);
                    HttpManager.getInstance(mActivity).doHttpDeal(cancelTradeFlowAndTradeApi);
                }
            }
        });
    }

    private void confirmSign(final String id){
        AlertHelper.showSimpleAlertDialog((AppCompatActivity)mActivity, "确认收货吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int index) {
                // Same pattern as cancelOrder: index 1 sends, and the API object is created on
                // first use and then reused.
                if(index == 1){
                    if(signTradeApi == null){
                        signTradeApi = new SignTradeApi(orderUpdateListener,  (RxAppCompatActivity)mActivity);
                    }
                    signTradeApi.setParam(id);
                    HttpManager.getInstance(mActivity).doHttpDeal(signTradeApi);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer prevents a late tick from calling getData after the screen is gone,
        // and the requests are cancelled so their listeners do not update destroyed views.
        stopPassTime();
        HttpManager.getInstance(mActivity).cancel(queryUserShopTradeDetailsApi);
        HttpManager.getInstance(mActivity).cancel(queryUsersTradeSplitApi);
        HttpManager.getInstance(mActivity).cancel(cancelTradeFlowAndTradeApi);
        HttpManager.getInstance(mActivity).cancel(signTradeApi);
    }

    private HttpOnNextListener<BaseObjectResModel<TradeDetailsModel>> detailListener = new HttpOnNextListener<BaseObjectResModel<TradeDetailsModel>>() {
        @Override
        public void onNext(BaseObjectResModel<TradeDetailsModel> response) {
            // Status 1 means success; any other status shows the server message in the no-data
            // view.
            if(response.getStatus() == 1){
                fillData(response.getResult());
            }else {
                showNoData(response.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The timeout view's retry runs the whole load again through getData.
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
     * Same handling as detailListener, but it calls the split-model fillData.
     */
    private HttpOnNextListener<BaseObjectResModel<TradeSplitModel>> splitListener = new HttpOnNextListener<BaseObjectResModel<TradeSplitModel>>() {
        @Override
        public void onNext(BaseObjectResModel<TradeSplitModel> response) {
            if(response.getStatus() == 1){
                fillData(response.getResult());
            }else {
                showNoData(response.getMsg());
            }
        }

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

    /**
     * Shared by cancel and confirm-receipt, since both only need to refresh afterwards.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> orderUpdateListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> response) {
            if(response.getStatus() == 1){
                // Reloads this screen, returns RESULT_OK to the caller, and flags the order list
                // so it refreshes as well.
                getData();
                setResult(RESULT_OK);
                RefreshController.getInstance().setShouldOrderListRefresh(true);
            }else {
                ToastUtil.showToast(mActivity, response.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A network failure shows only a toast, and the user must tap the action again.
            ToastUtil.showToast(mActivity, R.string.neterror);
        }

    };
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }
}
