/*
 * Shows one tab of the signed-in user's order list, filtered by a trade status chosen from
 * pageType and optionally by order id and product name, with pull-to-refresh and paging. getData
 * sends a paged query whose reply tradeListener routes to fillData, to an empty or error hint, or
 * to a no-more marker. fillData builds the adapter once, then replaces or appends rows and
 * advances pageIndex. Row actions open other screens or, after a confirm dialog, send cancel or
 * confirm-receipt requests whose success flags all tabs and reloads this one. initViewsAndEvents
 * must run before getData, since it creates the query API and sets status.
 */
package com.bravario.ui.user.order;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.UserOrderAdapter;
import com.bravario.adapter.viewHolder.UserOrderViewHolder;
import com.bravario.api.CancelTradeFlowAndTradeApi;
import com.bravario.api.QueryShopUsersTradePageApi;
import com.bravario.api.SignTradeApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.RefreshController;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ShopUsersTradeModel;
import com.bravario.model.TradeFlowListModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.recyclerview.LastItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class OrderListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Filled and cleared by OrderListFragment_ViewBinding.
     */
    @BindView(R.id.main_rv)
    LoadMoreRecyclerView mainRv;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;


    private UserOrderAdapter userOrderAdapter;
    /**
     * Tab selector read from the arguments: 1, 2 and 3 map to specific trade statuses, and
     * anything else maps to ALL. It also picks the empty-list message.
     */
    private int pageType;
    /**
     * Zero-based page to request next. A refresh resets it to 0, and fillData increments it after
     * each page it handles, so 0 in a reply handler means the reply is for the first page.
     */
    private int pageIndex;
    private QueryShopUsersTradePageApi queryShopUsersTradePageApi;
    /**
     * Created lazily on the first confirmed dialog and then reused. Both this and the cancel API
     * report through orderUpdateListener.
     */
    private SignTradeApi signTradeApi;
    private CancelTradeFlowAndTradeApi cancelTradeFlowAndTradeApi;
    private String status;
    /**
     * Optional search filters from the arguments. Empty means no filter, and a non-empty value
     * switches showEmpty to the no-match message.
     */
    private String tradeId = "";
    private String goodsName = "";
    /**
     * Set by the host to request a reload. initViewsAndEvents and refreshIfFirstTime read it, and
     * only a page reply with status 1 clears it.
     */
    boolean shouldRefesh;

    public void setShouldRefesh(boolean shouldRefesh) {
        this.shouldRefesh = shouldRefesh;
    }

    /**
     * Routes the page query reply by its status code: 1 carries a page of trades, 0 means nothing
     * found, and any other value carries a server message. For 0 and other codes, a first page
     * (pageIndex 0) hides the list behind a hint view, while a later page only stops paging or
     * shows a toast.
     */
    private HttpOnNextListener<BaseObjectResModel<ShopUsersTradeModel>> tradeListener =
            new HttpOnNextListener<BaseObjectResModel<ShopUsersTradeModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ShopUsersTradeModel> shopUsersTradeModel) {
            if (shopUsersTradeModel.getStatus() == 1) {
                fillData(shopUsersTradeModel.getResult().getTradeFlowList());
                // Cleared only here, so an empty or failed load leaves the reload request pending.
                shouldRefesh=false;
            } else if (shopUsersTradeModel.getStatus() == 0) {
                if (pageIndex == 0) {
                    showEmpty(pageType);
                    mainRv.setVisibility(View.GONE);
                } else {
                    mainRv.onLoadingNoMore();
                }
            } else {
                if(pageIndex == 0){
                    showNoData(shopUsersTradeModel.getMsg());
                    mainRv.setVisibility(View.GONE);
                }else {
                    ToastUtil.showToast(mContext,shopUsersTradeModel.getMsg());
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // No adapter means no list has been shown yet, so a full-screen timeout view with a
            // retry action is used. Once rows exist, a toast leaves them visible.
            if(userOrderAdapter == null){
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAllShouldRefresh(true);
                        getData(true);
                    }
                });
            }else{
                ToastUtil.showToast(mContext, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            // Stops all three loading indicators that a request may have started: the load-more
            // footer, the swipe spinner and the loading bar shown by refreshIfFirstTime.
            super.onComplete();
            mainRv.onLoadingComplete();
            swipeLayout.setRefreshing(false);
            hideHintView();
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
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

    /**
     * Shared reply handler for the cancel and confirm-receipt requests. Status 1 means the order
     * changed, so every tab is flagged and this one reloads from page 0. Any other status shows
     * the server message.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> orderUpdateListener = new HttpOnNextListener<BaseObjectResModel<String>>() {

        @Override
        public void onNext(BaseObjectResModel<String> orderCancelResModelBaseObjectResModel) {
            if (orderCancelResModelBaseObjectResModel.getStatus() == 1) {
                setAllShouldRefresh(true);
            } else {
                ToastUtil.showToast(mContext, orderCancelResModelBaseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }

    };

    /**
     * Builds a tab without search filters; tradeId and goodsName then read back as empty strings
     * in initViewsAndEvents.
     */
    public static OrderListFragment createFragment(int pageType) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Builds a tab that also filters by order id and product name. Bundle.getString with a default
     * turns a null argument back into an empty string, so null acts as no filter.
     */
    public static OrderListFragment createFragment(int pageType, String orderID, String productName) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString("tradeId", orderID);
        bundle.putString("goodsName", productName);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }


    @Override
    protected void initViewsAndEvents() {
        // getArguments() must be non-null here, so the fragment is expected to come from one of
        // the createFragment methods.
        pageType = getArguments().getInt("pageType");
        tradeId = getArguments().getString("tradeId", "");
        goodsName = getArguments().getString("goodsName", "");
        // mContext is cast to RxAppCompatActivity, so the hosting activity must be one.
        queryShopUsersTradePageApi = new QueryShopUsersTradePageApi(tradeListener, (RxAppCompatActivity) mContext);
        // 1: awaiting payment, 2: awaiting shipment, 3: shipped, otherwise all orders
        switch (pageType) {
            case 1:
                status = "WAIT_BUYER_PAY";
                break;
            case 2:
                status = "WAIT_SELLER_SEND_GOODS";
                break;
            case 3:
                status = "WAIT_BUYER_CONFIRM_GOODS";
                break;
            default:
                status = "ALL";
                break;
        }
        swipeLayout.setOnRefreshListener(this);
        mainRv.setOnLoadMoreListener(this);
        mainRv.setCanLoadMore(true);
        // Loads at once only if the host requested a reload before the views were set up;
        // otherwise loading waits for refreshIfFirstTime.
        if (shouldRefesh) {
            refreshIfFirstTime();
        }
    }

    /**
     * Requests page 0 with the loading bar when the hint controller exists and either no list has
     * been built or a reload was requested; && binds tighter than ||, giving those two cases.
     * Example: a tab already showing orders with shouldRefesh false sends nothing. Without the
     * hint controller nothing is requested.
     */
    public void refreshIfFirstTime() {
        if (userOrderAdapter == null && mHintViewHelperController!= null || mHintViewHelperController!= null && shouldRefesh) {
            showLoadingBar();
            getData(true);
        }
    }

    /**
     * A refresh restarts at page 0, while load-more keeps pageIndex, which fillData already
     * advanced past the last page shown. The trade type is fixed to CommonTrade, and the user id
     * comes from the application.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        queryShopUsersTradePageApi.setParam(TeamaxApplication.getInstance().getUserID(), status, "CommonTrade",
                tradeId, goodsName, pageIndex);
        HttpManager.getInstance(mContext).doHttpDeal(queryShopUsersTradePageApi);
    }

    private void fillData(List<TradeFlowListModel> list) {
        // An empty first page shows the empty hint and returns before pageIndex changes. An empty
        // later page marks paging as finished and carries on below with that empty list.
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
        // The adapter, layout manager, divider and click listener are set up only for the first
        // filled page; later calls reuse them.
        if (userOrderAdapter == null) {
            userOrderAdapter = new UserOrderAdapter(list, mContext);
            mainRv.setLayoutManager(new LinearLayoutManager(mContext));
            mainRv.addItemDecoration(new LastItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list10dp));
            mainRv.setAdapter(userOrderAdapter);
            userOrderAdapter.setOnUserOrderClickListener(new UserOrderViewHolder.OnUserOrderClickListener() {
                @Override
                public void onOrderDetailClick(String orderID) {
                    // The third argument is false here and true for split orders below; both calls
                    // open the same detail screen.
                    ActivityManager.getInstance().showOrderDetailActivity(mContext, orderID, false);
                }

                @Override
                public void onSplitDetailClick(String orderID) {
                    ActivityManager.getInstance().showOrderDetailActivity(mContext, orderID, true);
                }

                @Override
                public void onLogisticsClick(String orderID) {
                    ActivityManager.getInstance().showLogisticInfoActivity(mContext, orderID);
                }

                @Override
                public void onConfirmSign(String orderID) {
                    confirmSign(orderID);
                }

                @Override
                public void onCancelClick(String orderID) {
                    cancelOrder(orderID);
                }

                @Override
                public void onToPayClick(String orderID) {
                    ActivityManager.getInstance().showCheckoutActivity(mContext, orderID,
                            OrderListFragment.class.getName(), 0);
                }

                @Override
                public void onRefundClick(String orderID, int type) {
                    // A type of -1 opens the refund-type chooser; any other value opens the refund
                    // detail screen.
                    if (type == -1) {
                        ActivityManager.getInstance().showChooseRefundTypeActivity(mContext, orderID);
                    } else {
                        ActivityManager.getInstance().showRefundDetailActivity(mContext, orderID);
                    }
                }
            });
        } else {
            // pageIndex 0 means this page answers a refresh, so the rows are replaced rather than
            // appended.
            if (pageIndex == 0) {
                userOrderAdapter.refresh(list);
            } else {
                userOrderAdapter.addAll(list);
            }
        }
        // Reached on every path that does not return, including an empty later page. Example:
        // after pages 0 and 1 it holds 2, so the next load-more asks for page 2.
        pageIndex++;
    }

    /**
     * Hint-view action that opens the home view with index 0.
     */
    View.OnClickListener homePageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityManager.getInstance().gotoHomeView(mContext, 0);
        }
    };

    /**
     * Casts mContext to OrderManageActivity, so the host must be one when this is clicked;
     * switches it to tab 0.
     */
    View.OnClickListener allOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((OrderManageActivity) mContext).setCurrentTabIndex(0);
        }
    };

    /**
     * Search filters take priority over the tab type: a non-empty tradeId or goodsName shows one
     * no-match message through showNoData. Tabs 1 to 3 offer both the home and tab-0 actions,
     * while any other type offers only home.
     */
    private void showEmpty(int type) {
        boolean hasFooterAction = true;
        String displayTxt;
        if (StringUtil.isNotEmpty(tradeId) || StringUtil.isNotEmpty(goodsName)) {
            showNoData("没有符合条件的订单");
            return;
        } else if (type == 1) {
            displayTxt = "没有待付款的订单哦~";
        } else if (type == 2) {
            displayTxt = "没有待发货的订单哦~";
        } else if (type == 3) {
            displayTxt = "没有已发货的订单哦~";
        } else {
            hasFooterAction = false;
            displayTxt = "您还没有购买过商品哦~\n快去逛逛吧~";
        }
        if (hasFooterAction) {
            showOrderEmpty(displayTxt, homePageListener, allOrderListener);
        } else {
            showOrderEmpty(displayTxt, homePageListener, null);
        }
    }

    private void delOrder(String orderID) {
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确定删除订单吗?", "确定",
                new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int result) {
                        switch (result) {
                            case 1:
                                break;
                            case 0:
                                break;
                        }
                    }
                });
    }

    /**
     * Asks for confirmation first. Only result 1 sends the cancel request; 0 leaves the order as
     * it is.
     */
    private void cancelOrder(String orderID) {
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确定取消订单吗?", "确定",
                new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int result) {
                        switch (result) {
                            case 1:
                                if (cancelTradeFlowAndTradeApi == null) {
                                    cancelTradeFlowAndTradeApi = new CancelTradeFlowAndTradeApi(orderUpdateListener,
                                            (RxAppCompatActivity) mContext);
                                }
                                cancelTradeFlowAndTradeApi.setParam(orderID);
                                HttpManager.getInstance(mContext).doHttpDeal(cancelTradeFlowAndTradeApi);
                                break;
                            case 0:
                                break;
                        }
                    }
                });
    }

    /**
     * Same flow as cancelOrder but sends the confirm-receipt request. Sharing orderUpdateListener
     * means success reloads the lists the same way.
     */
    private void confirmSign(String orderID) {
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认收货吗?", "确定",
                new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int result) {
                        switch (result) {
                            case 1:
                                if (signTradeApi == null) {
                                    signTradeApi = new SignTradeApi(orderUpdateListener,
                                            (RxAppCompatActivity) mContext);
                                }
                                signTradeApi.setParam(orderID);
                                HttpManager.getInstance(mContext).doHttpDeal(signTradeApi);
                                break;
                            case 0:
                                break;
                        }
                    }
                });
    }


    /**
     * Flags every tab of the order lists for reload (in the host activity, or through
     * RefreshController when hosted by the search result), then reloads this one from page 0.
     */
    public void setAllShouldRefresh(boolean shouldRefresh) {
        if (mContext instanceof OrderManageActivity) {
            ((OrderManageActivity) mContext).setShouldRefresh(shouldRefresh);
        } else {
            RefreshController.getInstance().setShouldOrderListRefresh(shouldRefresh);
        }
        getData(true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 0; the spinner is stopped in tradeListener.onComplete.
        getData(true);
    }

    @Override
    public void onLoadMore() {
        // Requests the page index left by the last fillData call.
        getData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels this fragment's requests on destroy. The cancel and sign APIs are still null if
        // no dialog was ever confirmed, so null is passed to cancel then.
        HttpManager.getInstance(mContext).cancel(cancelTradeFlowAndTradeApi);
        HttpManager.getInstance(mContext).cancel(queryShopUsersTradePageApi);
        HttpManager.getInstance(mContext).cancel(signTradeApi);
    }
}
