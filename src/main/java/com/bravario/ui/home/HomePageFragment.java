/*
 * Builds the home screen as one grid list: a fixed header of banner, channel, coupon, group-buy,
 * seckill and activity rows, then a newest-products block, then one block per region appended in
 * turn. getData sends the first-page requests together. Each listener fills its part of
 * HomePageAdapter and counts a success or a timeout; complete() stops the refresh spinner at four
 * successes, and showTimeoutTips swaps the list for a timeout view at three failures. Region
 * blocks come from a chain of responses: newest products, then regions, then brands of a region,
 * then goods of that region, then brands of the next region. A one-second timer, run while the
 * page is visible, feeds the group-buy and seckill countdowns and re-queries the sales ticker
 * every five minutes.
 */
package com.bravario.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.HomePageAdapter;
import com.bravario.api.DefaultSosoApi;
import com.bravario.api.QueryActivityApi;
import com.bravario.api.QueryBannerApi;
import com.bravario.api.QueryBrandsByRegionGoodsApi;
import com.bravario.api.QueryGoodsByRegionIDApi;
import com.bravario.api.QueryGroupBuyingApi;
import com.bravario.api.QueryLatestTradeApi;
import com.bravario.api.QueryNoticesPageApi;
import com.bravario.api.QueryReceivableCouponMakeApi;
import com.bravario.api.QueryRegionsApi;
import com.bravario.api.QuerySearchGoodsApi;
import com.bravario.api.QuerySeckillGoodsApi;
import com.bravario.api.ReceiveCouponApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.StatusBarUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BannerItemModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.BaseViewTypeModel;
import com.bravario.model.BrandLibItemModel;
import com.bravario.model.GroupBuyItemModel;
import com.bravario.model.HomeActivityItemModel;
import com.bravario.model.HomeActivityModel;
import com.bravario.model.HomeBannerModel;
import com.bravario.model.HomeCouponModel;
import com.bravario.model.HomeEntranceItemModel;
import com.bravario.model.HomeEntranceModel;
import com.bravario.model.HomeGroupBuyModel;
import com.bravario.model.HomeGroupBuyTabModel;
import com.bravario.model.HomeRegionsModel;
import com.bravario.model.HomeSeckillModel;
import com.bravario.model.HomeSeckillProductModel;
import com.bravario.model.HomeSpecialModel;
import com.bravario.model.HomeTitleModel;
import com.bravario.model.NoticesModel;
import com.bravario.model.ProductItemModel;
import com.bravario.model.ReceivableCouponModel;
import com.bravario.model.ReceiveCouponResultModel;
import com.bravario.model.UserInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.marqueeview.MarqueeView;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the pull-to-refresh, adapter-click and load-more listener. onLoadMore is empty because
 * the response chain, not scrolling, requests each further region block.
 */
public class HomePageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomePageAdapter.OnHomePageClickListener, LoadMoreRecyclerView.OnLoadMoreListener {

    @BindView(R.id.message_ivbtn)
    ImageView messageIvbtn;
    @BindView(R.id.qrcode_ivbtn)
    ImageView qrcodeIvbtn;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.top_bar_layout)
    LinearLayout topBarLayout;
    @BindView(R.id.home_rv)
    LoadMoreRecyclerView homeRv;
    /**
     * Unread-notice dot; fillNoticesData shows it when any notice is unread, and getNoticesData
     * hides it when no user is logged in.
     */
    @BindView(R.id.is_new_view)
    View isNewView;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.sales_info_layout)
    LinearLayout salesInfoLayout;
    /**
     * Scrolling ticker of recent trades; hidden when the trade query fails, returns a bad status
     * or returns an empty list.
     */
    @BindView(R.id.sales_info_mv)
    MarqueeView salesInfoMv;

    /**
     * Request objects are built once in initViewsAndEvents, each bound to its listener, and reused
     * for every call, with setParam changing their arguments between sends.
     */
    private QueryBannerApi queryBannerApi;
    private QueryGroupBuyingApi queryGroupBuyingApi;
    private QuerySeckillGoodsApi querySeckillGoodsApi;
    private QueryActivityApi queryActivityApi;

    /**
     * Null means no timer is running. startPassTime creates one only when this is null, so
     * repeated calls never stack timers; stopPassTime shuts it down and clears it.
     */
    private ScheduledExecutorService scheduledExecutor;

    private HomePageAdapter adapter;
    /**
     * Rows handed to the adapter: a copy of part1List plus the blocks appended later. onRefresh
     * replaces it with a fresh list.
     */
    private List<BaseViewTypeModel> homeList;
    /**
     * Group-buy and seckill tabs from GroupBuyDateUtil, reloaded on each first-page load. getData
     * reads entries 0 and 2, so each list needs at least three tabs.
     */
    private List<HomeGroupBuyTabModel> groupBuyTabModelList;
    private List<HomeGroupBuyTabModel> seckillTabModelList;
    /**
     * Regions from the last regions response; the region being loaded is always at index pageIndex
     * - 2.
     */
    private List<HomeRegionsModel> regionsModelList;
    /**
     * Fixed header rows, built once and copied into homeList on every refresh, so the same section
     * models stay in the adapter.
     */
    private List<BaseViewTypeModel> part1List;
    private List<BaseViewTypeModel> part2List;
    private QueryRegionsApi queryRegionsApi;
    /**
     * While false, timer ticks still count seconds but do not push them into the adapter.
     */
    private boolean isVisible = true;
    /**
     * 1 means the region chain has not started. fillRegionsData sets it to 2, so region i is
     * loaded while pageIndex is i + 2, and fillRegionProductData adds one after each region.
     */
    private int pageIndex = 1;
    /**
     * Seconds since the last group-buy or seckill load. Each is seeded from GroupBuyDateUtil and
     * then raised by one on every timer tick.
     */
    private int passSecondForGroupbuy;
    private int passSecondForSeckill;
    private QueryBrandsByRegionGoodsApi queryBrandsByRegionGoodsApi;
    /**
     * Brands per region ID. fillRegionBrand stores them just before requesting that region's
     * goods, and fillRegionProductData reads them back into the region's HomeSpecialModel.
     */
    private Map<Integer, List> regionBrandMap = new HashMap<>();
    private QueryGoodsByRegionIDApi queryGoodsByRegionIDApi;
    private QuerySearchGoodsApi querySearchGoodsApi;
    /**
     * Separate instances from the tab queries, with their own listeners, so the wide existence
     * check and a tab load keep separate parameters and callbacks.
     */
    private QueryGroupBuyingApi checkGroupBuyingApi;
    private QuerySeckillGoodsApi checkSeckillGoodsApi;
    /**
     * Both are reset when a first-page load starts. The banner, coupon, regions, check, group-buy,
     * seckill, activity, newest and region-goods listeners add successes; the first-page listeners
     * except region goods add timeouts on error.
     */
    private int successCount;
    private int timeoutCount;
    private QueryNoticesPageApi queryNoticesPageApi;
    private DefaultSosoApi defaultSosoApi;
    private QueryLatestTradeApi queryLatestTradeApi;
    /**
     * When it reaches 300, the timer resets it to 0 and re-queries the sales ticker.
     */
    private int passSecondForSalesInfo;
    private ReceiveCouponApi receiveCouponApi;
    /**
     * Set when a coupon request is sent and cleared when it completes; while it is true, further
     * receive taps send nothing.
     */
    private boolean isReceivingCoupon;
    private QueryReceivableCouponMakeApi queryReceivableCouponMakeApi;

    /**
     * Fills the search hint only on status 1. It touches neither counter, so it never affects the
     * spinner or the timeout view.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> defaultSosoListener = new HttpOnNextListener<BaseObjectResModel<String>>() {

        @Override
        public void onNext(BaseObjectResModel<String> model) {
            if (model.getStatus() == 1) {
                fillDefaultSoso(model.getResult());
            }
        }
    };

    /**
     * Counts a success only on status 1, but every completion still calls complete(), so the
     * spinner can stop once other sections reach four successes.
     */
    private HttpOnNextListener<BaseListResModel<BannerItemModel>> bannerListener = new HttpOnNextListener<BaseListResModel<BannerItemModel>>() {

        @Override
        public void onNext(BaseListResModel<BannerItemModel> model) {
            if (model.getStatus() == 1) {
                fillBannerData(model.getResult());
                successCount++;
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * Hides the dot first, so a list with no unread notice clears an earlier dot. It then shows
     * the dot at the first notice with read state 0 and stops scanning.
     */
    private void fillNoticesData(List<NoticesModel> data) {
        isNewView.setVisibility(View.GONE);
        if (CollectionUtil.isEmpty(data)) {
            return;
        }
        for (NoticesModel noticesModel : data) {
            //阅读状态 0未读
            if (noticesModel.getReadState() == 0) {
                isNewView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Either a bad status or an error hides the ticker; the ticker is not counted toward the
     * first-page result.
     */
    private HttpOnNextListener<BaseListResModel<String>> salesInfoListener = new HttpOnNextListener<BaseListResModel<String>>() {

        @Override
        public void onNext(BaseListResModel<String> model) {
            if (model.getStatus() == 1) {
                fillSalesInfoData(model.getResult());
            } else {
                salesInfoLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            salesInfoLayout.setVisibility(View.GONE);
        }
    };

    /**
     * A bad status passes null, which fillCouponData treats as empty and hides the coupon section;
     * only status 1 counts as a success.
     */
    private HttpOnNextListener<BaseListResModel<ReceivableCouponModel>> couponListener = new HttpOnNextListener<BaseListResModel<ReceivableCouponModel>>() {

        @Override
        public void onNext(BaseListResModel<ReceivableCouponModel> model) {
            if (model.getStatus() == 1) {
                successCount++;
                fillCouponData(model.getResult());
            } else {
                fillCouponData(null);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * A failed status shows the server message; a network error shows the generic network toast.
     */
    private HttpOnNextListener<BaseObjectResModel<ReceiveCouponResultModel>> receiveCouponlistener = new HttpOnNextListener<BaseObjectResModel<ReceiveCouponResultModel>>() {

        @Override
        public void onNext(BaseObjectResModel<ReceiveCouponResultModel> model) {
            if (model.getStatus() == 1) {
                receiveCouponSuccess();
            } else {
                ToastUtil.showToast(mContext, model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clearing the flag here lets the next tap send a new receive request.
            isReceivingCoupon = false;
        }
    };

    /**
     * Its completion also calls complete(), so a regions response can finish the spinner even
     * though the chain requests it later.
     */
    private HttpOnNextListener<BaseListResModel<HomeRegionsModel>> regionListener = new HttpOnNextListener<BaseListResModel<HomeRegionsModel>>() {

        @Override
        public void onNext(BaseListResModel<HomeRegionsModel> model) {
            if (model.getStatus() == 1) {
                fillRegionsData(model.getResult());
                successCount++;
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * Any status counts as a success. A bad status still fills an empty list, so the tab shows no
     * goods instead of stale ones, and the ext model string passes on as the date-time text.
     */
    private HttpOnNextListener<BaseListResModel<GroupBuyItemModel>> groupbuyListener = new HttpOnNextListener<BaseListResModel<GroupBuyItemModel>>() {

        @Override
        public void onNext(BaseListResModel<GroupBuyItemModel> model) {
            if (model.getStatus() == 1) {
                fillGroupBuyData(model.getResult(), model.getExtModel());
            } else {
                fillGroupBuyData(new ArrayList<>(), model.getExtModel());
            }
            successCount++;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * The check spans tabs 0 to 2. An empty result or a bad status hides the section. Otherwise
     * tab 0 is loaded through queryGroupBuyingApi, whose own success adds a second count, so a
     * shown section adds two successes.
     */
    private HttpOnNextListener<BaseListResModel<GroupBuyItemModel>> groupbuyCheckListener = new HttpOnNextListener<BaseListResModel<GroupBuyItemModel>>() {

        @Override
        public void onNext(BaseListResModel<GroupBuyItemModel> model) {
            if (model.getStatus() == 1) {
                if (CollectionUtil.isEmpty(model.getResult())) {
                    adapter.setHideGroupBuy(true);
                } else {
                    adapter.setHideGroupBuy(false);
                    getGroupBuyData(groupBuyTabModelList.get(0).getFromData(), groupBuyTabModelList.get(0).getToData(), groupBuyTabModelList.get(0).getStatus());
                }
            } else {
                adapter.setHideGroupBuy(true);
            }
            successCount++;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }
    };

    /**
     * Same pattern as the group-buy listener: a bad status fills an empty list, and every response
     * counts as a success.
     */
    private HttpOnNextListener<BaseListResModel<HomeSeckillProductModel>> seckillListener = new HttpOnNextListener<BaseListResModel<HomeSeckillProductModel>>() {

        @Override
        public void onNext(BaseListResModel<HomeSeckillProductModel> model) {
            if (model.getStatus() == 1) {
                fillSeckillData(model.getResult(), model.getExtModel());
            } else {
                fillSeckillData(new ArrayList<>(), model.getExtModel());
            }
            successCount++;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * Same check as for group buy: an empty result hides the section, and otherwise tab 0's window
     * is loaded through querySeckillGoodsApi.
     */
    private HttpOnNextListener<BaseListResModel<HomeSeckillProductModel>> seckillCheckListener = new HttpOnNextListener<BaseListResModel<HomeSeckillProductModel>>() {

        @Override
        public void onNext(BaseListResModel<HomeSeckillProductModel> model) {
            if (model.getStatus() == 1) {
                if (CollectionUtil.isEmpty(model.getResult())) {
                    adapter.setHideSeckill(true);
                } else {
                    adapter.setHideSeckill(false);
                    getSeckillData(seckillTabModelList.get(0).getFromData(), seckillTabModelList.get(0).getToData());
                }
            } else {
                adapter.setHideSeckill(true);
            }
            successCount++;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * A bad status passes a null server date with an empty list; fillActivity reads the date only
     * for a non-empty list, so the null is never parsed.
     */
    private HttpOnNextListener<BaseListResModel<HomeActivityItemModel>> activityListener = new HttpOnNextListener<BaseListResModel<HomeActivityItemModel>>() {

        @Override
        public void onNext(BaseListResModel<HomeActivityItemModel> model) {
            if (model.getStatus() == 1) {
                fillActivity(model.getResult(), model.getExtModel());
            } else {
                fillActivity(new ArrayList<>(), null);
            }
            successCount++;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * The regions request is sent only from fillNewestProductData, so an error here leaves the
     * region blocks unloaded.
     */
    private HttpOnNextListener<BaseListResModel<ProductItemModel>> newestProductListener = new HttpOnNextListener<BaseListResModel<ProductItemModel>>() {

        @Override
        public void onNext(BaseListResModel<ProductItemModel> model) {
            if (model.getStatus() == 1) {
                fillNewestProductData(model.getResult());
            } else {
                fillNewestProductData(new ArrayList<>());
            }
            successCount++;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            timeoutCount++;
            showTimeoutTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * An error fills an empty list so the chain still moves to the next region. Unlike the
     * first-page listeners, an error here adds no timeout.
     */
    private HttpOnNextListener<BaseListResModel<ProductItemModel>> regionProductListener = new HttpOnNextListener<BaseListResModel<ProductItemModel>>() {

        @Override
        public void onNext(BaseListResModel<ProductItemModel> model) {
            if (model.getStatus() == 1) {
                fillRegionProductData(model.getResult());
            } else {
                fillRegionProductData(new ArrayList<>());
            }
            successCount++;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fillRegionProductData(new ArrayList<>());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            complete();
        }
    };

    /**
     * A bad status and an error both fall back to an empty brand list, so fillRegionBrand still
     * goes on to request that region's goods.
     */
    private HttpOnNextListener<BaseListResModel<BrandLibItemModel>> regionBrandListener = new HttpOnNextListener<BaseListResModel<BrandLibItemModel>>() {

        @Override
        public void onNext(BaseListResModel<BrandLibItemModel> model) {
            fillRegionBrand(model.getStatus() == 1 ? model.getResult() : new ArrayList<>());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fillRegionBrand(new ArrayList<>());
        }
    };

    private HttpOnNextListener<BaseListResModel<NoticesModel>> noticesListener = new HttpOnNextListener<BaseListResModel<NoticesModel>>() {

        @Override
        public void onNext(BaseListResModel<NoticesModel> model) {
            if (model.getStatus() == 1) {
                fillNoticesData(model.getResult());
            }
        }
    };

    /**
     * Runs on each counted completion. The spinner stops at the fourth success even while other
     * requests are still pending. The null check covers a completion that arrives after the view
     * is gone.
     */
    private void complete() {
        if (successCount >= 4) {
            hideHintView();
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_page;
    }

    /**
     * The first visible moment only queries notices; the page data itself is requested from
     * initViewsAndEvents.
     */
    @Override
    protected void onFirstUserVisible() {
        getNoticesData();
    }

    /**
     * Pads the status-bar spacer to the real status-bar height, then builds every request object,
     * the header rows and the list, and finally shows the loading bar and starts the first load.
     */
    @Override
    protected void initViewsAndEvents() {
        //添加状态栏占位高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        statusBarView.setLayoutParams(layoutParams);

        // Each request takes the host context cast to RxAppCompatActivity, so the fragment must
        // sit in such an activity.
        queryBannerApi = new QueryBannerApi(bannerListener, (RxAppCompatActivity) mContext);
        queryReceivableCouponMakeApi = new QueryReceivableCouponMakeApi(couponListener, (RxAppCompatActivity) mContext);
        queryRegionsApi = new QueryRegionsApi(regionListener, (RxAppCompatActivity) mContext);
        queryGroupBuyingApi = new QueryGroupBuyingApi(groupbuyListener, (RxAppCompatActivity) mContext);
        querySeckillGoodsApi = new QuerySeckillGoodsApi(seckillListener, (RxAppCompatActivity) mContext);
        queryActivityApi = new QueryActivityApi(activityListener, (RxAppCompatActivity) mContext);
        querySearchGoodsApi = new QuerySearchGoodsApi(newestProductListener, (RxAppCompatActivity) mContext);
        queryGoodsByRegionIDApi = new QueryGoodsByRegionIDApi(regionProductListener, (RxAppCompatActivity) mContext);
        queryBrandsByRegionGoodsApi = new QueryBrandsByRegionGoodsApi(regionBrandListener, (RxAppCompatActivity) mContext);
        checkGroupBuyingApi = new QueryGroupBuyingApi(groupbuyCheckListener, (RxAppCompatActivity) mContext);
        checkSeckillGoodsApi = new QuerySeckillGoodsApi(seckillCheckListener, (RxAppCompatActivity) mContext);
        queryNoticesPageApi = new QueryNoticesPageApi(noticesListener, (RxAppCompatActivity) mContext);
        defaultSosoApi = new DefaultSosoApi(defaultSosoListener, (RxAppCompatActivity) mContext);
        homeList = new ArrayList<>();

     /*
      广告，推荐选项，好券，拼团和秒杀
      */
        part1List = new ArrayList<>();
        // The order added here is the order of the header rows on screen, with each title row
        // placed just above its section.
        part1List.add(new HomeBannerModel());
        part1List.add(new HomeEntranceModel());  // 频道
        part1List.add(new HomeTitleModel("为你推荐好券", false));  // title
        part1List.add(new HomeCouponModel());    // 优惠卷
        part1List.add(new HomeTitleModel("拼团活动", false));
        part1List.add(new HomeGroupBuyModel());  // 拼团
        part1List.add(new HomeTitleModel("秒杀活动", false));
        part1List.add(new HomeSeckillModel());     // 秒杀
        part1List.add(new HomeTitleModel("活动专区", false));
        part1List.add(new HomeActivityModel());  // 活动专区
        homeList.addAll(part1List);
        // When the adapter already exists, only its rows are replaced and the tab lists and layout
        // setup are not redone.
        if (adapter == null) {
            adapter = new HomePageAdapter(homeList, mContext);
            groupBuyTabModelList = GroupBuyDateUtil.getGroupBuyTab();
            seckillTabModelList = GroupBuyDateUtil.getSeckillTab();
            adapter.setGroupBuyTabModelList(groupBuyTabModelList);
            adapter.setSeckillTabModelList(seckillTabModelList);
            homeRv.setIsSetSpanSizeLookup(true);
            // Two-column grid with 7dp spacing between cells.
            homeRv.setLayoutManager(new HomeLayoutManager(mContext, 2, homeRv));
            homeRv.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dip2px(mContext, 7), false, true));
            homeRv.setAdapter(adapter);
            adapter.setOnHomePageClickListener(this);
        } else {
            adapter.refresh(homeList);
        }
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setRefreshing(false);
        // onLoadingComplete resets the footer to its idle state before a new load starts.
        homeRv.setCanLoadMore(true);
        homeRv.setOnLoadMoreListener(this);
        homeRv.onLoadingComplete();
        // 跳转热搜页面
        searchLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showSearchHistoryActivity(mContext);
            }
        });
        // Opens messages only for a logged-in user; otherwise it opens login.
        messageIvbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 去消息页面
                if (TeamaxApplication.getInstance().getUserInfo() == null) {
                    // 登录页面
                    ActivityManager.getInstance().showLoginActivity(mContext);
                } else {
                    ActivityManager.getInstance().showMessageActivity(mContext);
                }
            }
        });
        qrcodeIvbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 扫码
                ActivityManager.getInstance().showScanCodeActivity(mContext);
            }
        });
        showLoadingBar();
        getData();
    }


    @Override
    protected void onUserVisible() {
        isVisible = true;
        if (adapter != null) {
            adapter.onResume();
            startPassTime();
        }
        getNoticesData();
    }

    @Override
    protected void refreshData() {
        // Shows the loading bar and then runs the same path as a pull-to-refresh.
        super.refreshData();
        showLoadingBar();
        onRefresh();
    }

    @Override
    protected void onUserInvisible() {
        isVisible = false;
        if (adapter != null) {
            adapter.onPause();
            stopPassTime();
        }
    }

    /**
     * 获取滚动信息
     */
    private void getSalesInfoData() {
        // Created on first use, because this query is first sent from getData or later from the
        // timer.
        if (queryLatestTradeApi == null) {
            queryLatestTradeApi = new QueryLatestTradeApi(salesInfoListener, (RxAppCompatActivity) mContext);
        }
        HttpManager.getInstance(mContext).doHttpDeal(queryLatestTradeApi);
    }

    /**
     * 处理滚动信息
     */
    private void fillSalesInfoData(List<String> data) {
        // The refresh time is recorded before the data is checked, so an empty result also
        // restarts the five-minute count.
        GroupBuyDateUtil.setSalesInfoRefreshTime();
        if (CollectionUtil.isEmpty(data)) {
            salesInfoLayout.setVisibility(View.GONE);
        } else {
            salesInfoLayout.setVisibility(View.VISIBLE);
            salesInfoMv.startWithList(data);
        }
    }

    /**
     * 请求是否有未读消息
     */
    private void getNoticesData() {
        // No user means no notice query: the dot is hidden and nothing is sent.
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo == null) {
            isNewView.setVisibility(View.GONE);
            return;
        }
        queryNoticesPageApi.setParam(userInfo.getUserID(), 0);
        HttpManager.getInstance(mContext).doHttpDeal(queryNoticesPageApi);
    }

    @Override
    public void onRefresh() {
        stopRequest();
        homeRv.onLoadingComplete();
        // 重新刷新列表
        pageIndex = 1;
        homeList = new ArrayList<>();
        homeList.addAll(part1List);
        adapter.refresh(homeList);
        getData();
    }

    private void getData() {
        // Only page one sends requests from here; pages after it come from the region response
        // chain.
        if (pageIndex == 1) {
            timeoutCount = 0;
            successCount = 0;
            groupBuyTabModelList = GroupBuyDateUtil.getGroupBuyTab();
            seckillTabModelList = GroupBuyDateUtil.getSeckillTab();
            adapter.setGroupBuyTabModelList(groupBuyTabModelList);
            adapter.setSeckillTabModelList(seckillTabModelList);
            getBannerData();
            getCouponData();
            // One check covers the span from the start of tab 0 to the end of tab 2 with status 2;
            // the check listener then loads tab 0 alone.
            checkGroupBuyData(groupBuyTabModelList.get(0).getFromData(), groupBuyTabModelList.get(2).getToData(), 2);
            checkSecKillData(seckillTabModelList.get(0).getFromData(), seckillTabModelList.get(2).getToData());
            getActivityData();
            getNewestProductData();
            getDefaultSosoData();
            getSalesInfoData();
        }
    }

    /**
     * Tells both the adapter and the list footer that nothing more will load.
     */
    private void loadNoMore() {
        adapter.onLoadNoMore();
        homeRv.onLoadingNoMore();
    }

    /**
     * Banner点击事件
     */
    @Override
    public void onBannerItemClick(int position, BannerItemModel bannerItemModel) {
        ActivityManager.getInstance().showActivityWithType(mContext, bannerItemModel.getTitle(), bannerItemModel.getLinkType(), bannerItemModel.getLinkValue(), bannerItemModel.getImgUrl(), bannerItemModel.getDescribe());
    }

    /**
     * 地域对应数据点击事件
     */
    @Override
    public void onEntranceItemClick(HomeEntranceItemModel item, int position) {
        // The channel item's type and index decide which list screen opens; see
        // showAreaProductList.
        showAreaProductList(item.getType(), position);
    }

    //-------------优惠卷-----------------------begin----------------

    /**
     * 查询优惠卷
     */
    private void getCouponData() {
        HttpManager.getInstance(mContext).doHttpDeal(queryReceivableCouponMakeApi);
    }

    /**
     * 处理热门优惠
     */
    private void fillCouponData(List<ReceivableCouponModel> mData) {
        // Null or empty hides the coupon section; otherwise the list replaces the previous
        // coupons. A full redraw follows either way.
        if (!CollectionUtil.isEmpty(mData)) {
            adapter.setHideCoupon(false);
            adapter.setCouponModelList(mData);
        } else {
            adapter.setHideCoupon(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 优惠券领取点击事件
     */
    @Override
    public void onCouponGetClick(ReceivableCouponModel receivableCouponModel) {
        // Since && binds tighter than ||, the first branch runs when every made coupon has been
        // handed out, or when a per-user limit exists and none remain. Instead of receiving, it
        // opens the coupon's goods with a text describing the offer. For example, a threshold of
        // 100 with discount value 85 gives "满100元打8.5折", and a maximum discount of 20 appends
        // "，最高减免20元".
        if (receivableCouponModel.getMakeCount() > 0 && receivableCouponModel.getMakeCount() == receivableCouponModel.getHadGetCount() || receivableCouponModel.getLimitGetNum() > 0 && receivableCouponModel.getMore() <= 0) {
            // 已领完
            String promotionInfo;
            // "##.##" keeps at most two decimals and drops trailing zeros, so 85 / 10.0 prints as
            // 8.5 and 90 / 10.0 as 9.
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            if (receivableCouponModel.getLimiteAmount() > 0) {
                if (receivableCouponModel.getIsDisValue() == 1) {
                    promotionInfo = "满" + decimalFormat.format(receivableCouponModel.getLimiteAmount()) + "元打" + decimalFormat.format(receivableCouponModel.getDisValue() / 10.0d) + "折";
                } else {
                    // With a threshold and a fixed value, only the amount is shown, without the
                    // threshold.
                    promotionInfo = decimalFormat.format(receivableCouponModel.getValue()) + "元";
                }
            } else {
                if (receivableCouponModel.getIsDisValue() == 1) {
                    promotionInfo = "全场" + decimalFormat.format(receivableCouponModel.getDisValue() / 10.0d) + "折，无门槛使用";
                } else {
                    promotionInfo = "立减" + decimalFormat.format(receivableCouponModel.getValue()) + "元，无门槛使用";
                }
            }
            if (receivableCouponModel.getIsDisValue() == 1 && receivableCouponModel.getMaxDisValue() > 0) {
                promotionInfo += "，最高减免" + decimalFormat.format(receivableCouponModel.getMaxDisValue()) + "元";
            }
            ActivityManager.getInstance().showSearchResultActivityWithSPID(mContext, receivableCouponModel.getFlowID(), promotionInfo);
        } else {
            // A coupon still available is received when the user is logged in; otherwise login
            // opens.
            if (UserDataUtil.getInstance(mContext).isLogin()) {
                receiveCoupon(receivableCouponModel.getFlowID() + "");
            } else {
                ActivityManager.getInstance().showLoginActivity(mContext);
            }
        }
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(String flowID) {
        // The parameter is set on every tap, but a request is sent only when none is pending, so a
        // tap during a pending receive sends nothing.
        if (receiveCouponApi == null) {
            receiveCouponApi = new ReceiveCouponApi(receiveCouponlistener, (RxAppCompatActivity) mContext);
        }
        receiveCouponApi.setParam(flowID);
        if (!isReceivingCoupon) {
            HttpManager.getInstance(mContext).doHttpDeal(receiveCouponApi);
            isReceivingCoupon = true;
        }
    }

    /**
     * 处理优惠券返回
     */
    private void receiveCouponSuccess() {
        // Re-queries the coupon list so received counts update. That response goes through
        // couponListener, which adds to successCount and calls complete() again.
        getCouponData();
        ToastUtil.showReceiveCouponSuccessTips(mContext);
    }
    //-------------优惠卷----------------------end----------------------------

    private void getBannerData() {
        queryBannerApi.setParam(3);
        HttpManager.getInstance(mContext).doHttpDeal(queryBannerApi);
    }

    private void fillBannerData(List<BannerItemModel> data) {
        adapter.setBannerItemModelList(data);
        homeRv.setVisibility(View.VISIBLE);
    }

    //-----------拼团活动-----------------------begin----------------------

    /**
     * 拼团活动查询
     */
    private void getGroupBuyData(String startTime, String endTime, int status) {
        queryGroupBuyingApi.setParam(startTime, endTime, status);
        HttpManager.getInstance(mContext).doHttpDeal(queryGroupBuyingApi);
    }

    /**
     * 检查是否有拼团活动
     */
    private void checkGroupBuyData(String startTime, String endTime, int status) {
        checkGroupBuyingApi.setParam(startTime, endTime, status);
        HttpManager.getInstance(mContext).doHttpDeal(checkGroupBuyingApi);
    }

    /**
     * 处理拼团活动
     */
    private void fillGroupBuyData(List<GroupBuyItemModel> mData, String datetime) {
        // Records the refresh time and calls startPassTime, which re-seeds the pass seconds even
        // when the timer is already running, so the countdown restarts from this load.
        adapter.setGroupBuyItemModelList(mData, datetime);
        GroupBuyDateUtil.setGroupBuyRefreshTime();
        startPassTime();
        homeRv.setVisibility(View.VISIBLE);
    }

    /**
     * 拼团tab点击事件
     */
    @Override
    public void onGroupBuyTabClick(HomeGroupBuyTabModel tabModel, int position) {
        // A tab tap reloads group-buy goods for that tab's window and status through the same
        // listener as the first load.
        getGroupBuyData(tabModel.getFromData(), tabModel.getToData(), tabModel.getStatus());
    }

    /**
     * 拼团活动点击事件
     */
    @Override
    public void onGroupBuyGoodsClick(GroupBuyItemModel goodsModel, int position, String datetime, int status) {
        ActivityManager.getInstance().showGroupBuyGoodsDetailActivity(mContext, goodsModel.getBID(), goodsModel.getSaleID(), datetime, status);
    }
    //-----------拼团活动--------------------end----------------------------

    //-----------秒杀活动-----------------------begin-------------------------

    /**
     * 秒杀活动查询
     */
    private void getSeckillData(String startTime, String endTime) {
        // Seckill queries always send 0 as the third argument; only the time window comes from the
        // tab.
        querySeckillGoodsApi.setParam(startTime, endTime, 0);
        HttpManager.getInstance(mContext).doHttpDeal(querySeckillGoodsApi);
    }

    /**
     * 检查是否有秒杀活动
     */
    private void checkSecKillData(String startTime, String endTime) {
        checkSeckillGoodsApi.setParam(startTime, endTime, 0);
        HttpManager.getInstance(mContext).doHttpDeal(checkSeckillGoodsApi);

    }

    /**
     * 处理秒杀活动
     */
    private void fillSeckillData(List<HomeSeckillProductModel> mData, String timeText) {
        // Like group buy, it records the refresh time and re-seeds the countdown.
        adapter.setSeckillProductModelList(mData, timeText);
        GroupBuyDateUtil.setSeckillRefreshTime();
        startPassTime();
    }

    /**
     * 秒杀tab点击事件
     */
    @Override
    public void onSeckillTabClick(HomeGroupBuyTabModel tabModel, int position) {
        getSeckillData(tabModel.getFromData(), tabModel.getToData());
    }

    /**
     * 秒杀商品点击事件
     */
    @Override
    public void onSeckillGoodsClick(HomeSeckillProductModel goodsModel, int position, String datetime, int status) {
        // Passes 1 as the detail flag together with the tab's date-time, status and discount ID;
        // normal goods pass 0 and nothing else.
        ActivityManager.getInstance().showProductDetailActivity(mContext, goodsModel.getGoodsID(), 1, datetime, status, goodsModel.getDisId());
    }

    /**
     * 查看更多点击事件
     */
    @Override
    public void onLookMoreClick() {
        ActivityManager.getInstance().showSearchResultActivity(mContext, "");
    }

    /**
     * 加入购物车点击事件
     */
    @Override
    public void onSeckillGoodsAddCart(HomeSeckillProductModel goodsModel) {
        // Sends goods ID, 1 and discount ID to getSkuData, which normal goods call with 0 and no
        // discount ID.
        getSkuData(goodsModel.getGoodsID(), 1, goodsModel.getDisId());
    }
    //-----------秒杀活动----------------------end--------------------------------

    //-----------活动专区---------------------begin------------------------------

    /**
     * 活动专区查询
     */

    private void getActivityData() {
        HttpManager.getInstance(mContext).doHttpDeal(queryActivityApi);
    }

    /**
     * 处理活动专区
     */
    private void fillActivity(List<HomeActivityItemModel> mData, String serverDate) {
        // Drops activities whose end day is before the server's current day. Days are compared as
        // year * 1000 + day of year; day of year never exceeds 366, so the key orders correctly
        // across years. For example, day 365 of year Y gives Y*1000+365, which is below
        // (Y+1)*1000+1.
        if (!CollectionUtil.isEmpty(mData)) {
            List<HomeActivityItemModel> removeList = new ArrayList<>();
            for (HomeActivityItemModel item : mData) {
                try {
                    // Replacing "T" with a space lets the "yyyy-MM-dd HH:mm:ss" pattern parse
                    // these date strings.
                    String endTimeStr = item.getEndDate().replace("T", " ");
                    String curTimeStr = serverDate.replace("T", " ");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar calEndTime = Calendar.getInstance(Locale.CHINA);
                    calEndTime.setTime(sdf.parse(endTimeStr));
                    Calendar calCurTime = Calendar.getInstance(Locale.CHINA);
                    calCurTime.setTime(sdf.parse(curTimeStr));
                    int endDayKey = calEndTime.get(Calendar.YEAR) * 1000 + calEndTime.get(Calendar.DAY_OF_YEAR);
                    int curDayKey = calCurTime.get(Calendar.YEAR) * 1000 + calCurTime.get(Calendar.DAY_OF_YEAR);

                    // 结束日早于服务器当前日的活动移除
                    if (endDayKey < curDayKey) {
                        removeList.add(item);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Removal happens after the loop, since removing inside a for-each over the same list
            // would throw.
            mData.removeAll(removeList);
            if (!CollectionUtil.isEmpty(mData)) {
                adapter.setHideActivity(false);
                adapter.setActivityItemModelList(mData, serverDate);
            } else {
                adapter.setHideActivity(true);
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.setHideActivity(true);
            adapter.notifyDataSetChanged();
        }
        homeRv.setVisibility(View.VISIBLE);
    }

    /**
     * 活动点击事件
     */
    @Override
    public void onActivityItemClick(int position) {
        // The clicked position indexes the adapter's filtered activity list, not the raw response.
        HomeActivityItemModel itemModel = adapter.getActivityItemModelList().get(position);
        ActivityManager.getInstance().showActivitySpecialActivity(mContext, itemModel.getTitle(), itemModel.getDisId() + "", itemModel.getPicUrl());
    }
    //-----------活动专区----------------------end-----------------------------

    //-----------新品首发-----------------------begin-----------------------

    /**
     * 新品首发查询
     */
    private void getNewestProductData() {
        querySearchGoodsApi.setNewestParam();
        HttpManager.getInstance(mContext).doHttpDeal(querySearchGoodsApi);
    }

    /**
     * 处理新品首发
     */
    private void fillNewestProductData(List<ProductItemModel> mData) {
        // The "新品首发" title row and its goods are appended only when goods came back.
        // getRegionsData runs either way, so the region blocks still load after an empty result.
        if (!CollectionUtil.isEmpty(mData)) {
            List<BaseViewTypeModel> newestList = new ArrayList<>();
            newestList.add(new HomeTitleModel("新品首发", true, 2, 0));
            newestList.addAll(mData);
            adapter.addList(newestList);
        }
        getRegionsData();
        homeRv.setVisibility(View.VISIBLE);
    }
    //-----------新品首发--------------------end--------------------------------

    //-----------地域对应数据----------------------begin--------------------------------

    /**
     * 区域列表查询
     */
    private void getRegionsData() {
        HttpManager.getInstance(mContext).doHttpDeal(queryRegionsApi);
    }

    /**
     * 处理区域列表
     */
    private void fillRegionsData(List<HomeRegionsModel> mData) {
        // Setting pageIndex to 2 makes the first region index 0. Every region becomes a channel
        // entry with its index and type 1, and the first region's brands are requested to start
        // the chain. An empty list ends loading at once.
        pageIndex = 2;
        if (!CollectionUtil.isEmpty(mData)) {
            HomeRegionsModel regionsModel = mData.get(pageIndex - 2);
            List<HomeEntranceItemModel> entranceItemModelList = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                HomeRegionsModel model = mData.get(i);
                entranceItemModelList.add(new HomeEntranceItemModel(model.getRegionName(), model.getApplogoUrl(), i, 1));
            }
            adapter.setEntranceItemModelList(entranceItemModelList);
            getRegionBrandData(regionsModel.getRegionID());
        } else {
            loadNoMore();
        }
        regionsModelList = mData;
        homeRv.setVisibility(View.VISIBLE);
    }

    /**
     * 获取地域中的品牌数据
     */
    private void getRegionBrandData(int regionID) {
        queryBrandsByRegionGoodsApi.setParam(regionID);
        HttpManager.getInstance(mContext).doHttpDeal(queryBrandsByRegionGoodsApi);
    }

    /**
     * 处理地域中的品牌数据
     */
    private void fillRegionBrand(List<BrandLibItemModel> mData) {
        // Proceeds only while the current index is inside the region list, storing the brands
        // under the region ID before asking for that region's goods.
        if ((pageIndex - 2) <= regionsModelList.size() - 1) {
            HomeRegionsModel regionsModel = regionsModelList.get(pageIndex - 2);
            regionBrandMap.put(regionsModel.getRegionID(), mData);
            getRegionProduct(regionsModel.getRegionID());
        }
    }

    /**
     * 获取地域商品数据
     */
    private void getRegionProduct(int regionID) {
        queryGoodsByRegionIDApi.setParam(regionID);
        HttpManager.getInstance(mContext).doHttpDeal(queryGoodsByRegionIDApi);
    }

    /**
     * 处理地域商品数据
     */
    private void fillRegionProductData(List<ProductItemModel> mData) {
        // pageIndex is moved past 1 in case goods arrive before any regions list set it.
        if (pageIndex == 1) {
            pageIndex = 2;
        }
        // Empty goods skip the block but still advance to the next region. For example, with three
        // regions, pageIndex goes 2, 3, 4; after region 2 it becomes 5, and 5 - 2 >= 3 ends
        // loading.
        if (!CollectionUtil.isEmpty(mData)) {
            // An index past the last region means every block is already added, so loading ends
            // here without advancing.
            if (pageIndex - 2 >= regionsModelList.size()) {
                loadNoMore();
                return;
            }
            HomeRegionsModel regionsModel = regionsModelList.get(pageIndex - 2);
            List<BaseViewTypeModel> itemList = new ArrayList<>();
            // The title and the special block both carry the region index, so a tap can be mapped
            // back to regionsModelList.
            itemList.add(new HomeTitleModel(regionsModel.getRegionName(), true, 1, pageIndex - 2));
            HomeSpecialModel specialModel = new HomeSpecialModel();
            specialModel.setBannerUrl(regionsModel.getAppPosterIndex());
            specialModel.setItemModelList(regionBrandMap.get(regionsModel.getRegionID()));
            specialModel.setPosition(pageIndex - 2);
            itemList.add(specialModel);
            itemList.addAll(mData);
            adapter.addList(itemList);
        }
        pageIndex++;
        if (pageIndex - 2 >= regionsModelList.size()) {
            //加载完毕
            loadNoMore();
        } else {
            getRegionBrandData(regionsModelList.get(pageIndex - 2).getRegionID());
        }
    }
    //-----------地域对应数据----------------------end--------------------------------

    /**
     * 品牌点击事件
     */
    @Override
    public void onBrandItemClick(BrandLibItemModel model) {
        ActivityManager.getInstance().showBrandStoryActivity(mContext, model.getBrandID());
    }

    //-----------普通----------------------begin-----------------------

    /**
     * 普通商品点击事件
     */
    @Override
    public void onNormalGoodsClick(ProductItemModel goodsModel) {
        // 商品详情
        ActivityManager.getInstance().showProductDetailActivity(mContext, goodsModel.getGoodsID(), 0);


    }

    /**
     * 显示地域商品列表
     */
    @Override
    public void onShowAreaProductListClick(int position, int type) {
        showAreaProductList(type, position);
    }

    /**
     * 普通商品加入购物车点击事件
     */
    @Override
    public void onNormalGoodsAddCartClick(ProductItemModel model) {
        // Goods with no stock left ignore the add-to-cart tap.
        if (model.getQuantity() <= 0) {
            return;
        }
        getSkuData(model.getGoodsID(), 0);
    }

    /**
     * 显示分区商品列表
     */
    private void showAreaProductList(int type, int position) {
        // Type 2 at position 3 opens plain search. Type 1 needs the regions, passed on as JSON
        // through fastjson, and does nothing if none loaded; other types open the list with null
        // data.
        if (type == 2 && position == 3) {
            // 跳转到搜索页面
            ActivityManager.getInstance().showSearchResultActivity(mContext, "");
        } else {
            String data = null;
            if (type == 1 && CollectionUtil.isEmpty(regionsModelList)) {
                return;
            }
            if (type == 1) {
                data = JSON.toJSONString(regionsModelList);
            }
            ActivityManager.getInstance().showAreaProductListActivity(mContext, position, type, data);
        }
    }

    /**
     * 处理超时提示
     */
    private void showTimeoutTips() {
        // Reacts once three counted requests have failed: it hides the list and shows a timeout
        // view whose retry reloads from page one, and getData resets both counters.
        if (timeoutCount >= 3) {
            homeRv.setVisibility(View.GONE);
            showTimeout(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showLoadingBar();
                    onRefresh();
                }
            });
        }
    }

    //------------普通-----------------------end----------------------------

    /**
     * 开启刷新时间定时器
     */
    public void startPassTime() {
        // Re-seeds all three counters on every call, even when the timer already runs. The timer
        // first fires at once and then every second.
        passSecondForGroupbuy = GroupBuyDateUtil.getGroupBuyPassSecond();
        passSecondForSeckill = GroupBuyDateUtil.getSeckillPassSecond();
        passSecondForSalesInfo = GroupBuyDateUtil.getSalesInfoPassSecond();
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleAtFixedRate(new Runnable() {

                @Override
                public void run() {
                    // Each tick is posted to the UI thread because it changes adapter state and
                    // may send a request.
                    mContext.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            passSecondForGroupbuy++;
                            passSecondForSeckill++;
                            passSecondForSalesInfo++;
                            // Counters keep advancing while hidden; only the adapter update waits
                            // for visibility.
                            if (isVisible && adapter != null) {
                                adapter.passSecond(passSecondForGroupbuy, passSecondForSeckill);
                            }
                            // 60 * 5 ticks of one second is five minutes between ticker refreshes.
                            if (passSecondForSalesInfo >= 60 * 5) {
                                passSecondForSalesInfo = 0;
                                getSalesInfoData();
                            }
                        }
                    });
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * 关闭刷新时间定时器
     */
    public void stopPassTime() {
        if (scheduledExecutor != null) {
            // shutdown stops further ticks; clearing the field lets the next startPassTime create
            // a new timer.
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }


    /**
     * 查询默认搜索词
     */
    private void getDefaultSosoData() {
        HttpManager.getInstance(mContext).doHttpDeal(defaultSosoApi);
    }

    /**
     * 处理默认搜索词返回数据
     */
    private void fillDefaultSoso(String data) {
        // Null becomes empty, so the value stored app-wide is never null; an empty value shows the
        // default search hint.
        if (data == null) {
            data = "";
        }
        TeamaxApplication.getInstance().setDefaultSoso(data);
        if (StringUtil.isEmpty(data)) {
            searchTv.setText(R.string.search_keyword_input);
        } else {
            searchTv.setText(data);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the page's requests so their responses no longer reach the destroyed views.
        stopRequest();
        // Timers that data started while another tab showed stop with the page.
        onUserInvisible();
    }

    /**
     * Cancels each stored request object, including the check and chain queries, so no old
     * response can change the list after a refresh or teardown.
     */
    private void stopRequest() {
        HttpManager.getInstance(mContext).cancel(queryActivityApi);
        HttpManager.getInstance(mContext).cancel(queryBannerApi);
        HttpManager.getInstance(mContext).cancel(queryGroupBuyingApi);
        HttpManager.getInstance(mContext).cancel(querySeckillGoodsApi);
        HttpManager.getInstance(mContext).cancel(queryRegionsApi);
        HttpManager.getInstance(mContext).cancel(queryBrandsByRegionGoodsApi);
        HttpManager.getInstance(mContext).cancel(queryGoodsByRegionIDApi);
        HttpManager.getInstance(mContext).cancel(querySearchGoodsApi);
        HttpManager.getInstance(mContext).cancel(checkGroupBuyingApi);
        HttpManager.getInstance(mContext).cancel(checkSeckillGoodsApi);
        HttpManager.getInstance(mContext).cancel(defaultSosoApi);
        HttpManager.getInstance(mContext).cancel(queryNoticesPageApi);
        HttpManager.getInstance(mContext).cancel(queryLatestTradeApi);
        HttpManager.getInstance(mContext).cancel(queryReceivableCouponMakeApi);
    }
}
