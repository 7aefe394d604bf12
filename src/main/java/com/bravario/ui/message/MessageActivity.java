/*
 * Lists the current user's notices page by page and marks notices as read when tapped.
 * initViewsAndEvents asks QueryNoticesPageApi for page 0, and the list's load-more callback asks
 * for each next page. Every response reaches noticesListener, which passes a successful result to
 * fillNoticesData. That method builds the adapter from the first non-empty page and refreshes or
 * extends it afterwards. Tapping a notice marks it read locally, sends a read update for an unread
 * one, and opens a screen chosen from the notice's link fields.
 */
package com.bravario.ui.message;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.MessageAdapter;
import com.bravario.api.QueryNoticesPageApi;
import com.bravario.api.UpdateNoticesReadAsyncApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.NoticesModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity implements LoadMoreRecyclerView.OnLoadMoreListener {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.message_rv)
    LoadMoreRecyclerView messageRv;

    private QueryNoticesPageApi queryNoticesPageApi;
    private UpdateNoticesReadAsyncApi updateNoticesReadAsyncApi;
    private MessageAdapter adapter;
    /**
     * Index of the next page to request, counted from 0. It rises only after a non-empty page, so
     * after pages 0 and 1 arrive it is 2 and onLoadMore asks for page 2.
     */
    private int pageIndex;

    private HttpOnNextListener<BaseListResModel<NoticesModel>> noticesListener = new HttpOnNextListener<BaseListResModel<NoticesModel>>() {
        @Override
        public void onNext(BaseListResModel<NoticesModel> resultModel) {
            // Status 1 means success; an error on a later page is dropped without any message,
            // leaving the list as it was.
            if (resultModel.getStatus() == 1) {
                fillNoticesData(resultModel.getResult());
            } else {
                if (pageIndex == 0) {//第一页就返回错误
                    showNoData(resultModel.getMsg());
                }
            }
        }
    };

    private void fillNoticesData(List<NoticesModel> listModel) {
        // An empty first page shows the no-data view with an empty message, while an empty later
        // page tells the list no more items exist. pageIndex is left unchanged in both cases.
        if (CollectionUtil.isEmpty(listModel)) {
            if (pageIndex == 0) {
                showNoData("");
            } else {
                messageRv.onLoadingNoMore();
            }
            return;
        }
        // The adapter, layout manager and click listener are set once, from the first page that
        // has items.
        if (adapter == null) {
            adapter = new MessageAdapter(listModel, mActivity);
            messageRv.setLayoutManager(new LinearLayoutManager(mActivity));
            messageRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<NoticesModel>() {
                @Override
                public void onItemClick(NoticesModel noticesModel, int position) {
                    // Only unread notices (state 0) trigger a server update; the local state
                    // becomes 1 either way and the whole list is redrawn.
                    if (noticesModel.getReadState() == 0) {
                        updateReadStatus(noticesModel.getNid());
                    }
                    noticesModel.setReadState(1);
                    adapter.notifyDataSetChanged();
                    ActivityManager.getInstance().showActivityWithType(mActivity,noticesModel.getTitle(), noticesModel.getLinkType(),
                            noticesModel.getLinkValue(), noticesModel.getPicUrl(), noticesModel.getDescribe());
                }
            });
        } else {
            if (pageIndex == 0) {
                adapter.refresh(listModel);
            } else {
                adapter.addAll(listModel);
            }
        }
        pageIndex++;
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener((v) -> finish());
        queryNoticesPageApi = new QueryNoticesPageApi(noticesListener, (RxAppCompatActivity) mActivity);
        messageRv.setOnLoadMoreListener(this);
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 0, so its result replaces the list through
            // adapter.refresh instead of being appended.
            pageIndex = 0;
        }
        queryNoticesPageApi.setParam(TeamaxApplication.getInstance().getUserID(), pageIndex);
        HttpManager.getInstance(mActivity).doHttpDeal(queryNoticesPageApi);
    }

    /**
     * The update response is ignored; the read state was already changed locally when the item was
     * tapped.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> updateListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> resultModel) {

        }
    };

    private void updateReadStatus(int noticeId) {
        // Created on the first tap of an unread notice and reused for later ones, with only the
        // parameters changed.
        if (updateNoticesReadAsyncApi == null) {
            updateNoticesReadAsyncApi = new UpdateNoticesReadAsyncApi(updateListener, (RxAppCompatActivity) mActivity);
        }
        updateNoticesReadAsyncApi.setParam(TeamaxApplication.getInstance().getUserID(), noticeId);
        HttpManager.getInstance(mActivity).doHttpDeal(updateNoticesReadAsyncApi);
    }

    @Override
    public void onLoadMore() {
        getData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpManager.getInstance(mActivity).cancel(updateNoticesReadAsyncApi);
        HttpManager.getInstance(mActivity).cancel(queryNoticesPageApi);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message;
    }

}
