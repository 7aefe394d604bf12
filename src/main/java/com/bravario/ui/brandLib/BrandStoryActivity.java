/*
 * Shows one brand's story: a header with the brand's picture and description above a two-column,
 * paged product grid, plus a button to add the brand to favourites. initViewsAndEvents reads the
 * brand ID from the intent and wires the grid, pull-to-refresh and load-more. It then sends
 * requests for brand details and the first product page, and, for a logged-in user, the favourite
 * status. Each request has its own HttpOnNextListener; the product listener and fillData share
 * pageIndex, which every refresh resets to 0. A non-null collectStatusModel marks the brand as
 * favourited and blocks further add requests.
 */
package com.bravario.ui.brandLib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.BrandStoryAdapter;
import com.bravario.api.AddCollectApi;
import com.bravario.api.QueryBrandsByIdApi;
import com.bravario.api.QueryCollectStatusApi;
import com.bravario.api.QueryGoodsByBrandIDApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.BrandLibItemModel;
import com.bravario.model.BrandStoryModel;
import com.bravario.model.CollectStatusModel;
import com.bravario.model.ProductItemModel;
import com.bravario.model.UserInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 品牌故事
 */

public class BrandStoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.favorite_status_tv)
    TextView favoriteStatusTv;
    @BindView(R.id.main_rv)
    LoadMoreRecyclerView mainRv;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;

    private BrandStoryAdapter adapter;
    /**
     * Taken from the launching intent's "brandId" extra, 0 when absent, and used in every brand,
     * product and favourite request.
     */
    private int brandId;
    private QueryBrandsByIdApi queryBrandsByIdApi;
    private QueryGoodsByBrandIDApi queryGoodsByBrandIDApi;

    /**
     * Zero-based index of the next product page to request. fillData advances it after each page
     * it shows, so a value of 0 also marks a response as the first page.
     */
    private int pageIndex;
    //收藏状态
    private QueryCollectStatusApi queryCollectStatusApi;
    /**
     * Set once the server reports the brand as favourited or an add succeeds; while it is set,
     * taps on the favourite button are ignored.
     */
    private CollectStatusModel collectStatusModel;
    private AddCollectApi addCollectApi;

    /**
     * On a status other than 1, only a first-page response hides the grid and shows the server's
     * message; later pages keep the items already listed.
     */
    private HttpOnNextListener<BaseListResModel<ProductItemModel>> productListener =
            new HttpOnNextListener<BaseListResModel<ProductItemModel>>() {
                @Override
                public void onNext(BaseListResModel<ProductItemModel> productResModels) {
                    if (productResModels.getStatus() == 1) {
                        List<ProductItemModel> result = productResModels.getResult();
                        fillData(result);
                    } else {
                        if (pageIndex == 0) {
                            mainRv.setVisibility(View.GONE);
                            showNoData(productResModels.getMsg());
                        }
                    }
                    // Stops load-more once the returned page is the last one, whatever the status
                    // was. For example, pageNumber 2 with pageCount 3 gives 2 + 1 >= 3.
                    if (productResModels.getPageNumber() + 1 >= productResModels.getPageCount()) {
                        mainRv.onLoadingNoMore();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failure on the first page swaps the grid for a retry view that reloads
                    // both the brand details and page 0. A failure while paging only shows a
                    // toast, so the loaded items stay.
                    if (pageIndex == 0) {
                        mainRv.setVisibility(View.GONE);
                        showTimeout(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoadingBar();
                                getBrandData();
                                getProductData(true);
                            }
                        });
                    } else {
                        ToastUtil.showToast(mActivity, R.string.neterror);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Ends the load-more and pull-to-refresh indicators and clears any hint view
                    // when the request completes.
                    mainRv.onLoadingComplete();
                    hideHintView();
                    swipeLayout.setRefreshing(false);
                }
            };

    /**
     * Fills the header only when the status is 1 and a result is present; any other outcome leaves
     * the header as it was and shows no message.
     */
    private HttpOnNextListener<BaseObjectResModel<BrandLibItemModel>> brandListener =
            new HttpOnNextListener<BaseObjectResModel<BrandLibItemModel>>() {
                @Override
                public void onNext(BaseObjectResModel<BrandLibItemModel> brandItemResModel) {
                    if (brandItemResModel.getStatus() == 1) {
                        BrandLibItemModel resultBean = brandItemResModel.getResult();
                        if (resultBean != null) {
                            adapter.setHeaderData(resultBean.getMobilePicUrl(), resultBean.getWapBrandDesc());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            };

    /**
     * Status 1 stores the returned model, which marks the brand as favourited for the click guard.
     * Any other status shows the plain favourite label and leaves collectStatusModel unchanged.
     */
    private HttpOnNextListener<BaseObjectResModel<CollectStatusModel>> collectStatusListener =
            new HttpOnNextListener<BaseObjectResModel<CollectStatusModel>>() {
                @Override
                public void onNext(BaseObjectResModel<CollectStatusModel> collectStatusResModel) {
                    if (collectStatusResModel.getStatus() == 1) {
                        collectStatusModel = collectStatusResModel.getResult();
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

    private HttpOnNextListener<BaseObjectResModel<String>> addCollectListener =
            new HttpOnNextListener<BaseObjectResModel<String>>() {
                @Override
                public void onNext(BaseObjectResModel<String> modelBaseObjectResModel) {
                    if (modelBaseObjectResModel.getStatus() == 1) {
                        showSuccessMessage(mActivity, R.string.collect_brand_success, 2);
                        setCollectStatus(true);
                        // An empty model is stored only so that collectStatusModel is non-null,
                        // which makes later taps on the button do nothing.
                        collectStatusModel = new CollectStatusModel();
                    } else {
                        ToastUtil.showToast(mActivity, modelBaseObjectResModel.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtil.showToast(mActivity, R.string.neterror);
                }
            };


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_brand_story;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both request objects must exist before the initial fetches at the end of this method;
        // the casts need mActivity to be an RxAppCompatActivity.
        queryGoodsByBrandIDApi = new QueryGoodsByBrandIDApi(productListener, (RxAppCompatActivity) mActivity);
        queryBrandsByIdApi = new QueryBrandsByIdApi(brandListener, (RxAppCompatActivity) mActivity);
        brandId = getIntent().getIntExtra("brandId", 0);

        backIvbtn.setOnClickListener(v -> finish());
        BrandStoryModel brandStoryModel = new BrandStoryModel();
        adapter = new BrandStoryAdapter(mActivity, brandStoryModel);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        mainRv.setLayoutManager(manager);
        mainRv.setAdapter(adapter);
        mainRv.addItemDecoration(new GridSpacingItemDecoration(2,
                DensityUtil.dip2px(mActivity, 7), false, true));
        // The adapter decides, position by position, how many of the two columns each item spans.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        mainRv.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the page at the current pageIndex without resetting it.
                getProductData(false);
            }
        });
        swipeLayout.setOnRefreshListener(this);
        favoriteStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the add request when the brand is already known to be favourited.
                if (collectStatusModel != null) {
                    return;
                }
                addCollect(brandId);
            }
        });

        adapter.setOnBrandStoryClickListener(new BrandStoryAdapter.OnBrandStoryClickListener() {
            @Override
            public void onProductClick(ProductItemModel productItemModel) {
                ActivityManager.getInstance().showProductDetailActivity(mActivity, productItemModel.getGoodsID(), 0);
            }

            @Override
            public void onAddCartClick(ProductItemModel productItemModel) {
                getSkuData(productItemModel.getGoodsID(), 0);
            }
        });

        // The initial load sends three independent requests, so their replies can arrive in any
        // order.
        getBrandData();
        getProductData(true);
        queryCollectStatus(brandId);
    }

    private void getBrandData() {
        showLoadingBar();
        queryBrandsByIdApi.setParam(brandId);
        HttpManager.getInstance(mActivity).doHttpDeal(queryBrandsByIdApi);
    }

    /**
     * isRefresh resets paging to page 0. Otherwise the request reuses pageIndex as fillData left
     * it; for example, after pages 0 and 1 are shown, load-more asks for page 2.
     */
    private void getProductData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        queryGoodsByBrandIDApi.setParam(brandId, pageIndex);
        HttpManager.getInstance(mActivity).doHttpDeal(queryGoodsByBrandIDApi);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        getProductData(true);
    }

    private void fillData(List<ProductItemModel> productItems) {
        // An empty first page hides the grid and shows a blank no-data hint. An empty later page
        // falls through, appends nothing and still advances pageIndex.
        if (pageIndex == 0 && CollectionUtil.isEmpty(productItems)) {
            mainRv.setVisibility(View.GONE);
            showNoData("");
            return;
        }
        mainRv.setVisibility(View.VISIBLE);
        // Page 0 replaces the adapter's products, so a refresh drops the old items; later pages
        // are appended.
        if (pageIndex == 0) {
            //刷新
            adapter.refresh(productItems);
        } else {
            //分页
            adapter.addAll(productItems);
        }
        pageIndex++;
    }

    private void setCollectStatus(boolean isCollect) {
        if (isCollect) {
            favoriteStatusTv.setText(R.string.already_favorite);
        } else {
            favoriteStatusTv.setText(R.string.favorite_brand);
        }
    }

    private void queryCollectStatus(int brandId) {
        // Only a logged-in user gets a status request; otherwise the button text is left
        // untouched.
        if (TeamaxApplication.getInstance().getUserInfo() != null) {
            UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
            // Created on first use and reused after that, as addCollectApi also is.
            if (queryCollectStatusApi == null) {
                queryCollectStatusApi = new QueryCollectStatusApi(collectStatusListener, (RxAppCompatActivity) mActivity);
            }
            queryCollectStatusApi.setBrandParam(userInfo.getUserID(), brandId);
            HttpManager.getInstance(mActivity).doHttpDeal(queryCollectStatusApi);
        }
    }

    private void addCollect(int brandId) {
        if (addCollectApi == null) {
            addCollectApi = new AddCollectApi(addCollectListener, (RxAppCompatActivity) mActivity);
        }
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        // Without a logged-in user, the tap opens the login screen instead of sending the request.
        if (userInfo != null) {
            addCollectApi.setBrandParam(userInfo.getUserID(), brandId);
            HttpManager.getInstance(mActivity).doHttpDeal(addCollectApi);
        } else {
            ActivityManager.getInstance().showLoginActivity(mActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all four request objects after the base class teardown.
        HttpManager.getInstance(mActivity).cancel(queryBrandsByIdApi);
        HttpManager.getInstance(mActivity).cancel(queryCollectStatusApi);
        HttpManager.getInstance(mActivity).cancel(queryGoodsByBrandIDApi);
        HttpManager.getInstance(mActivity).cancel(addCollectApi);
    }

    @Override
    public void onRefresh() {
        getProductData(true);
    }
}
