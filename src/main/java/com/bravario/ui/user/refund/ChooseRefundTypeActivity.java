/*
 * Fetches the refund information for one trade, lists its goods, and hands off to
 * ApplyRefundActivity with the service type the user picks. initViewsAndEvents builds the query
 * with the current user id and the "traderId" extra, and getData sends it behind a loading bar. A
 * status of 1 leads to fillData, any other status shows the server's message as an empty state,
 * and a network error shows a retry that calls getData again. fillData keeps the model, which
 * showApplyRefundActivty serializes to JSON and passes on with type 0 or 1, and then this screen
 * closes.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.ChooseRefundTypeAdapter;
import com.bravario.api.QueryTradeRefundMessageApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeRefundMessageModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class ChooseRefundTypeActivity extends BaseActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private QueryTradeRefundMessageApi queryTradeRefundMessageApi;
    /**
     * Routes the response three ways: data on success, a no-data message on a non-1 status, and a
     * retryable network-error view on failure.
     */
    private HttpOnNextListener<BaseObjectResModel<TradeRefundMessageModel>> refundMessageListener = new HttpOnNextListener<BaseObjectResModel<TradeRefundMessageModel>>() {
        @Override
        public void onNext(BaseObjectResModel<TradeRefundMessageModel> tradeRefundMessageModelBaseObjectResModel) {
            if (tradeRefundMessageModelBaseObjectResModel.getStatus() == 1) {
                fillData(tradeRefundMessageModelBaseObjectResModel.getResult());
            } else {
                showNoData(tradeRefundMessageModelBaseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
    private TradeRefundMessageModel tradeRefundMessageModel;

    @Override
    protected void initViewsAndEvents() {
        barTitleTv.setText("选择服务类型");
        backIvbtn.setOnClickListener(v -> finish());
        // The API and its parameters are set once here, so each retry through getData sends the
        // same query.
        queryTradeRefundMessageApi = new QueryTradeRefundMessageApi(refundMessageListener, (RxAppCompatActivity) mActivity);
        String tradeId = getIntent().getStringExtra("traderId");
        queryTradeRefundMessageApi.setParam(TeamaxApplication.getInstance().getUserID(), tradeId);
        getData();
    }

    private void fillData(TradeRefundMessageModel model) {
        // Kept only for showApplyRefundActivty. The click handlers are attached below, after this
        // assignment, so the field is set before any of them can fire.
        tradeRefundMessageModel = model;
        ChooseRefundTypeAdapter adapter = new ChooseRefundTypeAdapter(mActivity, model.getTradeEntity().getGoodsList());
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        recyclerview.setAdapter(adapter);
        adapter.setOnRefundTypeClickListener(new ChooseRefundTypeAdapter.OnRefundTypeClickListener() {
            @Override
            public void onJintuikuanClick() {
                // The first click callback opens the apply screen with type 0 and the second with
                // type 1; ApplyRefundActivity reads this value from its "type" extra.
                showApplyRefundActivty(0);
            }

            @Override
            public void onTuihuotuikuanClick() {
                showApplyRefundActivty(1);
            }
        });
    }

    private void showApplyRefundActivty(int type) {
        // The whole model is sent as JSON, which ApplyRefundActivity parses back from "jsonData".
        String json = JSON.toJSONString(tradeRefundMessageModel);
        ActivityManager.getInstance().showApplyRefundActivity(mActivity, json, type);
        // Closing here means backing out of the apply screen skips this chooser.
        finish();
    }

    private void getData() {
        showLoadingBar();
        HttpManager.getInstance(mActivity).doHttpDeal(queryTradeRefundMessageApi);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpManager.getInstance(mActivity).cancel(queryTradeRefundMessageApi);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_refund_type;
    }
}
