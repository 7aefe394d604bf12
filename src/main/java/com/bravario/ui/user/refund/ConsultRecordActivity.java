/*
 * Shows the negotiation history of one refund, whose id arrives as the intent extra "id".
 * QueryRefundNoticeMsgApi is built once with that id, and HttpManager runs it on first setup, on
 * every resume and on each swipe-to-refresh. Its listener fills the RecyclerView or shows a retry
 * view, and onComplete always stops the refresh spinner and clears hint views. Two bottom buttons
 * open the leave-message screen with the same refund id, or the service QQ contact taken from
 * UserDataUtil.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.ConsultRecordAdapter;
import com.bravario.api.QueryRefundNoticeMsgApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.ConsultRecordModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class ConsultRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.consult_rv)
    RecyclerView consultRv;
    @BindView(R.id.kefu_layout)
    LinearLayout kefuLayout;
    @BindView(R.id.liuyan_layout)
    LinearLayout liuyanLayout;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;

    /**
     * Stays null until the first successful load, so fillData and onError both read null as
     * "nothing shown yet".
     */
    private ConsultRecordAdapter adapter;
    /**
     * Built in initViewsAndEvents and reused by every later request, so getData must not run
     * before that setup has happened.
     */
    private QueryRefundNoticeMsgApi queryRefundNoticeMsgApi;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_record;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running the query on each resume lets records added elsewhere, such as from the
        // leave-message screen, appear on return; on first launch this runs alongside the call in
        // initViewsAndEvents.
        getData();
    }

    @Override
    protected void initViewsAndEvents() {
        barTitleTv.setText("协商历史");
        backIvbtn.setOnClickListener(v -> finish());

        // The same id feeds both the history query and the leave-message screen, so both work on
        // one refund.
        String refundId = getIntent().getStringExtra("id");

        queryRefundNoticeMsgApi = new QueryRefundNoticeMsgApi(recordListener, (RxAppCompatActivity) mActivity);
        queryRefundNoticeMsgApi.setParam(refundId);

        swipeLayout.setOnRefreshListener(this);

        // The full loading bar appears only for this first load; later refreshes rely on the swipe
        // spinner that onComplete stops.
        showLoadingBar();
        getData();

        liuyanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showLeaveMessageActivity(mActivity, refundId);
            }
        });

        kefuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String serviceQQ = UserDataUtil.getInstance(mActivity).getServiceQQ();
                ActivityManager.getInstance().showServiceQQ(mActivity, serviceQQ);
            }
        });

    }

    private void getData() {
        HttpManager.getInstance(mActivity).doHttpDeal(queryRefundNoticeMsgApi);
    }

    private void fillData(List<ConsultRecordModel> resultList) {
        // The adapter, layout manager and divider are set up once; later results go through
        // refresh, which avoids adding another divider decoration on each reload.
        if (adapter == null) {
            adapter = new ConsultRecordAdapter(resultList, mActivity);
            consultRv.setLayoutManager(new LinearLayoutManager(mActivity));
            consultRv.setAdapter(adapter);
            consultRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list7dp_f2f2f2, false));
        } else {
            adapter.refresh(resultList);
        }
    }

    private HttpOnNextListener<BaseListResModel<ConsultRecordModel>> recordListener = new HttpOnNextListener<BaseListResModel<ConsultRecordModel>>() {
        @Override
        public void onNext(BaseListResModel<ConsultRecordModel> baseListResModel) {
            // Only status 1 updates the list; any other status leaves the current rows as they
            // are, and onComplete still stops the spinner.
            if (baseListResModel.getStatus() == 1) {
                fillData(baseListResModel.getResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The retry view replaces the screen only when nothing has loaded yet; once a list is
            // shown, a failed refresh keeps the old rows.
            if (adapter == null) {
                showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingBar();
                        getData();
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // This runs for every finished request, so a pull-to-refresh spinner never stays
            // stuck.
            swipeLayout.setRefreshing(false);
            hideHintView();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending so its listener does not touch views after the
        // activity is gone.
        HttpManager.getInstance(mActivity).cancel(queryRefundNoticeMsgApi);
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
