/*
 * Screen for a finished group-buy trade. It shows the paid and outstanding amounts and has two
 * tabs: the buchajia button opens checkout for the flow, and the tuikuan button submits a refund
 * request for the trade. initViewsAndEvents reads flowId, tradeId, the starting amounts and the
 * starting tab from the intent and wires up every click. onResume queries the amounts for flowId
 * again and overwrites the shown values when the reply has status 1. A successful refund flags the
 * group-buy order list for refresh, sets RESULT_OK and closes; onDestroy cancels both requests.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.api.ApplyGroupBuyingRefundAsyncApi;
import com.bravario.api.QueryGroupBuyingTradePayDetailApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.RefreshController;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GroupBuyingFlowModel;
import com.bravario.model.GroupBuyingTradeDetailModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class GroupBuyFinishActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.buchajia_line)
    View buchajiaLine;
    @BindView(R.id.buchajia_tv)
    TextView buchajiaTv;
    @BindView(R.id.buchajia_layout)
    LinearLayout buchajiaLayout;
    @BindView(R.id.tuikuan_line)
    View tuikuanLine;
    @BindView(R.id.tuikuan_tv)
    TextView tuikuanTv;
    @BindView(R.id.tuikuan_layout)
    LinearLayout tuikuanLayout;
    @BindView(R.id.had_pay_amount_tv)
    TextView hadPayAmountTv;
    @BindView(R.id.need_pay_amount_tv)
    TextView needPayAmountTv;
    @BindView(R.id.pay_tvbtn)
    TextView payTvbtn;
    @BindView(R.id.view_switcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.tuikuan_tvbtn)
    TextView tuikuanTvbtn;
    @BindView(R.id.buchajia_tvbtn)
    TextView buchajiaTvbtn;

    /**
     * Taken from the "traderId" extra and used only as the refund parameter; flowId comes from the
     * "id" extra and drives the amount query and checkout.
     */
    private String tradeId;
    private String flowId;

    private QueryGroupBuyingTradePayDetailApi queryGroupBuyingTradePayDetailApi;
    private ApplyGroupBuyingRefundAsyncApi applyGroupBuyingRefundAsyncApi;

    /**
     * Runs on every return to the screen, for example after checkout, so the figures are fetched
     * again rather than kept from the intent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPayData();
    }

    @Override
    protected void initViewsAndEvents() {
        flowId = getIntent().getStringExtra("id");
        tradeId = getIntent().getStringExtra("traderId");
        // Missing amount extras default to 0, and 0 is shown until a query reply replaces it.
        double hadPayment = getIntent().getDoubleExtra("hadPayment", 0d);
        double payment = getIntent().getDoubleExtra("payment", 0d);
        // A position of 1 opens on the tuikuan tab; any other value leaves the tabs as the layout
        // sets them.
        int position = getIntent().getIntExtra("position", 0);

        fillPayData(hadPayment, payment);
        backIvbtn.setOnClickListener(view->finish());

        buchajiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchToBuchajia();
            }
        });

        tuikuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchToTuikuan();
            }
        });

        tuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyRefund();
            }
        });

        buchajiaTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens checkout for flowId with this screen's class name and 1. setResult marks
                // the result OK, but the screen stays open, so the caller sees OK only when this
                // screen finishes later.
                ActivityManager.getInstance().showCheckoutActivity(mActivity, flowId, mActivity.getClass().getName(), 1);
                setResult(RESULT_OK);
            }
        });

        payTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay button opens the same checkout call as the buchajia button.
                ActivityManager.getInstance().showCheckoutActivity(mActivity, flowId,GroupBuyFinishActivity.class.getName(), 1);
                setResult(RESULT_OK);
            }
        });

        if (position==1){
            switchToTuikuan();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_groupbuy_finish;
    }

    /**
     * Creates the query api on the first call and reuses it afterwards; each call resets its
     * parameter to flowId and submits it again.
     */
    private void getPayData(){
        if (queryGroupBuyingTradePayDetailApi == null){
            queryGroupBuyingTradePayDetailApi = new QueryGroupBuyingTradePayDetailApi(tradePayDetailListener,(RxAppCompatActivity)mActivity);
        }
        queryGroupBuyingTradePayDetailApi.setParam(flowId);
        HttpManager.getInstance(mActivity).doHttpDeal(queryGroupBuyingTradePayDetailApi);
    }

    /**
     * Writes each amount as the price unit, a space, and the value returned by formatPriceNoUnit
     * with argument 2.
     */
    private void fillPayData(double hadPayment,double payment){
        hadPayAmountTv.setText(StringUtil.priceUnit()+" "+StringUtil.formatPriceNoUnit(hadPayment,2));
        needPayAmountTv.setText(StringUtil.priceUnit()+" "+StringUtil.formatPriceNoUnit(payment,2));
    }

    /**
     * Shows switcher child 0 and highlights the buchajia tab (white background, color_e90073 text,
     * line visible) while dimming tuikuan. switchToTuikuan mirrors this with child 1, so both must
     * stay in step with the switcher's child order.
     */
    private void switchToBuchajia(){
        viewSwitcher.setDisplayedChild(0);
        buchajiaLine.setVisibility(View.VISIBLE);
        buchajiaTv.setBackgroundResource(android.R.color.white);
        buchajiaTv.setTextColor(getResources().getColor(R.color.color_e90073));
        tuikuanLine.setVisibility(View.GONE);
        tuikuanTv.setBackgroundResource(R.color.color_f2f2f2);
        tuikuanTv.setTextColor(getResources().getColor(R.color.color_333333));
    }

    private void switchToTuikuan(){
        viewSwitcher.setDisplayedChild(1);
        tuikuanLine.setVisibility(View.VISIBLE);
        tuikuanTv.setBackgroundResource(android.R.color.white);
        tuikuanTv.setTextColor(getResources().getColor(R.color.color_e90073));
        buchajiaLine.setVisibility(View.GONE);
        buchajiaTv.setBackgroundResource(R.color.color_f2f2f2);
        buchajiaTv.setTextColor(getResources().getColor(R.color.color_333333));
    }

    /**
     * Creates the refund api on the first call and reuses it, sending tradeId each time.
     */
    private void applyRefund(){
        if (applyGroupBuyingRefundAsyncApi == null){
            applyGroupBuyingRefundAsyncApi = new ApplyGroupBuyingRefundAsyncApi(refundListener,(RxAppCompatActivity)mActivity);
        }
        applyGroupBuyingRefundAsyncApi.setParam(tradeId);
        HttpManager.getInstance(mActivity).doHttpDeal(applyGroupBuyingRefundAsyncApi);
    }

    /**
     * Only status 1 replaces the shown amounts; any other status leaves the current figures and
     * shows no message.
     */
    private HttpOnNextListener<BaseObjectResModel<GroupBuyingTradeDetailModel>> tradePayDetailListener = new HttpOnNextListener<BaseObjectResModel<GroupBuyingTradeDetailModel>>() {
        @Override
        public void onNext(BaseObjectResModel<GroupBuyingTradeDetailModel> basemodel) {
            if (basemodel.getStatus() == 1) {
                GroupBuyingFlowModel groupBuyingFlowModel = basemodel.getResult().getGroupBuyingFlow();
                fillPayData(groupBuyingFlowModel.getHadPayment(),groupBuyingFlowModel.getPayment());
            }
        }
    };

    /**
     * Status 1 shows a confirmation toast, flags the order list for refresh, sets RESULT_OK and
     * closes; any other status shows the server message and keeps the screen open.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> refundListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> basemodel) {
            if (basemodel.getStatus() == 1) {
                ToastUtil.showToast(mActivity,"提交成功");
                RefreshController.getInstance().setShouldGroupBuyOrderListRefresh(true);
                setResult(RESULT_OK);
                finish();
            }else {
                ToastUtil.showToast(mActivity,basemodel.getMsg());
            }
        }

        // Network or parsing failures show the generic network-error string.
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity,R.string.neterror);
        }
    };

    /**
     * Cancels both requests so their listeners do not update a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpManager.getInstance(mActivity).cancel(applyGroupBuyingRefundAsyncApi);
        HttpManager.getInstance(mActivity).cancel(queryGroupBuyingTradePayDetailApi);
    }
}
