/*
 * Shows one tab of the user's group-buy orders as a paged list. The list is filtered by an order
 * status chosen from pageType and optionally by trade ID and goods name. initViewsAndEvents reads
 * the createFragment arguments, maps pageType to a status string and wires swipe-refresh and
 * load-more to getData. getData sends a page request whose reply reaches tradeListener, and
 * fillData builds the adapter on the first success and later replaces or appends rows, advancing
 * pageIndex. Row buttons open other screens or run cancel and confirm-receipt requests; a
 * successful request flags the host's tabs for refresh and reloads this one.
 */
package com.bravario.ui.user.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.UserGroupBuyOrderAdapter;
import com.bravario.api.CancelTradeFlowAndTradeApi;
import com.bravario.api.QueryGroupBuyingTradePageAsyncApi;
import com.bravario.api.SignTradeApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.RefreshController;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GroupBuyingTradeModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.recyclerview.LastItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class GroupBuyOrderListFragment extends BaseFragment  implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener{
    @BindView(R.id.main_rv)
    LoadMoreRecyclerView mainRv;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;
    /**
     * Tab selector from the arguments. The values 1, 2, 3, 5, 6 and 7 each map to a status filter
     * and to their own empty tip; any other value queries with an empty status.
     */
    private int pageType;
    private UserGroupBuyOrderAdapter userOrderAdapter;
    /**
     * When true, initViewsAndEvents loads at once, and refreshIfFirstTime reloads even if a list
     * is already shown. A successful load clears it.
     */
    boolean shouldRefesh;
    /**
     * Zero-based page to request next. A refresh resets it to 0, and fillData increments it after
     * each page it accepts, so the reply handlers also use it to tell whether a reply is a first
     * page.
     */
    private int pageIndex;
    private String status;
    private QueryGroupBuyingTradePageAsyncApi queryGroupBuyingTradePageAsyncApi;
    private CancelTradeFlowAndTradeApi cancelTradeFlowAndTradeApi;
    private SignTradeApi signTradeApi;
    /**
     * Search filters. They stay empty unless the three-argument createFragment supplied them, and
     * when either is set showEmpty shows a plain no-match message.
     */
    private String tradeId="";
    private String goodsName="";

    /**
     * Builds the fragment with only pageType in its arguments; initViewsAndEvents then reads
     * tradeId and goodsName as empty strings through the getString defaults.
     */
    public static GroupBuyOrderListFragment createFragment(int pageType){
        GroupBuyOrderListFragment orderListFragment = new GroupBuyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType",pageType);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    public static GroupBuyOrderListFragment createFragment(int pageType,String tradeId,String goodsName){
        GroupBuyOrderListFragment orderListFragment = new GroupBuyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType",pageType);
        bundle.putString("tradeId",tradeId);
        bundle.putString("goodsName",goodsName);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    public void setShouldRefesh(boolean shouldRefesh) {
        this.shouldRefesh = shouldRefesh;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // getArguments must be non-null here, so the fragment has to be made through one of the
        // createFragment methods.
        pageType = getArguments().getInt("pageType");
        tradeId = getArguments().getString("tradeId","");
        goodsName = getArguments().getString("goodsName","");
        swipeLayout.setOnRefreshListener(this);
        mainRv.setOnLoadMoreListener(this);
        mainRv.setCanLoadMore(true);
        // The host context must be an RxAppCompatActivity. One query object is kept and given new
        // parameters for every page.
        queryGroupBuyingTradePageAsyncApi = new QueryGroupBuyingTradePageAsyncApi(tradeListener, (RxAppCompatActivity) mContext);
        switch (pageType){
            case 1:
                status = "WAIT_BUYER_PAY";
                break;
            case 2:
                status = "WAIT_SELLER_SEND_GOODS";
                break;
            case 3:
                status = "WAIT_BUYER_CONFIRM_GOODS";
                break;
            case 5:
                status = "WAIT_BUYER_FINISH_GROUP";
                break;
            case 6:
                status = "TRADE_BUYER_SIGNED";
                break;
            case 7:
                status = "TRADE_CLOSED";
                break;
            // Covers pageType 4 and any other value; the empty status goes to the query as it is.
            default:
                status = "";
        }
        if (shouldRefesh) {
            refreshIfFirstTime();
        }
    }

    public void refreshIfFirstTime() {
        // Loads only when the base hint view is available and either nothing has been loaded yet
        // or a refresh was requested. For example, a call after setShouldRefesh(true) reloads even
        // though an adapter already exists.
        if ((userOrderAdapter == null && mHintViewHelperController != null) || (mHintViewHelperController != null && shouldRefesh)) {
            showLoadingBar();
            getData(true);
        }
    }

    public void getData(boolean refresh){
        // Without the base hint-view helper the request is skipped entirely, so calls made before
        // the views exist do nothing.
        if (mHintViewHelperController == null) {
            return;
        }
        if (refresh) {
            pageIndex = 0;
        }
        // Each call sends the same status and filters with the current pageIndex. For example,
        // after two accepted pages a load-more requests page 2, while a refresh requests page 0.
        queryGroupBuyingTradePageAsyncApi.setParam(TeamaxApplication.getInstance().getUserID(), status,
                "GroupBuyingTrade", tradeId, goodsName,pageIndex);
        HttpManager.getInstance(mContext).doHttpDeal(queryGroupBuyingTradePageAsyncApi);
    }

    private HttpOnNextListener<BaseListResModel<GroupBuyingTradeModel>> tradeListener = new HttpOnNextListener<BaseListResModel<GroupBuyingTradeModel>>() {
        @Override
        public void onNext(BaseListResModel<GroupBuyingTradeModel> model) {
            // Status 1 carries a page of rows, 0 means no results, and any other status carries a
            // message. For 0 and the other statuses, pageIndex 0 replaces the list with an empty
            // or message view; a later page only ends load-more or shows a toast.
            if (model.getStatus() == 1) {
                //成功
                fillData(model.getResult());
                shouldRefesh = false;
            } else if (model.getStatus() == 0) {
                if (pageIndex == 0) {
                    showEmpty(pageType);
                    mainRv.setVisibility(View.GONE);
                } else {
                    mainRv.onLoadingNoMore();
                }
            } else {
                if (pageIndex == 0) {
                    showNoData(model.getMsg());
                    mainRv.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(mContext, model.getMsg());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A null adapter means nothing has ever been shown, so a retry view is offered;
            // retrying flags the host tabs and reloads from page 0. Otherwise the existing list
            // stays and only a toast appears.
            if (userOrderAdapter == null) {
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAllShouldRefresh(true);
                        getData(true);
                    }
                });
            } else {
                ToastUtil.showToast(mContext, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clears both the load-more footer and the swipe spinner whichever path the reply
            // took, and hides the base hint view.
            mainRv.onLoadingComplete();
            swipeLayout.setRefreshing(false);
            hideHintView();
        }
    };

    private void fillData(List<GroupBuyingTradeModel> list) {
        // An empty first page swaps the list for the empty view and returns. An empty later page
        // marks load-more finished and then continues below with the empty list.
        if (CollectionUtil.isEmpty(list)) {
            if (pageIndex == 0) {
                showEmpty(pageType);
                mainRv.setVisibility(View.GONE);
                return;
            } else {
                mainRv.onLoadingNoMore();
            }
        }
        mainRv.setVisibility(View.VISIBLE);
        // The adapter, layout manager, divider and click handlers are set up once, on the first
        // accepted page; later pages only refresh (page 0) or append. For example, the first load
        // fills the rows and pageIndex becomes 1, a load-more appends page 1 and it becomes 2, and
        // a pull-to-refresh sends page 0 and refresh replaces the rows.
        if (userOrderAdapter == null) {
            userOrderAdapter = new UserGroupBuyOrderAdapter(list, mContext);
            mainRv.setLayoutManager(new LinearLayoutManager(mContext));
            mainRv.addItemDecoration(new LastItemDecoration(mContext, LinearLayout.VERTICAL, R.drawable.divider_list10dp));
            mainRv.setAdapter(userOrderAdapter);
            userOrderAdapter.setOnGroupBuyOrderClickListener(new UserGroupBuyOrderAdapter.OnGroupBuyOrderClickListener() {
                @Override
                public void onOrderProductClick(String tradeId) {
                    ActivityManager.getInstance().showGroupBuyOrderDetailActivity(mContext,tradeId);
                }

                @Override
                public void onLogisticsClick(GroupBuyingTradeModel model) {
                    ActivityManager.getInstance().showLogisticInfoActivity(mContext, model.getTradeID());
                }

                @Override
                public void onDelClick(GroupBuyingTradeModel model) {

                }

                @Override
                public void onToPayClick(GroupBuyingTradeModel model) {
                    // The checkout screen gets the order's flow ID rather than its trade ID.
                    ActivityManager.getInstance().showCheckoutActivity(mContext, model.getFlowID(),
                            GroupBuyOrderListFragment.class.getName(), 1);
                }

                @Override
                public void onPayMoreClick(GroupBuyingTradeModel model) {
                    // The last argument is the only difference from onGiveUpClick: 0 here and 1
                    // there, with the same flow, trade and payment values.
                    ActivityManager.getInstance().showGroupBuyFinishActivity(mContext, model.getFlowID(), model.getTradeID(), model.getGroupBuyingFlow().getHadPayment(), model.getGroupBuyingFlow().getPayment(), 0);
                }

                @Override
                public void onGiveUpClick(GroupBuyingTradeModel model) {
                    ActivityManager.getInstance().showGroupBuyFinishActivity(mContext, model.getFlowID(), model.getTradeID(), model.getGroupBuyingFlow().getHadPayment(), model.getGroupBuyingFlow().getPayment(), 1);
                }

                @Override
                public void onCancelClick(GroupBuyingTradeModel model) {
                    cancelOrder(model.getFlowID());
                }

                @Override
                public void onConfirmSign(GroupBuyingTradeModel model) {
                    confirmSign(model.getTradeID());
                }

                @Override
                public void onRefundClick(GroupBuyingTradeModel model) {
                    // A refund status of -1 opens the refund-type chooser; any other value opens
                    // the detail of an existing refund.
                    if (model.getRefundStatus() == -1) {
                        ActivityManager.getInstance().showChooseRefundTypeActivity(mContext, model.getTradeID());
                    } else {
                        ActivityManager.getInstance().showRefundDetailActivity(mContext, model.getTradeID());
                    }
                }
            });
        } else if (pageIndex == 0) {
            userOrderAdapter.refresh(list);
        } else {
            userOrderAdapter.addAll(list);
        }
        // Runs for every page that got past the empty check above, including an empty later page.
        pageIndex++;
    }

    private void showEmpty(int pageType) {
        boolean showBtn = true;
        String tip = "";
        // With a search filter set, the no-match message is shown without the home and tab
        // buttons, and the pageType tips are skipped.
        if (StringUtil.isNotEmpty(tradeId)||StringUtil.isNotEmpty(goodsName)){
            tip="没有符合条件的订单";
            showNoData(tip);
            return;
        }
        if (pageType == 1) {
            tip = "没有待付款的订单哦~\n快去逛逛吧~";
        } else if (pageType == 2) {
            tip = "没有待发货的订单哦~\n快去逛逛吧~";
        } else if (pageType == 3) {
            tip = "没有已发货的订单哦~\n快去逛逛吧~";
        } else if (pageType == 5) {
            tip = "没有拼团中的订单哦~\n快去逛逛吧~";
        } else if (pageType == 6) {
            tip = "没有已完成的订单哦~\n快去逛逛吧~";
        } else if (pageType == 7) {
            tip = "没有已取消的订单哦~\n快去逛逛吧~";
        } else {
            showBtn = false;
            tip = "您还没有参与过拼团哦~";
        }
        if (showBtn) {
            showOrderEmpty(tip, homePageListener, allOrderListener);
        } else {
            showOrderEmpty(tip, homePageListener, null);
        }
    }

    View.OnClickListener homePageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityManager.getInstance().gotoHomeView(mContext, 0);
        }
    };
    /**
     * Assumes the host is GroupBuyOrderManageActivity and switches it to tab 0.
     */
    View.OnClickListener allOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((GroupBuyOrderManageActivity)mContext).setCurrentTabIndex(0);
        }
    };

    private void delOrder(String orderId) {
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确定删除订单吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int id) {
            }
        });
    }

    /**
     * Takes the flow ID from onCancelClick. Button id 1 confirms. The API object is created on
     * first use and reused afterwards.
     */
    private void cancelOrder(String flowId) {
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确定取消订单吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == 1) {
                    if (cancelTradeFlowAndTradeApi == null) {
                        cancelTradeFlowAndTradeApi = new CancelTradeFlowAndTradeApi(orderUpdateListener, (RxAppCompatActivity) mContext);
                    }
                    // The reused request object gets this flow ID each time before it is sent.
                    cancelTradeFlowAndTradeApi.setParam(flowId);
                    HttpManager.getInstance(mContext).doHttpDeal(cancelTradeFlowAndTradeApi);
                }
            }
        });
    }

    /**
     * Works like cancelOrder: button 1 confirms, a SignTradeApi is created on first use and
     * reused, and the shared orderUpdateListener handles the reply.
     */
    private void confirmSign(String tradeId) {
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认收货吗?", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == 1) {
                    if (signTradeApi == null) {
                        signTradeApi = new SignTradeApi(orderUpdateListener, (RxAppCompatActivity) mContext);
                    }
                    signTradeApi.setParam(tradeId);
                    HttpManager.getInstance(mContext).doHttpDeal(signTradeApi);
                }
            }
        });
    }

    /**
     * Handles replies for both cancel and confirm-receipt. On status 1 the order has changed
     * state, so every status tab is flagged and this one reloads from page 0; any other status
     * only shows the server message as a toast.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> orderUpdateListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseResModel) {
            if (baseResModel.getStatus() == 1) {
                setAllShouldRefresh(true);
            } else {
                ToastUtil.showToast(mContext, baseResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }
    };

    /**
     * Tells the host GroupBuyOrderManageActivity (or, under the search result, RefreshController)
     * to flag its tabs for refresh, then reloads this tab from page 0.
     */
    public void setAllShouldRefresh(boolean shouldRefresh) {
        if (mContext instanceof GroupBuyOrderManageActivity) {
            ((GroupBuyOrderManageActivity) mContext).setShouldRefresh(shouldRefresh);
        } else {
            RefreshController.getInstance().setShouldGroupBuyOrderListRefresh(shouldRefresh);
        }
        getData(true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 0, while load-more below keeps the current pageIndex.
        getData(true);
    }

    @Override
    public void onLoadMore() {
        getData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any request still in flight for the three API objects when the fragment goes away.
        // The cancel and sign objects exist only if those actions were used.
        HttpManager.getInstance(mContext).cancel(cancelTradeFlowAndTradeApi);
        HttpManager.getInstance(mContext).cancel(queryGroupBuyingTradePageAsyncApi);
        HttpManager.getInstance(mContext).cancel(signTradeApi);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_groupbuy_order_list;
    }
}
