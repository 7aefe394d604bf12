/*
 * Screen that shows where a refund's money went. It reads a refund id from the intent's "id"
 * extra, requests the flow detail through HttpManager, and on success fills the refund id, trade
 * ids and a list of flow entries. The response listener either fills the content, shows a no-data
 * view with the server message, or shows a network-error view whose click retries. The pending
 * request is cancelled when the activity is destroyed.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.TRFlowAdapter;
import com.bravario.api.QueryTRFlowDetailApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TRFlowDetailModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class TRFlowDetailActivity extends BaseActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.refund_id_tv)
    TextView refundIdTv;
    @BindView(R.id.trade_id_tv)
    TextView tradeIdTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    private QueryTRFlowDetailApi queryTRFlowDetailApi;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trflow_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        barTitleTv.setText("退款去向");
        backIvbtn.setOnClickListener(view -> finish());

        // A missing "id" extra gives null, which is passed unchanged to setParam.
        String refundID = getIntent().getStringExtra("id");
        // One api object is built here and reused by every retry, and onDestroy cancels that same
        // object.
        queryTRFlowDetailApi = new QueryTRFlowDetailApi(trFlowListener, (RxAppCompatActivity) mActivity);
        queryTRFlowDetailApi.setParam(refundID);
        getData();
    }

    /**
     * The loading bar is shown before each request; onComplete hides the hint view when the
     * request finishes.
     */
    private void getData() {
        showLoadingBar();
        HttpManager.getInstance(mActivity).doHttpDeal(queryTRFlowDetailApi);
    }

    private void fillData(TRFlowDetailModel model) {
        // The content layout is made visible only here, so it stays in its layout-defined state
        // unless a successful response arrives.
        contentLayout.setVisibility(View.VISIBLE);
        refundIdTv.setText(model.getRefundID());
        tradeIdTv.setText(model.getTradeIDs());

        TRFlowAdapter trFlowAdapter = new TRFlowAdapter(model.getList(), mActivity);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        recyclerview.setAdapter(trFlowAdapter);
    }

    private HttpOnNextListener<BaseObjectResModel<TRFlowDetailModel>> trFlowListener = new HttpOnNextListener< BaseObjectResModel<TRFlowDetailModel>>() {
        @Override
        public void onNext(BaseObjectResModel<TRFlowDetailModel> baseObjectResModel) {
            // Status 1 means success; any other status shows the server's message in the no-data
            // view.
            if (baseObjectResModel.getStatus() == 1) {
                fillData(baseObjectResModel.getResult());
            }else {
                showNoData(baseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The error view's click calls getData again, which shows the loading bar and resends
            // the same request.
            showNetError(new View.OnClickListener() {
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
        // Cancels the request held by queryTRFlowDetailApi with HttpManager once the activity is
        // being destroyed.
        HttpManager.getInstance(mActivity).cancel(queryTRFlowDetailApi);
    }
}
