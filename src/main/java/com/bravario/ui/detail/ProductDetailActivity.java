/*
 * Shows one product's detail screen in one of three modes chosen by the intent's "type" extra:
 * plain goods and limit-discount goods are loaded through QueryAboutGoodsEntityApi, and group-buy
 * goods through QueryGroupBuyGoodsDetailApi. initViewsAndEvents reads the extras, wires the click
 * handlers and calls getData. Each response listener hands its model to one of the two fillData
 * overloads, which fill the views, start a one-second countdown when a sale window applies, and
 * fire follow-up requests for favourite status, coupons, promotions and browsing history. Fields
 * hold the shared state: type and status pick the price layout, tips and purchase flow; endDate
 * and countDown drive the timer; the two detail models gate the sku popup, favourite and coupon
 * actions until a load succeeds.
 */
package com.bravario.ui.detail;

import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.PriceBreakAdapter;
import com.bravario.adapter.ProductDetailCouponAdapter;
import com.bravario.adapter.ShopGoodPromotionAdapter;
import com.bravario.api.AddCartEntityApi;
import com.bravario.api.AddCollectApi;
import com.bravario.api.BuyImmediatelyApi;
import com.bravario.api.ParamMap;
import com.bravario.api.QueryAboutGoodsEntityApi;
import com.bravario.api.QueryCartCountApi;
import com.bravario.api.QueryCollectStatusApi;
import com.bravario.api.QueryGroupBuyGoodsDetailApi;
import com.bravario.api.QueryShopGoodPromotionApi;
import com.bravario.api.QueryUsableCouponsApi;
import com.bravario.api.QueryUsersEntityApi;
import com.bravario.api.ReceiveCouponApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CollectStatusModel;
import com.bravario.model.CountDownModel;
import com.bravario.model.GoodsDetailModel;
import com.bravario.model.GroupBuyGoodsDetailModel;
import com.bravario.model.GroupBuyGoodsModel;
import com.bravario.model.GroupBuyingStairItemModel;
import com.bravario.model.ListGoodsImgModel;
import com.bravario.model.ListLimitDiscountModel;
import com.bravario.model.ListSkuProductModel;
import com.bravario.model.ListSkuValueModel;
import com.bravario.model.PriceBreakModel;
import com.bravario.model.ReceivableCouponModel;
import com.bravario.model.ReceiveCouponResultModel;
import com.bravario.model.ShopGoodPromotionModel;
import com.bravario.model.TrackInfo;
import com.bravario.model.UserInfo;
import com.bravario.model.UsersEntityModel;
import com.bravario.net.ApiUtil;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.badgeview.BadgeView;
import com.bravario.widget.bannerview.BannerRecycleView;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.recyclerview.RecyclerItemClickListener;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 商品详情
 *
 */

public class ProductDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    //region 变量

    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.favorite_status_tv)
    TextView favoriteStatusTv;

    @BindView(R.id.banner_rv)
    BannerRecycleView bannerRv;
    @BindView(R.id.count_down_layout)
    RelativeLayout countDownLayout;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.second_tv)
    TextView secondTv;

    @BindView(R.id.count_down_type_tv)
    TextView countDownTypeTv;
    @BindView(R.id.seckill_begin_time_layout)
    LinearLayout seckillBeginTimeLayout;
    @BindView(R.id.seckill_begin_time_tv)
    TextView seckillBeginTimeTv;

    @BindView(R.id.mall_name_tv)
    TextView mallNameTv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_sub_name_tv)
    TextView productSubNameTv;

    @BindView(R.id.seckill_price_layout)
    LinearLayout seckillPriceLayout;
    @BindView(R.id.seckill_normal_price_title_tv)
    TextView seckillNormalPriceTitleTv;
    @BindView(R.id.seckill_normal_price_tv)
    TextView seckillNormalPriceTv;
    @BindView(R.id.seckill_price2_tv)
    TextView seckillPrice2Tv;
    @BindView(R.id.seckill_price_tv)
    TextView seckillPriceTv;
    @BindView(R.id.seckill_limit_quantity_tv)
    TextView seckillLimitQuantityTv;

    @BindView(R.id.price_title_tv)
    TextView priceTitleTv;
    @BindView(R.id.price_rv)
    RecyclerView priceRv;

    @BindView(R.id.groupbuy_normal_price_title_tv)
    TextView groupbuyNormalPriceTitleTv;
    @BindView(R.id.groupbuy_normal_price_tv)
    TextView groupbuyNormalPriceTv;
    @BindView(R.id.limit_quantity_tv)
    TextView limitQuantityTv;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;

    @BindView(R.id.retail_price_tv)
    TextView retailPriceTv;
    @BindView(R.id.month_sales_tv)
    TextView monthSalesTv;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.select_sku_layout)
    RelativeLayout selectSkuLayout;

    @BindView(R.id.promotion_layout)
    LinearLayout promotionLayout;
    @BindView(R.id.promotion_rv)
    RecyclerView promotionRv;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;

    @BindView(R.id.brand_name_tv)
    TextView brandNameTv;
    @BindView(R.id.specification_tv)
    TextView specificationTv;
    @BindView(R.id.product_name_form_tv)
    TextView productNameFormTv;
    @BindView(R.id.product_no_tv)
    TextView productNoTv;
    @BindView(R.id.product_feature_tv)
    TextView productFeatureTv;

    @BindView(R.id.detail_iv)
    ImageViewPlus detailIv;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.content_wv)
    WebView contentWv;

    @BindView(R.id.cart_layout)
    LinearLayout cartLayout;
    @BindView(R.id.cart_bv)
    BadgeView cartBv;
    @BindView(R.id.kefu_layout)
    LinearLayout kefuLayout;
    @BindView(R.id.add_cart_tvbtn)
    TextView addCartTvbtn;
    @BindView(R.id.buy_now_tvbtn)
    TextView buyNowTvbtn;
    @BindView(R.id.sold_out_tips_tv)
    TextView soldOutTipsTv;
    @BindView(R.id.group_buy_tips_tv)
    TextView groupBuyTipsTv;

    /**
     * Goods id taken from the intent. It is sent for plain and limit-discount loads and for
     * favourite taps in those modes; group-buy screens take the goods id from the loaded model
     * instead.
     */
    private String productId;
    private GoodsDetailModel goodsDetailModel;//通用商品详情
    private GroupBuyGoodsDetailModel groupBuyGoodsDetailModel;//团购商品详情
    private CollectStatusModel collectStatusModel;//收藏状态
    /**
     * Cached by queryCollectStatus from UserDataUtil each time the favourite state is queried;
     * other login checks in this class read TeamaxApplication instead.
     */
    private UserInfo userInfo;
    /**
     * 0：通用商品详情
     * 1：限时折扣
     * 2：团购
     */
    private int type;
    /**
     * Group-buy identifier from the intent, sent together with saleId by getData when type is 2.
     */
    private int bId;
    /**
     * Sale id from the intent. It is used for the group-buy detail request and again as "SaleID"
     * in the order parameters built by groupbuyNow.
     */
    private int saleId;
    /**
     * Limit-discount id from the intent, sent as the second detail parameter only when type is 1;
     * plain goods send 0 in that slot.
     */
    private int disId;
    /**
     * 限时折扣使用的商品状态
     * 0 未开始
     * 1 已开始
     */
    private int status;
    /**
     * Starts as the intent's "date" extra, then each fillData overwrites it with the timestamp the
     * countdown aims at: the sale end while the window is running, the sale begin otherwise.
     */
    private String endDate;
    /**
     * Seconds left on the countdown, set by fillData from GroupBuyDateUtil.getCountDown and
     * lowered by one per timer tick, never below zero.
     */
    private int countDown;
    /**
     * True from the moment a receive-coupon request is sent until its listener's onComplete runs,
     * so further taps in that span send nothing.
     */
    private boolean isReceivingCoupon;

    /**
     * Rebuilt by each fillData call and shared by the price-break adapter and the sku popup, so
     * the popup always shows the tiers of the latest load.
     */
    private List<PriceBreakModel> priceBreakModelList;
    /**
     * Last non-empty promotion list, handed to the promotion popup each time it opens.
     */
    private List<ShopGoodPromotionModel> shopGoodPromotionModelList;
    /**
     * Last non-empty coupon list. The coupon popup reads it on open, and it is pushed into an open
     * popup when a refresh arrives.
     */
    private List<ReceivableCouponModel> receivableCouponModelList;

    /**
     * Each request object below is created on first use and then reused, so every call to setParam
     * replaces the previous parameters before the next doHttpDeal.
     */
    private QueryUsersEntityApi queryUsersEntityApi;
    private AddCartEntityApi addCartEntityApi;
    private AddCollectApi addCollectApi;
    private BuyImmediatelyApi buyImmediatelyApi;
    private QueryCartCountApi queryCartCountApi;
    private QueryCollectStatusApi queryCollectStatusApi;
    private QueryAboutGoodsEntityApi queryAboutGoodsEntityApi;
    /**
     * A second instance of the plain-goods detail request with a different listener, used only by
     * the group-buy fillData to fetch plain goods data for the browsing-history entry.
     */
    private QueryAboutGoodsEntityApi queryAboutGoodsForTrackEntityApi;
    private QueryGroupBuyGoodsDetailApi queryGroupBuyGoodsDetailApi;
    private QueryUsableCouponsApi queryUsableCouponsApi;
    private QueryShopGoodPromotionApi queryShopGoodPromotionApi;
    private ReceiveCouponApi receiveCouponApi;

    private HttpOnNextListener<BaseObjectResModel<UsersEntityModel>> usersEntityListener = new HttpOnNextListener<BaseObjectResModel<UsersEntityModel>>() {
        @Override
        public void onNext(BaseObjectResModel<UsersEntityModel> resModel) {
            // Status 1 stores the returned service id in UserDataUtil, so later taps on the
            // service button open it straight from the cache without sending this request again.
            if (resModel.getStatus() == 1) {
                String serviceQQ = resModel.getResult().getServiceQQ();
                UserDataUtil.getInstance(mActivity).saveServiceQQ(serviceQQ);
                ActivityManager.getInstance().showServiceQQ(mActivity, serviceQQ);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Only the base handler runs on failure; this screen shows nothing extra.
            super.onError(e);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>> goodsDetailListener = new HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>>() {
        @Override
        public void onNext(BaseObjectResModel<GoodsDetailModel> resModel) {
            // Status 1 fills the screen. Status 0 or 2 shows a fixed "off the shelf" message, and
            // any other status shows the server's own message.
            if (resModel.getStatus() == 1) {
                fillData(resModel.getResult());
            } else if (resModel.getStatus() == 0 || resModel.getStatus() == 2) {
                showNoData("商品已下架");
            } else {
                showNoData(resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // showNetErrorTips chooses between a full-screen retry view and a toast, depending on
            // whether any detail has been shown yet.
            showNetErrorTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clears the loading hint set by getData and stops the pull-to-refresh spinner once
            // the request has completed.
            hideHintView();
            swipeLayout.setRefreshing(false);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>> goodsDetailAddTrackListener = new HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>>() {
        @Override
        public void onNext(BaseObjectResModel<GoodsDetailModel> resModel) {
            // On status 1 the plain goods model is written to history. On any other status, and on
            // error, the already loaded group-buy model is written instead, so a history entry is
            // still recorded for the group-buy screen.
            if (resModel.getStatus() == 1) {
                addTrackInfo(resModel.getResult());
            } else {
                addTrackInfo(groupBuyGoodsDetailModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            addTrackInfo(groupBuyGoodsDetailModel);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<GroupBuyGoodsDetailModel>> groupBuyGoodsDetailListener = new HttpOnNextListener<BaseObjectResModel<GroupBuyGoodsDetailModel>>() {
        @Override
        public void onNext(BaseObjectResModel<GroupBuyGoodsDetailModel> resModel) {
            // Unlike the plain-goods listener, every non-1 status shows the server message.
            if (resModel.getStatus() == 1) {
                fillData(resModel.getResult());
            } else {
                showNoData(resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            showNetErrorTips();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
            swipeLayout.setRefreshing(false);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<String>> addCartListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> resModel) {
            if (resModel.getStatus() == 1) {
                // A successful add refreshes the cart badge from the server instead of adding the
                // quantity locally.
                getCartCount();
                mHintViewHelperController.showSuccessMessage(mActivity, "加入购物车成功", 2);
            } else {
                ToastUtil.showToast(mActivity, resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<CollectStatusModel>> collectStatusListener = new HttpOnNextListener<BaseObjectResModel<CollectStatusModel>>() {
        @Override
        public void onNext(BaseObjectResModel<CollectStatusModel> resModel) {
            // Status 1 means the goods are already favourited. The model is kept so the favourite
            // tap returns early; other statuses reset the label but leave collectStatusModel as it
            // was.
            if (resModel.getStatus() == 1) {
                collectStatusModel = resModel.getResult();
                setCollectStatus(true);
            } else {
                setCollectStatus(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<String>> addCollectListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> resModel) {
            if (resModel.getStatus() == 1) {
                showSuccessMessage(mActivity, R.string.collect_product_success, 2);
                setCollectStatus(true);
                // An empty model is stored only as a non-null marker, so the next favourite tap
                // returns at once instead of sending a duplicate request.
                collectStatusModel = new CollectStatusModel();
            } else {
                ToastUtil.showToast(mActivity, resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<Integer>> cartCountListener = new HttpOnNextListener<BaseObjectResModel<Integer>>() {
        @Override
        public void onNext(BaseObjectResModel<Integer> resModel) {
            // Any non-1 status shows an empty badge. This listener has no error override, so a
            // failed request leaves the badge unchanged.
            if (resModel.getStatus() == 1) {
                cartBv.setBadgeCount(resModel.getResult());
            } else {
                cartBv.setBadgeCount(0);
            }
        }
    };

    private HttpOnNextListener<BaseObjectResModel<String>> buyNowListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> resModel) {
            if (resModel.getStatus() == 1) {
                // Opens the order confirmation in mode 0 with no parameter JSON, whereas
                // groupbuyNow uses mode 2 and passes its parameters as JSON.
                ActivityManager.getInstance().showConfirmOrderActivity(mActivity,
                        0, null, 0);
            } else {
                ToastUtil.showToast(mActivity, resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseListResModel<ReceivableCouponModel>> usableCouponsListener = new HttpOnNextListener<BaseListResModel<ReceivableCouponModel>>() {
        @Override
        public void onNext(BaseListResModel<ReceivableCouponModel> resModel) {
            // Only status 1 updates the coupon section; other statuses leave whatever was shown
            // before.
            if (resModel.getStatus() == 1) {
                fillUsableCouponData(resModel.getResult());
            }
        }
    };

    private HttpOnNextListener<BaseListResModel<ShopGoodPromotionModel>> promotionListener = new HttpOnNextListener<BaseListResModel<ShopGoodPromotionModel>>() {
        @Override
        public void onNext(BaseListResModel<ShopGoodPromotionModel> resModel) {
            // Only status 1 updates the promotion section; other statuses leave whatever was shown
            // before.
            if (resModel.getStatus() == 1) {
                fillGoodsPromotionData(resModel.getResult());
            }
        }
    };

    private HttpOnNextListener<BaseObjectResModel<ReceiveCouponResultModel>> receiveCouponlistener = new HttpOnNextListener<BaseObjectResModel<ReceiveCouponResultModel>>() {

        @Override
        public void onNext(BaseObjectResModel<ReceiveCouponResultModel> resModel) {
            if (resModel.getStatus() == 1) {
                receiveCouponSuccess();
            } else {
                ToastUtil.showToast(mActivity, resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Reset here, after success or failure, so the next tap can send a new receive
            // request.
            isReceivingCoupon = false;
        }
    };

    //endregion

    //region 生命周期

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the listed requests so their listeners do not touch views after the activity is
        // gone.
        HttpManager.getInstance(mActivity).cancel(queryAboutGoodsEntityApi);
        HttpManager.getInstance(mActivity).cancel(queryAboutGoodsForTrackEntityApi);
        HttpManager.getInstance(mActivity).cancel(queryGroupBuyGoodsDetailApi);
        HttpManager.getInstance(mActivity).cancel(queryCartCountApi);
        HttpManager.getInstance(mActivity).cancel(queryCollectStatusApi);
        HttpManager.getInstance(mActivity).cancel(addCartEntityApi);
        HttpManager.getInstance(mActivity).cancel(addCollectApi);
        HttpManager.getInstance(mActivity).cancel(buyImmediatelyApi);

        HttpManager.getInstance(mActivity).cancel(queryUsersEntityApi);
        HttpManager.getInstance(mActivity).cancel(queryUsableCouponsApi);
        // Shuts down the countdown timer and stops the banner; without this the timer would keep
        // posting ticks to a destroyed activity.
        stopPassTime();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_detail;
    }

    //endregion

    //region 初始化

    @Override
    protected void initViewsAndEvents() {
        // Missing extras default to type 0 and id 0. status defaults to -1, which stays in place
        // for plain goods because only the limit-discount and group-buy paths set it to 0 or 1.
        type = getIntent().getIntExtra("type", 0);
        productId = getIntent().getStringExtra("productId");
        bId = getIntent().getIntExtra("bId", 0);
        saleId = getIntent().getIntExtra("saleId", 0);
        endDate = getIntent().getStringExtra("date");
        disId = getIntent().getIntExtra("disId", 0);
        status = getIntent().getIntExtra("status", -1);

        backIvbtn.setOnClickListener(v -> finish());

        bannerRv.initViews(1.0F,
                DensityUtil.dip2px(mActivity, 0.0F),
                DensityUtil.dip2px(mActivity, 15.0F));

        // OR-ing the flag keeps the paint's existing flags and adds the strike-through, so the
        // market price is shown crossed out.
        retailPriceTv.getPaint().setFlags(retailPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (Build.VERSION.SDK_INT >= 21) {
            contentWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        contentWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWv.setVerticalScrollBarEnabled(false);
        contentWv.setHorizontalScrollBarEnabled(false);
        contentWv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        contentWv.getSettings().setBuiltInZoomControls(false);
        cartBv.setBadgeCount(3);

        // Add-to-cart opens the sku popup in cart mode (isBuyNow false) with the full button row.
        addCartTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductSkuSelectPop(false, false);
            }
        });

        // Buy-now opens the same popup with isBuyNow true.
        buyNowTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductSkuSelectPop(true, false);
            }
        });

        // On group-buy screens the sku row behaves like the cart tap; in the other modes it passes
        // onlyShowSku true to the popup's button-row setting.
        selectSkuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    showProductSkuSelectPop(false, false);
                } else {
                    showProductSkuSelectPop(false, true);
                }
            }
        });

        favoriteStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null collectStatusModel means the goods are already favourited, set either
                // by the status query or by a successful add.
                if (collectStatusModel != null) {//已收藏不重复收藏
                    return;
                }
                if (type == 0 || type == 1) {
                    addCollect(productId);
                } else {
                    // On group-buy screens the goods id is only known after the detail has loaded,
                    // so taps before then do nothing.
                    if (groupBuyGoodsDetailModel == null) {
                        return;
                    }
                    addCollect(groupBuyGoodsDetailModel.getGroupBuyingGoods().getGoodsID());
                }
            }
        });

        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not logged in leads to the login screen; otherwise the home view is opened with
                // index 3.
                if (TeamaxApplication.getInstance().getUserInfo() == null) {
                    ActivityManager.getInstance().showLoginActivity(mActivity);
                } else {
                    ActivityManager.getInstance().gotoHomeView(mActivity, 3);
                }
            }
        });

        kefuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TeamaxApplication.getInstance().getUserInfo() == null) {
                    ActivityManager.getInstance().showLoginActivity(mActivity);
                } else {
                    // The cached service id is used when present. If it is empty, the user entity
                    // is fetched once, and its listener caches the id and opens it.
                    String serviceQQ = UserDataUtil.getInstance(mActivity).getServiceQQ();
                    if (StringUtil.isEmpty(serviceQQ)) {
                        if (queryUsersEntityApi == null) {
                            queryUsersEntityApi = new QueryUsersEntityApi(usersEntityListener, (RxAppCompatActivity) mActivity);
                        }
                        HttpManager.getInstance(mActivity).doHttpDeal(queryUsersEntityApi);
                    } else {
                        ActivityManager.getInstance().showServiceQQ(mActivity, serviceQQ);
                    }
                }
            }
        });

        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponPop();
            }
        });
        // A tap on any coupon item opens the full coupon popup rather than acting on that single
        // item.
        couponRv.addOnItemTouchListener(new RecyclerItemClickListener(
                this, couponRv, new RecyclerItemClickListener.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponPop();
            }
        }));

        promotionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPromotionPop();
            }
        });
        // Likewise, a tap on any promotion item opens the full promotion popup.
        promotionRv.addOnItemTouchListener(new RecyclerItemClickListener(
                this, promotionRv, new RecyclerItemClickListener.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPromotionPop();
            }
        }));

        swipeLayout.setOnRefreshListener(this);

        // Only the request object for the current mode is created, and getData depends on this.
        // fillData can switch type between 0 and 1 but never to or from 2, so the created object
        // stays the right one. Group-buy hides add-to-cart with INVISIBLE, which keeps its space,
        // and restyles buy-now as the only action.
        if (type == 2) {
            queryGroupBuyGoodsDetailApi = new QueryGroupBuyGoodsDetailApi(groupBuyGoodsDetailListener, (RxAppCompatActivity) mActivity);
            addCartTvbtn.setVisibility(View.INVISIBLE);
            buyNowTvbtn.setBackgroundResource(R.drawable.shape_bge90073_border0px_corner6px);
            buyNowTvbtn.setTextColor(0xffffffff);
        } else {
            queryAboutGoodsEntityApi = new QueryAboutGoodsEntityApi(goodsDetailListener, (RxAppCompatActivity) mActivity);
        }
        getData();
    }

    @Override
    protected void refreshData() {
        // Reload hook of the base activity; it runs the same load as the first open and
        // pull-to-refresh.
        super.refreshData();
        getData();
    }

    private void getData() {
        // Every load also refreshes the cart badge. Limit-discount loads send disId; plain loads
        // send 0 in the same slot.
        showLoadingBar();
        getCartCount();
        if (type == 0) {
            queryAboutGoodsEntityApi.setParam(productId, 0);
            HttpManager.getInstance(mActivity).doHttpDeal(queryAboutGoodsEntityApi);
        } else if (type == 1) {
            queryAboutGoodsEntityApi.setParam(productId, disId);
            HttpManager.getInstance(mActivity).doHttpDeal(queryAboutGoodsEntityApi);
        } else if (type == 2) {
            queryGroupBuyGoodsDetailApi.setParam(bId, saleId);
            HttpManager.getInstance(mActivity).doHttpDeal(queryGroupBuyGoodsDetailApi);
        }
    }

    private void queryCollectStatus(String goodsID) {
        // Logged-out users get no request, so the favourite label keeps whatever text it already
        // had.
        if (UserDataUtil.getInstance(mActivity).isLogin()) {
            userInfo = UserDataUtil.getInstance(mActivity).getUserInfo();
            if (queryCollectStatusApi == null) {
                queryCollectStatusApi = new QueryCollectStatusApi(collectStatusListener, (RxAppCompatActivity) mActivity);
            }
            queryCollectStatusApi.setProductParam(userInfo.getUserID(), goodsID);
            HttpManager.getInstance(mActivity).doHttpDeal(queryCollectStatusApi);
        }
    }

    private void setCollectStatus(boolean hasCollect) {
        if (hasCollect) {
            favoriteStatusTv.setText(R.string.already_favorite);
        } else {
            favoriteStatusTv.setText(R.string.favorite_product);
        }
    }

    //endregion

    //region 显示商品详情与操作

    private void fillData(GroupBuyGoodsDetailModel model) {
        // Group-buy uses its own tiered price list, so the limit-discount begin time and price
        // block are hidden first.
        hideHintView();
        seckillBeginTimeLayout.setVisibility(View.GONE);
        seckillPriceLayout.setVisibility(View.GONE);
        seckillNormalPriceTitleTv.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);

        if (StringUtil.isNotEmpty(model.getMemo())) {
            groupBuyTipsTv.setVisibility(View.VISIBLE);
            groupBuyTipsTv.setText(model.getMemo());
        } else {
            groupBuyTipsTv.setVisibility(View.GONE);
        }

        // The favourite query is sent before the model is stored. Its answer arrives later through
        // collectStatusListener.
        queryCollectStatus(model.getGroupBuyingGoods().getGoodsID());
        groupBuyGoodsDetailModel = model;

        GroupBuyGoodsModel data = groupBuyGoodsDetailModel.getGroupBuyingGoods();
        List<String> bannerList = new ArrayList<>();
        List<ListGoodsImgModel> listGoodsImg = data.getGoodsImgList();
        // The gallery uses the goods image list; when that list is empty, the single group-buy
        // picture URL is shown instead.
        if (!CollectionUtil.isEmpty(listGoodsImg)) {
            for (ListGoodsImgModel bannerModel : listGoodsImg) {
                bannerList.add(bannerModel.getImgUrl());
            }
        } else {
            bannerList.add(groupBuyGoodsDetailModel.getPicUrl());
        }
        bannerRv.setData(bannerList);
        bannerRv.start();

        mallNameTv.setText(data.getCompany());
        productNameTv.setText(data.getGoodsName());

        if (StringUtil.isNotEmpty(data.getGoodsBrief())) {
            productSubNameTv.setVisibility(View.VISIBLE);
            productSubNameTv.setText(data.getGoodsBrief());
        } else {
            productSubNameTv.setVisibility(View.GONE);
        }

        limitQuantityTv.setText(R.string.quantity);

        // Each stair item becomes one price-break entry. Its label joins the range type, the
        // number and the unit, and an empty unit is replaced by "" so the label has no unit text.
        priceBreakModelList = new ArrayList<>();
        String unit = data.getUnit();
        if (StringUtil.isEmpty(unit)) {
            unit = "";
        }
        List<GroupBuyingStairItemModel> stairList = groupBuyGoodsDetailModel.getGroupBuyingStairList();
        for (GroupBuyingStairItemModel itemModel : stairList) {
            String sale = itemModel.getRangeType() + itemModel.getNumber() + unit;
            String price = StringUtil.formatPrice(itemModel.getPrice(), 2);
            priceBreakModelList.add(new PriceBreakModel(price, sale));
        }
        PriceBreakAdapter priceBreakAdapter = new PriceBreakAdapter(priceBreakModelList, mActivity);
        priceRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        priceRv.setAdapter(priceBreakAdapter);

        retailPriceTv.setText(StringUtil.formatPrice(data.getMarketPrice(), 2));
        monthSalesTv.setText("月销量 : " + groupBuyGoodsDetailModel.getSaleAmount());
        stockTv.setText("库存 : " + groupBuyGoodsDetailModel.getQuantity());

        priceTitleTv.setText(R.string.group_buy_price);
        // The normal-price line is shown only when the application says VIP prices may be shown.
        if (TeamaxApplication.getInstance().isShowVipPrice()) {
            groupbuyNormalPriceTitleTv.setVisibility(View.VISIBLE);
            groupbuyNormalPriceTv.setVisibility(View.VISIBLE);
            groupbuyNormalPriceTv.setText(StringUtil.formatPrice(data.getNormalPrice(), 2));
        } else {
            groupbuyNormalPriceTitleTv.setVisibility(View.GONE);
            groupbuyNormalPriceTv.setVisibility(View.GONE);
        }

        // The sku row is only ever made visible here, never hidden, so single-sku goods rely on
        // the layout's own visibility.
        if (data.getIsMulSku() == 1) {
            selectSkuLayout.setVisibility(View.VISIBLE);
        }

        brandNameTv.setText(data.getBrandName());
        specificationTv.setText(data.getPackingSpec());
        productNameFormTv.setText(data.getGoodsName());
        productNoTv.setText(data.getExtBarCode());
        productFeatureTv.setText(data.getEffect());
        // The description HTML is wrapped in a page that links the bundled style.css and puts the
        // content in a contenttext div. The base URL is the current API domain, so relative links
        // in the description resolve against that host.
        if (StringUtil.isNotEmpty(model.getGroupBuyingGoods().getGoodsDesc())) {
            StringBuilder html = new StringBuilder();
            html.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
            html.append("<head>");
            html.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/style.css\">");
            html.append("</head>");
            html.append("<body>");
            html.append("<div id=\"contenttext\">");
            html.append(model.getGroupBuyingGoods().getGoodsDesc());
            html.append("</div>");
            html.append("</body></html>");
            String content = html.toString();
            contentWv.loadDataWithBaseURL("http://" + ApiUtil.getApiUtil(mActivity).getCurrentDomain(),
                    content, "text/html", "utf-8", null);
        }

        String beginDate = groupBuyGoodsDetailModel.getBeginDate();
        String endDate = groupBuyGoodsDetailModel.getEndDate();
        // The code treats start <= 0 together with end >= 0 as "sale running" (status 1) and
        // counts down to the end. Every other case is status 0 and counts down to the begin date.
        int start = GroupBuyDateUtil.compareTwoDate(beginDate, groupBuyGoodsDetailModel.getNowTime());
        int end = GroupBuyDateUtil.compareTwoDate(endDate, groupBuyGoodsDetailModel.getNowTime());
        if (start <= 0 && end >= 0) {
            status = 1;
            this.endDate = endDate;
        } else {
            status = 0;
            this.endDate = beginDate;
        }
        countDownLayout.setVisibility(View.VISIBLE);
        if (status == 1) {
            countDownTypeTv.setText("拼团中");
        } else {
            countDownTypeTv.setText("拼团即将开始");
        }
        // The countdown is the seconds from the server's current time to the chosen target, so the
        // device clock does not affect it.
        countDown = GroupBuyDateUtil.getCountDown(groupBuyGoodsDetailModel.getNowTime(), "-",
                this.endDate, "-");
        // Does nothing if a timer is already running; a fresh one starts only after the previous
        // one has stopped itself at zero.
        startPassTime();

        // History needs plain goods fields such as max/min price, so the plain detail of the same
        // goods is fetched, with goodsDetailAddTrackListener as a fallback.
        if (queryAboutGoodsForTrackEntityApi == null) {
            queryAboutGoodsForTrackEntityApi = new QueryAboutGoodsEntityApi(goodsDetailAddTrackListener, (RxAppCompatActivity) mActivity);
        }
        queryAboutGoodsForTrackEntityApi.setParam(groupBuyGoodsDetailModel.getGroupBuyingGoods().getGoodsID(), 0);
        HttpManager.getInstance(mActivity).doHttpDeal(queryAboutGoodsForTrackEntityApi);

        // Zero stock or a not-yet-started sale dims buy-now. showSoldoutTips hides the tip text
        // itself while status is 0.
        if (groupBuyGoodsDetailModel.getQuantity() == 0 || status == 0) {
            showSoldoutTips(true);
        }
        // Group-buy screens fetch coupons but, unlike plain goods, no promotions.
        getUsableCouponData(data.getGoodsID());
    }

    private void fillData(GoodsDetailModel model) {
        // The mode is recomputed from the response: limit-discount data present makes type 1,
        // absent makes type 0, whatever the intent said. Later branches and getData follow this
        // value.
        ListLimitDiscountModel listLimitDiscount = model.getListLimitDiscount();
        if (listLimitDiscount != null) {
            type = 1;
        } else {
            type = 0;
        }

        hideHintView();
        contentLayout.setVisibility(View.VISIBLE);

        queryCollectStatus(model.getGoodsID());
        goodsDetailModel = model;
        List<String> bannerList = new ArrayList<>();
        List<ListGoodsImgModel> listGoodsImg = model.getListGoodsImg();
        if (!CollectionUtil.isEmpty(listGoodsImg)) {
            for (ListGoodsImgModel bannerModel : listGoodsImg) {
                bannerList.add(bannerModel.getImgUrl());
            }
        } else {
            if (StringUtil.isNotEmpty(model.getGoodsImg())) {
                bannerList.add(model.getGoodsImg());
            }
        }
        bannerRv.setData(bannerList);
        bannerRv.start();

        mallNameTv.setText(model.getCompany());
        productNameTv.setText(model.getGoodsName());
        if (StringUtil.isNotEmpty(model.getGoodsBrief())) {
            productSubNameTv.setVisibility(View.VISIBLE);
            productSubNameTv.setText(model.getGoodsBrief());
        } else {
            productSubNameTv.setVisibility(View.GONE);
        }

        if (type == 0) {
            countDownLayout.setVisibility(View.GONE);
        } else if (type == 1) {
            countDownLayout.setVisibility(View.VISIBLE);
            String beginDate = listLimitDiscount.getBeginDate();//开始时间
            String endDate = listLimitDiscount.getEndDate();//结束时间
            int start = GroupBuyDateUtil.compareTwoDate(beginDate, model.getServerTimeNow());
            int end = GroupBuyDateUtil.compareTwoDate(endDate, model.getServerTimeNow());
            // Same window rule as for group-buy. While running, the countdown starts; before the
            // start, no timer runs, and the begin time plus the discount price are shown
            // statically instead.
            if (start <= 0 && end >= 0) {
                status = 1;
                this.endDate = endDate;
            } else {
                status = 0;
                this.endDate = beginDate;
            }
            if (status == 1) {
                countDownTypeTv.setText("秒杀中");
                seckillBeginTimeLayout.setVisibility(View.GONE);
                countDown = GroupBuyDateUtil.getCountDown(model.getServerTimeNow(), "-",
                        this.endDate, "-");
                startPassTime();
            } else {
                countDownLayout.setVisibility(View.GONE);
                seckillBeginTimeLayout.setVisibility(View.VISIBLE);
                seckillBeginTimeTv.setText(formatBeginDate(beginDate));
                seckillPriceTv.setText("秒杀价 " + StringUtil.formatPrice(listLimitDiscount.getPayment(), 2));
            }
        }

        priceBreakModelList = new ArrayList<>();
        String unit = "";
        if (StringUtil.isNotEmpty(model.getUnit())) {
            unit = model.getUnit();
        }
        // Minimum-order label, e.g. miniBuyQty 5 with unit "盒" gives "5盒起订"; without a unit it is
        // "5起订".
        String saleQty =  model.getMiniBuyQty() + unit + "起订";
        // Defaults to the user's price with the currency prefix. A limit discount that has not
        // started shows the formatted normal price instead.
        String price = StringUtil.priceUnit() + " " + model.getUserPrice();
        if (type == 1 && status == 0) {
            price = StringUtil.formatPrice(listLimitDiscount.getNormalPrice(), 2);
        }

        // 如果不是限时折扣并且不是多规格，取第一个规格的阶梯价显示
        if (type != 1 && model.getIsMulSku() != 1) {
            // listSkuProduct must hold at least one entry on this path, since get(0) is read
            // without a check. Tier one is always added; tiers two and three are added only when
            // their wholesale range text is non-empty.
            ListSkuProductModel skuProductModel = model.getListSkuProduct().get(0);
            priceBreakModelList.add(new PriceBreakModel(StringUtil.formatPrice(skuProductModel.getPriceValue1(),
                    2), saleQty));
            String sale2 = skuProductModel.getWholesaleRange2();
            if (StringUtil.isNotEmpty(sale2)) {
                String price2 = StringUtil.formatPriceNoUnit(skuProductModel.getPriceValue2(), 2);
                priceBreakModelList.add(new PriceBreakModel(price2, StringUtil.formatSaleRange(sale2, unit)));
            }
            String sale3 = skuProductModel.getWholesaleRange3();
            if (StringUtil.isNotEmpty(sale3)) {
                String price3 = StringUtil.formatPriceNoUnit(skuProductModel.getPriceValue3(), 2);
                priceBreakModelList.add(new PriceBreakModel(price3, StringUtil.formatSaleRange(sale3, unit)));
            }
        } else {
            // Limit-discount and multi-sku goods show a single entry: the price chosen above with
            // the minimum-order label.
            priceBreakModelList.add(new PriceBreakModel(price, saleQty));
        }

        // These views belong to the group-buy layout and are hidden for every non-group-buy fill.
        groupbuyNormalPriceTitleTv.setVisibility(View.GONE);
        groupbuyNormalPriceTv.setVisibility(View.GONE);
        // Only a running limit discount with VIP prices enabled swaps the tier list for the
        // seckill block, which shows the normal price next to the chosen price and the minimum
        // order.
        if (type == 1 && TeamaxApplication.getInstance().isShowVipPrice()
                && status == 1) {//限时折扣并且已开始
            seckillPriceLayout.setVisibility(View.VISIBLE);
            priceRv.setVisibility(View.GONE);
            seckillNormalPriceTitleTv.setVisibility(View.VISIBLE);
            seckillNormalPriceTv.setText(StringUtil.formatPrice(listLimitDiscount.getNormalPrice(), 2));
            priceTitleTv.setText(R.string.seckill_price);
            seckillPrice2Tv.setText(price);
            seckillLimitQuantityTv.setText(saleQty);
        } else {
            seckillPriceLayout.setVisibility(View.GONE);
            priceRv.setVisibility(View.VISIBLE);
            seckillNormalPriceTitleTv.setVisibility(View.GONE);
            PriceBreakAdapter priceBreakAdapter = new PriceBreakAdapter(priceBreakModelList, mActivity);
            priceRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            priceRv.setAdapter(priceBreakAdapter);
        }

        retailPriceTv.setText(StringUtil.formatPrice(model.getMarketPrice(), 2));
        monthSalesTv.setText("月销量 : " + model.getSaleAmount());
        stockTv.setText("库存 : " + model.getQuantity());

        if (model.getIsMulSku() == 1) {
            selectSkuLayout.setVisibility(View.VISIBLE);
        }

        brandNameTv.setText(model.getBrandName());
        specificationTv.setText(model.getPackingSpec());
        productNameFormTv.setText(model.getGoodsName());
        productNoTv.setText(model.getExtBarCode());
        productFeatureTv.setText(model.getEffect());
        if (StringUtil.isNotEmpty(model.getGoodsDesc())) {
            StringBuilder html = new StringBuilder();
            html.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
            html.append("<head>");
            html.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/style.css\">");
            html.append("</head>");
            html.append("<body>");
            html.append("<div id=\"contenttext\">");
            html.append(model.getGoodsDesc());
            html.append("</div>");
            html.append("</body></html>");
            String content = html.toString();
            contentWv.loadDataWithBaseURL("http://" + ApiUtil.getApiUtil(mActivity).getCurrentDomain(),
                    content, "text/html", "utf-8", null);
        }
        // Restores full-colour buttons on every fill; the stock check below may then dim them
        // again.
        addCartTvbtn.setTextColor(0xffffffff);
        buyNowTvbtn.setTextColor(getResources().getColor(R.color.color_e90073));
        addTrackInfo(model);
        // Stock that is zero or below the minimum order dims both buttons and sets the tip to the
        // stock-shortage text.
        if ((model.getQuantity() == 0 || model.getQuantity() < model.getMiniBuyQty())) {
            showStockoutTips(false);
        }
        getUsableCouponData(model.getGoodsID());
        // Promotions are fetched only for plain goods, using type as just recomputed from the
        // response.
        if (type == 0) {
            getGoodsPromotionData(model.getGoodsID());
        }
    }

    //endregion

    //region 优惠券

    private void getUsableCouponData(String goodsId) {
        // Shared by both modes and by receiveCouponSuccess, which calls it again after a coupon is
        // received.
        if (queryUsableCouponsApi == null) {
            queryUsableCouponsApi = new QueryUsableCouponsApi(usableCouponsListener, (RxAppCompatActivity) mActivity);
        }
        queryUsableCouponsApi.setParam(goodsId);
        HttpManager.getInstance(mActivity).doHttpDeal(queryUsableCouponsApi);
    }

    private void fillUsableCouponData(List<ReceivableCouponModel> list) {
        // A non-empty list shows the section and also refreshes an open popup, so counts update
        // right after a coupon is received. An empty or null list hides the section but keeps the
        // previous list field.
        if (!CollectionUtil.isEmpty(list)) {
            couponLayout.setVisibility(View.VISIBLE);
            ProductDetailCouponAdapter productDetailCouponAdapter = new ProductDetailCouponAdapter(list, mActivity);
            couponRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            couponRv.setAdapter(productDetailCouponAdapter);

            receivableCouponModelList = list;
            if (couponPop != null && couponPop.isShowing()) {
                couponPop.setData(receivableCouponModelList);
            }
        } else {
            couponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Created on first open and reused, so its click listener is attached only once.
     */
    private ReceivableCouponPop couponPop;

    /**
     * 显示优惠券弹窗
     */
    private void showCouponPop() {
        if (couponPop == null) {
            couponPop = new ReceivableCouponPop(mActivity);
            couponPop.setOnCouponClickListener(new ReceivableCouponPop.OnCouponClickListener() {
                @Override
                public void onReceiveCouponClick(ReceivableCouponModel model) {
                    // 已领完的优惠券，跳转到可用商品搜索
                    if ((model.getMakeCount() > 0 && model.getMakeCount() == model.getHadGetCount())
                            || (model.getLimitGetNum() > 0 && model.getMore() <= 0)) {
                        // "##.##" keeps at most two decimals and drops trailing zeros, e.g. 10.50
                        // becomes "10.5" and 20.0 becomes "20".
                        DecimalFormat format = new DecimalFormat("##.##");
                        String couponName = "";
                        // With a spending threshold, a discount coupon reads e.g. limiteAmount 100
                        // and disValue 85 as "满100元打8.5折", since disValue is divided by 10. A
                        // reduction coupon shows only its value.
                        if (model.getLimiteAmount() > 0) {//如果消费金额>0
                            if (model.getIsDisValue() == 1) {//优惠券方式为打折
                                couponName = "满" + format.format(model.getLimiteAmount()) +
                                        "元打" + format.format(model.getDisValue() / 10.0) + "折";
                            } else {//优惠券方式减免
                                couponName = format.format(model.getValue()) + "元";
                            }
                        } else {
                            // Without a threshold, the name says the coupon applies with no
                            // minimum, either as a discount or as a fixed reduction.
                            if (model.getIsDisValue() == 1) {
                                couponName = "全场" + format.format(model.getDisValue() / 10.0) + "折，无门槛使用";
                            } else {
                                couponName = "立减" + format.format(model.getValue()) + "元，无门槛使用";
                            }
                        }
                        // A discount coupon with a positive cap gets that cap appended, e.g.
                        // ",最高减免50元" for maxDisValue 50.
                        if (model.getIsDisValue() == 1
                                && model.getMaxDisValue() > 0) {//优惠券方式为打折并且有最高减免金额
                            couponName += "，最高减免" + format.format(model.getMaxDisValue()) + "元";
                        }

                        // Opens a goods search limited to this coupon's flow id, titled with the
                        // name built above.
                        ActivityManager.getInstance().showSearchResultActivityWithSPID(mActivity, model.getFlowID(), couponName);
                    } else {
                        // Receiving needs a login; logged-out users are sent to the login screen
                        // instead.
                        if (UserDataUtil.getInstance(mActivity).isLogin()) {
                            // 领取优惠券
                            receiveCoupon(model.getFlowID() + "");
                        } else {
                            ActivityManager.getInstance().showLoginActivity(mActivity);
                        }
                    }
                }
            });
        }
        // The latest list is set on every open, because the popup instance outlives coupon
        // reloads.
        couponPop.setData(receivableCouponModelList);
        couponPop.showAtBottom(contentLayout);
    }

    /**
     * 领取优惠券
     *
     * @param flowId 优惠券id
     */
    private void receiveCoupon(String flowId) {
        // The request object is reused, and the busy flag stops a second request while one is
        // still in flight.
        if (receiveCouponApi == null) {
            receiveCouponApi = new ReceiveCouponApi(receiveCouponlistener, (RxAppCompatActivity) mActivity);
        }
        receiveCouponApi.setParam(flowId);
        if (!isReceivingCoupon) {
            HttpManager.getInstance(mActivity).doHttpDeal(receiveCouponApi);
            // The flag is set right after dispatch and cleared in
            // receiveCouponlistener.onComplete.
            isReceivingCoupon = true;
        }
    }

    /**
     * 领取成功
     */
    private void receiveCouponSuccess() {
        // When both models exist, the group-buy goods id wins. The coupon list is then reloaded so
        // received counts and availability come from the server.
        String goodsId = goodsDetailModel != null ? goodsDetailModel.getGoodsID() : null;
        goodsId = groupBuyGoodsDetailModel != null ?
                groupBuyGoodsDetailModel.getGroupBuyingGoods().getGoodsID() : goodsId;
        getUsableCouponData(goodsId);
        ToastUtil.showReceiveCouponSuccessTips(mActivity);
    }

    //endregion

    //region 促销

    private void getGoodsPromotionData(String goodsId) {
        // Created on first use and reused; only plain goods reach this.
        if (queryShopGoodPromotionApi == null) {
            queryShopGoodPromotionApi = new QueryShopGoodPromotionApi(promotionListener, (RxAppCompatActivity) mActivity);
        }
        queryShopGoodPromotionApi.setParam(goodsId);
        HttpManager.getInstance(mActivity).doHttpDeal(queryShopGoodPromotionApi);
    }

    private void fillGoodsPromotionData(List<ShopGoodPromotionModel> list) {
        // Promotions are listed vertically, unlike the horizontal coupon row. An empty result
        // hides the section but keeps the previous list field.
        if (!CollectionUtil.isEmpty(list)) {
            promotionLayout.setVisibility(View.VISIBLE);
            ShopGoodPromotionAdapter promotionAdapter = new ShopGoodPromotionAdapter(list, mActivity);
            promotionRv.setLayoutManager(new LinearLayoutManager(mActivity));
            promotionRv.setAdapter(promotionAdapter);

            shopGoodPromotionModelList = list;
        } else {
            promotionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Created on first open and reused across opens.
     */
    private ShopGoodPromotionPop promotionPop;

    private void showPromotionPop() {
        if (promotionPop == null) {
            promotionPop = new ShopGoodPromotionPop(mActivity);
            promotionPop.setOnPromotionClickListener(new ShopGoodPromotionPop.OnPromotionClickListener() {
                @Override
                public void onItemClick(ShopGoodPromotionModel model) {
                    // Tapping a promotion opens a goods search filtered by its SPID with an empty
                    // title.
                    ActivityManager.getInstance().showSearchResultActivityWithSPID(mActivity, model.getSPID(), "");
                }
            });
        }
        promotionPop.setData(shopGoodPromotionModelList);
        promotionPop.showAtBottom(contentLayout);
    }

    //endregion

    private String formatBeginDate(String beginDate) {
        // String.format with no arguments returns the pattern unchanged. The input must match this
        // pattern once any "T" separator becomes a space.
        SimpleDateFormat sf = new SimpleDateFormat(String.format("yyyy-MM-dd HH:mm:ss"));
        try {
            beginDate = beginDate.replace("T", " ");
            Date d = sf.parse(beginDate);
            // Reformats as month, day and hour:minute. Input that fails to parse yields an empty
            // string instead of an exception.
            sf = new SimpleDateFormat(String.format("M月dd日HH:mm"));
            beginDate = sf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return beginDate;
    }

    public void startPassTime() {
        // Only one timer exists at a time. It runs on its own thread starting immediately and then
        // every second, but all work is posted to the UI thread, so countDown and the views change
        // only there.
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A tick posted before stopPassTime or an earlier shutdown can still
                            // run; the null check makes it a no-op.
                            if (scheduledExecutor == null) {
                                return;
                            }
                            // ticking records whether time was left before this tick. From 1 it
                            // becomes 0 with ticking true, so the screen reloads. Starting at 0
                            // gives ticking false, so it shows zero and stops without a reload,
                            // which avoids a reload loop when the server's answer is already at
                            // zero.
                            boolean ticking = countDown > 0;
                            countDown = Math.max(countDown - 1, 0);
                            setCountDown(countDown);
                            if (countDown == 0) {
                                // Clearing the field after shutdown lets the fillData after the
                                // reload start a new timer.
                                scheduledExecutor.shutdown();
                                scheduledExecutor = null;
                                // A countdown that has just run out reloads, so the sale status and
                                // countdown target follow the server.
                                if (ticking) {
                                    getData();
                                }
                            }
                        }
                    });
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    public void stopPassTime() {
        // Also called from onDestroy. Nulling the field makes pending ticks return early.
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
        bannerRv.stop();
    }

    public void setCountDown(int seconds) {
        // The seconds are split into day, hour, minute and second by DateTimeUtil. The prefix says
        // "until start" when status is 0 and "until end" otherwise, and the day count is appended
        // only when it is above zero.
        CountDownModel countDownModel = DateTimeUtil.parseCountDown(seconds);
        String str = "";
        if (status == 0) {
            str = "距离本场开始还有";
        } else {
            str = "距离本场结束还有";
        }
        if (countDownModel.getDay() > 0) {
            dayTv.setText(str + countDownModel.getDay() + "天");
        } else {
            dayTv.setText(str);
        }
        hourTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getHour()));
        minutesTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getMin()));
        secondTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getSec()));
    }

    int clickCount = 0;

    private void showSoldoutTips(boolean onlyGroupBuy) {
        // The tip text is hidden only for a sale that has not started. Plain goods keep status -1,
        // so their tip shows.
        if (status == 0) {
            soldOutTipsTv.setVisibility(View.GONE);
        } else {
            soldOutTipsTv.setVisibility(View.VISIBLE);
        }

        // Group-buy hides add-to-cart, so only buy-now is dimmed there; otherwise both buttons are
        // dimmed.
        if (onlyGroupBuy) {
            buyNowTvbtn.setTextColor(getResources().getColor(R.color.color_66ffffff));
        } else {
            addCartTvbtn.setTextColor(getResources().getColor(R.color.color_66ffffff));
            buyNowTvbtn.setTextColor(getResources().getColor(R.color.color_66e90073));
        }
    }

    private void showStockoutTips(boolean onlyGroupBuy) {
        // Reuses the sold-out logic, then replaces the tip text with the stock-shortage message.
        showSoldoutTips(onlyGroupBuy);
        soldOutTipsTv.setText("库存不足");
    }

    /**
     * Non-null only while a countdown runs; startPassTime, the tick and stopPassTime all read and
     * write it on the UI thread.
     */
    private ScheduledExecutorService scheduledExecutor;//定时器

    private void addTrackInfo(GoodsDetailModel goods) {
        // Writes one history row stamped with the current time; a null model writes nothing.
        if (goods != null) {
            TrackInfo info = new TrackInfo();
            info.setGoodsId(goods.getGoodsID());
            info.setGoodsName(goods.getGoodsName());
            info.setGoodsImage(goods.getGoodsThumImg());
            info.setMaxPrice(goods.getMaxPrice());
            info.setMinPrice(goods.getMinPrice());
            info.setPrice(goods.getUserPrice());
            info.setQuantity(goods.getQuantity());
            info.setUpdateTime(new Date());
            TrackDBUtil.getInstance(mActivity).addOneInfo(info);
        }
    }

    private void addTrackInfo(GroupBuyGoodsDetailModel goods) {
        // Group-buy history rows carry zero max/min prices and the group-buy price formatted
        // without the currency unit.
        if (goods != null) {
            TrackInfo info = new TrackInfo();
            info.setGoodsId(goods.getGroupBuyingGoods().getGoodsID());
            info.setGoodsName(goods.getGroupBuyingGoods().getGoodsName());
            info.setGoodsImage(goods.getGroupBuyingGoods().getGoodsThumImg());
            info.setMaxPrice(0);
            info.setMinPrice(0);
            info.setQuantity(goods.getQuantity());
            info.setPrice(StringUtil.formatPriceNoUnit(goods.getGroupBuyingGoods().getPrice(), 2));
            info.setUpdateTime(new Date());
            TrackDBUtil.getInstance(mActivity).addOneInfo(info);
        }
    }

    /**
     * 显示选择商品规格界面
     *
     * @param isBuyNow 是否是立即购买
     */
    private void showProductSkuSelectPop(boolean isBuyNow, boolean onlyShowSku) {
        // A new popup is built on every tap, so it always reflects the current model and price
        // tiers.
        ProductSkuSelectPop productSkuSelectPop = new ProductSkuSelectPop(mActivity);
        if (type == 0 || type == 1) {//通用商品或限时折扣
            // Out-of-stock goods open no popup at all. No toast is shown because the stock-out tip
            // is already visible. Taps before goodsDetailModel has loaded also open nothing.
            if (goodsDetailModel == null || goodsDetailModel.getQuantity() == 0) {
                return;
            }
            productSkuSelectPop.setData(goodsDetailModel, priceBreakModelList, type);
            productSkuSelectPop.showAddCartAndBuyNowBtn(true);
            productSkuSelectPop.setBuyNow(isBuyNow);
        } else if (type == 2) {//拼团商品
            // Group-buy opens nothing before the model loads, when stock is zero, or before the
            // sale starts, and always enters buy-now mode.
            if (groupBuyGoodsDetailModel == null || groupBuyGoodsDetailModel.getQuantity() == 0 || status == 0) {
                return;
            }
            productSkuSelectPop.setData(groupBuyGoodsDetailModel, priceBreakModelList);
            productSkuSelectPop.showAddCartAndBuyNowBtn(true);
            productSkuSelectPop.setBuyNow(true);
        }
        // This later call sets the button row from onlyShowSku, replacing the true set in either
        // branch.
        productSkuSelectPop.showAddCartAndBuyNowBtn(onlyShowSku);
        productSkuSelectPop.showAtBottom(contentView);
        productSkuSelectPop.setOnProductSkuSelectClickListener(new ProductSkuSelectPop.OnProductSkuSelectClickListener() {

            @Override
            public void onConfirm(GoodsDetailModel goodsDetailModel, GroupBuyGoodsDetailModel groupBuyGoodsDetailModel,
                                  ListSkuProductModel product, int quantity, boolean isBuyNow) {
                // A selected sku with zero item quantity shows the sold-out toast and sends
                // nothing.
                if (product.getItemQuantity() == 0) {
                    ToastUtil.showToast(mActivity, R.string.sold_out_already);
                    return;
                }

                // The popup reports isBuyNow. Cart additions use the plain goods model; buy-now
                // goes to the group flow when type is 2 and to the server buy request otherwise.
                if (!isBuyNow) {//不是立即购买，加入购物车
                    addCart(goodsDetailModel, product, quantity);
                } else {
                    if (type == 2) {
                        groupbuyNow(product.getGoodsID(), product.getProductID(), quantity);
                    } else {
                        buyNow(product.getGoodsID(), product.getProductID(), quantity);
                    }
                }
            }

            @Override
            public void onCancel() {

            }

        });
    }

    /**
     * 立即购买
     *
     * @param goodId    商品ID
     * @param productId 商品详细ID
     * @param quantity  数量
     */
    private void buyNow(String goodId, String productId, int quantity) {
        // Needs a login. The server buy request runs first, and only its status-1 answer opens the
        // order confirmation.
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo == null) {
            ActivityManager.getInstance().showLoginActivity(mActivity);
        } else {
            if (buyImmediatelyApi == null) {
                buyImmediatelyApi = new BuyImmediatelyApi(buyNowListener, (RxAppCompatActivity) mActivity);
            }
            buyImmediatelyApi.setParam(userInfo.getUserID(), goodId, productId, quantity);
            HttpManager.getInstance(mActivity).doHttpDeal(buyImmediatelyApi);
        }
    }

    /**
     * 拼团立即购买
     *
     * @param goodId    商品ID
     * @param productId 商品详细ID
     * @param quantity  数量
     */
    private void groupbuyNow(String goodId, String productId, int quantity) {
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo == null) {
            ActivityManager.getInstance().showLoginActivity(mActivity);
        } else {
            // No server call here: the group-buy order parameters are serialized to JSON and
            // passed straight to the order confirmation in mode 2.
            ParamMap paramMap = new ParamMap();
            paramMap.put("UserID", userInfo.getUserID());
            paramMap.put("SaleID", saleId);
            paramMap.put("GoodsID", goodId);
            paramMap.put("SkuProductID", productId);
            paramMap.put("Num", quantity);
            String paramJson = JSON.toJSONString(paramMap);
            ActivityManager.getInstance().showConfirmOrderActivity(mActivity,
                    2, paramJson, 0);
        }
    }

    /**
     * 加入购物车
     *
     * @param quantity 数量
     */
    @Override
    protected void addCart(GoodsDetailModel goodsDetailModel, ListSkuProductModel product, int quantity) {
        // Joins every sku value name with "|" and no trailing separator, e.g. "Red" and "Large"
        // give "Red|Large". One name gives no separator, and an empty or null list gives "".
        List<ListSkuValueModel> listSkuValue = goodsDetailModel.getListSkuValue();
        String skuName = "";
        if (!CollectionUtil.isEmpty(listSkuValue)) {
            for (int i = 0; i < listSkuValue.size(); i++) {
                skuName += listSkuValue.get(i).getItemSkuName();
                if (i != listSkuValue.size() - 1) {
                    skuName += "|";
                }
            }
        }
        // The product's own minimum order goes with the goods' market price and the joined sku
        // name.
        addCart(goodsDetailModel.getGoodsID(), product.getProductID(),
                goodsDetailModel.getGoodsName(), quantity, product.getMiniBuyQty(),
                goodsDetailModel.getMarketPrice(), skuName, product.getSkuAttar());
    }

    /**
     * 加入购物车
     *
     * @param goodsID      商品ID
     * @param productID    商品详细ID
     * @param goodsName    商品名称
     * @param quantity     数量
     * @param miniBuyQty   最小订货量
     * @param marketPrice  原价
     * @param skuValueName 规格名(红色、xxx公司等、套)
     * @param sku          规格
     */
    protected void addCart(String goodsID, String productID, String goodsName, int quantity,
                           int miniBuyQty, double marketPrice, String skuValueName, String sku) {
        // Logged-out users are sent to login before any request object is used.
        if (!UserDataUtil.getInstance(mActivity).isLogin()) {
            ActivityManager.getInstance().showLoginActivity(mActivity);
        } else {
            if (addCartEntityApi == null) {
                addCartEntityApi = new AddCartEntityApi(addCartListener, (RxAppCompatActivity) mActivity);
            }
            UserInfo userInfo = UserDataUtil.getInstance(mActivity).getUserInfo();
            addCartEntityApi.setParam(userInfo.getUserID(), goodsID, goodsName, quantity,
                    miniBuyQty, marketPrice, skuValueName, sku, productID, 0.0, 0);
            HttpManager.getInstance(mActivity).doHttpDeal(addCartEntityApi);
        }
    }

    /**
     * 获取购物车数量
     */
    public void getCartCount() {
        // The request object is created even when logged out. Without a user, the badge is set to
        // zero and no request is sent.
        if (queryCartCountApi == null) {
            queryCartCountApi = new QueryCartCountApi(cartCountListener, (RxAppCompatActivity) mActivity);
        }
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            queryCartCountApi.setParam(userInfo.getUserID());
            HttpManager.getInstance(mActivity).doHttpDeal(queryCartCountApi);
        } else {
            cartBv.setBadgeCount(0);
        }
    }

    /**
     * 添加收藏
     */
    private void addCollect(String goodsID) {
        // Needs a logged-in user; otherwise the login screen opens and no request is sent.
        if (addCollectApi == null) {
            addCollectApi = new AddCollectApi(addCollectListener, (RxAppCompatActivity) mActivity);
        }
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            addCollectApi.setProductParam(userInfo.getUserID(), goodsID);
            HttpManager.getInstance(mActivity).doHttpDeal(addCollectApi);
        } else {
            ActivityManager.getInstance().showLoginActivity(mActivity);
        }
    }

    private void showNetErrorTips() {

        // Nothing shown yet leads to a full-screen timeout view whose retry reloads. With content
        // already on screen, only a toast appears so that content stays visible.
        if (goodsDetailModel == null && groupBuyGoodsDetailModel == null) {
            showTimeout(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingBar();
                    getData();
                }
            });
        } else {
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the full load; the detail listeners stop the spinner on
        // completion.
        getData();
    }

}
