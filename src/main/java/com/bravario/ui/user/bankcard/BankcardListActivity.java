/*
 * Lists the user's bank cards and lets them refresh by swiping, add a card, or open a card to
 * edit. A single api object, built in initViewsAndEvents, runs on every resume and every pull to
 * refresh. Its listener either fills a RecyclerView through a lazily created adapter or shows an
 * empty or network-error hint. The request is cancelled in onDestroy.
 */
package com.bravario.ui.user.bankcard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.UserBankCardAdapter;
import com.bravario.api.QueryUserIDAllBandCardListApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.manager.ActivityManager;
import com.bravario.model.BaseListResModel;
import com.bravario.model.UserBankcardModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 注释：银行卡列表
 */

public class BankcardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.add_bank_card_btn)
    ImageView addBankCardBtn;
    @BindView(R.id.card_rv)
    RecyclerView cardRv;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;

    /**
     * 获取用户所有银行卡接口
     */
    private QueryUserIDAllBandCardListApi queryUserIDAllBandCardListApi;
    /**
     * A status of 1 renders the returned list. Any other status hides the list and shows the
     * server's message in the empty-data view.
     */
    private HttpOnNextListener<BaseListResModel<UserBankcardModel>> bankCardListListener = new HttpOnNextListener<BaseListResModel<UserBankcardModel>>() {

        @Override
        public void onNext(BaseListResModel<UserBankcardModel> listModel) {
            if (listModel.getStatus() == 1) {
                fillData(listModel.getResult());
            } else {
                cardRv.setVisibility(View.GONE);
                showNoData(listModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The retry screen appears only before the first successful load; once an adapter
            // exists, a failed refresh leaves the current list on screen.
            if (adapter == null) {
                showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clears any hint view and stops the swipe spinner when the request completes.
            hideHintView();
            swipeLayout.setRefreshing(false);
        }
    };

    /**
     * Created on the first successful response and reused after that. Its null state marks that no
     * list has loaded yet.
     */
    private UserBankCardAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initViewsAndEvents() {
        // Built once with the response listener and the Activity for lifecycle binding, then
        // passed to HttpManager on each fetch.
        queryUserIDAllBandCardListApi = new QueryUserIDAllBandCardListApi(bankCardListListener, (RxAppCompatActivity) mActivity);

        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addBankCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the model, where an item tap passes the tapped card.
                ActivityManager.getInstance().showBankcardEditActivity(mActivity, null);
            }
        });

        swipeLayout.setOnRefreshListener(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from the edit screen shows the current cards. This
        // is also the first load, since initViewsAndEvents does not fetch.
        getData();
    }

    /**
     * 获取银行卡列表
     */
    private void getData() {
        HttpManager.getInstance(mActivity).doHttpDeal(queryUserIDAllBandCardListApi);
    }

    /**
     * 渲染界面
     * @param modelList 银行卡列表
     */
    private void fillData(List<UserBankcardModel> modelList) {
        cardRv.setVisibility(View.VISIBLE);
        // On the first success, this sets the layout manager, adapter and click handler. Later
        // successes only refresh the adapter's data.
        if (adapter == null) {
            adapter = new UserBankCardAdapter(modelList, mActivity);
            cardRv.setLayoutManager(new LinearLayoutManager(mActivity));
            cardRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<UserBankcardModel>() {
                @Override
                public void onItemClick(UserBankcardModel model, int position) {
                    ActivityManager.getInstance().showBankcardEditActivity(mActivity, model);
                }
            });
        } else {
            adapter.refresh(modelList);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消订阅
        HttpManager.getInstance(mActivity).cancel(queryUserIDAllBandCardListApi);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh re-runs the same request, and onComplete stops the spinner.
        getData();
    }
}
