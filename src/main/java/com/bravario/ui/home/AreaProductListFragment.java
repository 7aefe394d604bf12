/*
 * Shows one paged, sortable two-column grid of products under a header image, driven by the
 * arguments stored by createFragment. entranceType picks the request: 1 queries by regionId, 2
 * searches with the new, hot and promotion flags. getData sends a request for pageIndex with the
 * current sort, productListener routes the reply to fillData or to an empty, error or no-more
 * state, and fillData moves pageIndex on only when a page brings items. Pull-to-refresh, retry,
 * sort changes and refreshData restart at page 0, while load-more continues from the current page.
 */
package com.bravario.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.AreaProductAdapter;
import com.bravario.api.QueryGoodsByRegionIDApi;
import com.bravario.api.QuerySearchGoodsApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.AreaProductModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.ProductItemModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class AreaProductListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.header_iv)
    ImageViewPlus headerIv;

    @BindView(R.id.zhonghe_tv)
    TextView zhongheTv;

    @BindView(R.id.sales_tv)
    TextView salesTv;

    @BindView(R.id.price_tv)
    TextView priceTv;

    @BindView(R.id.price_layout)
    LinearLayout priceLayout;


    @BindView(R.id.main_rv)
    LoadMoreRecyclerView mainRv;

    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;


    private QueryGoodsByRegionIDApi queryGoodsByRegionIDApi;
    private QuerySearchGoodsApi querySearchGoodsApi;
    private AreaProductAdapter adapter;
    /**
     * Zero-based page to request next; 0 also marks the first page, which decides between
     * full-screen and footer handling of empty or failed replies.
     */
    private int pageIndex;
    private int regionId;
    private int entranceType;
    private String headImageUrl = "";
    /**
     * Sort field sent with every request, with sort as its direction flag; both change only
     * through onChangeOrderBy.
     */
    private String orderByFields = "Sort";
    private int sort;
    private int isNew;
    private int isHot;
    private int isPromotion;

    private HttpOnNextListener<BaseListResModel<ProductItemModel>> productListener = new HttpOnNextListener<BaseListResModel<ProductItemModel>>() {
        @Override
        public void onNext(BaseListResModel<ProductItemModel> BaseListResModel) {
            if (BaseListResModel.getStatus() == 1) {
                fillData(BaseListResModel.getResult());
            } else {
                // A failed status on the first page hides the grid and shows the server's message;
                // on later pages it only ends load-more.
                if (pageIndex == 0) {
                    mainRv.setVisibility(View.GONE);
                    showNoData(BaseListResModel.getMsg());
                }else{
                    mainRv.onLoadingNoMore();
                }
            }
            // Checked after either branch: with pageNumber 2 and pageCount 3, 2 + 1 >= 3, so
            // load-more is switched off after this page.
            if (BaseListResModel.getPageNumber() + 1 >= BaseListResModel.getPageCount()) {
                mainRv.onLoadingNoMore();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A first-page failure shows a timeout view whose retry starts again from page 0;
            // later failures keep the loaded items and only show a toast.
            if (pageIndex == 0) {
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData(true);
                    }
                });
            } else {
                ToastUtil.showToast(mContext,R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Skips view updates once unbind has cleared the bound fields; hideHintView still
            // runs.
            if (mainRv != null) {
                mainRv.onLoadingComplete();
                swipeLayout.setRefreshing(false);
            }
            hideHintView();
        }
    };

    /**
     * Values go into the arguments Bundle and are read back in initViewsAndEvents, so the fragment
     * needs no constructor parameters.
     */
    public static AreaProductListFragment createFragment(int entranceType, int regionId,int isNew,int isHot,int isPromotion,String headIamgeUrl) {
        AreaProductListFragment fragment = new AreaProductListFragment();
        Bundle args = new Bundle();
        args.putInt("entranceType", entranceType);
        args.putInt("regionId", regionId);
        args.putInt("isNew", isNew);
        args.putInt("isHot", isHot);
        args.putInt("isPromotion", isPromotion);
        args.putString("headImageUrl", headIamgeUrl);
        fragment.setArguments(args);
        return fragment;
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
    protected int getContentViewLayoutID() {
        return R.layout.fragment_area_product_list;
    }

    @Override
    protected void initViewsAndEvents() {
        entranceType = getArguments().getInt("entranceType");
        regionId = getArguments().getInt("regionId");
        isNew = getArguments().getInt("isNew");
        isHot = getArguments().getInt("isHot");
        isPromotion = getArguments().getInt("isPromotion");
        headImageUrl = getArguments().getString("headImageUrl");
        // Empty header URLs, such as the padding from the activity's banner list, fall back to the
        // bundled asset image.
        if (StringUtil.isEmpty(headImageUrl)) {
            headImageUrl = "asset:///banner_newest.png";
        }
        // Only the API object for this fragment's entrance type is created, and getData picks
        // between them by the same field.
        if(entranceType==2){
            querySearchGoodsApi = new QuerySearchGoodsApi(productListener, (RxAppCompatActivity) mContext);
        }else{
            queryGoodsByRegionIDApi = new QueryGoodsByRegionIDApi(productListener, (RxAppCompatActivity) mContext);
        }
        AreaProductModel areaProductModel = new AreaProductModel(headImageUrl);
        adapter = new AreaProductAdapter(mContext, areaProductModel);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mainRv.setLayoutManager(gridLayoutManager);
        mainRv.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dip2px(mContext, 7), false, true));
        mainRv.setAdapter(adapter);
        // The grid stays hidden until fillData receives a non-empty page.
        mainRv.setVisibility(View.GONE);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Row width for each position comes from the adapter, out of the two grid columns.
                return adapter.getSpanSize(position);
            }
        });
        //加载更多
        mainRv.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(false);
            }
        });
        adapter.setOnAreaProductListener(new AreaProductAdapter.OnAreaProductListener() {
            @Override
            public void onChangeOrderBy(int type) {
                // Types 1 to 4 map to default order, sales, and price in two directions; any other
                // value keeps the current order but still reloads from page 0.
                switch (type){
                    case 1:
                        orderByFields = "Sort";
                        sort = 1;
                        break;
                    case 2:
                        orderByFields = "SaleAmount";
                        sort = 0;
                        break;
                    case 3:
                        orderByFields = "ShopPrice";
                        sort = 1;
                        break;
                    case 4:
                        orderByFields = "ShopPrice";
                        sort = 0;
                        break;
                }
                getData(true);
            }

            @Override
            public void onProductClick(ProductItemModel model) {
                ActivityManager.getInstance().showProductDetailActivity(mContext, model.getGoodsID(), 0);
            }

            @Override
            public void onAddCartClick(ProductItemModel model) {
                getSkuData(model.getGoodsID(),0);
            }
        });
        swipeLayout.setOnRefreshListener(this);
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
            mainRv.setCanLoadMore(true);
            showLoadingBar();
        }
        // The default "Sort" order always asks for direction 1, which also covers the starting
        // state where sort is still 0.
        if("Sort".equals(orderByFields)){
            sort = 1;
        }
        // Only entranceType 1 uses the region query; every other value goes to the search query.
        if(entranceType==1){
            queryGoodsByRegionIDApi.setParam(regionId, pageIndex, orderByFields, sort);
            HttpManager.getInstance(mContext).doHttpDeal(queryGoodsByRegionIDApi);
        }else{
            querySearchGoodsApi.setParam(isNew,isHot,isPromotion, pageIndex, orderByFields, sort);
            HttpManager.getInstance(mContext).doHttpDeal(querySearchGoodsApi);
        }

    }


    private void fillData(List<ProductItemModel> productItemModelList) {
        // An empty first page hides the grid and shows a blank no-data view; an empty later page
        // ends load-more.
        if (CollectionUtil.isEmpty(productItemModelList)) {
            if (pageIndex == 0) {
                mainRv.setVisibility(View.GONE);
                showNoData("");
            } else {
                mainRv.onLoadingNoMore();
            }
        } else {
            mainRv.setVisibility(View.VISIBLE);
            // Page 0 replaces the adapter contents and later pages append; then pageIndex moves
            // on, so after the first refresh it is 1 and the next load-more asks for page 1.
            if (pageIndex == 0) {
                adapter.refresh(productItemModelList);
            } else {
                adapter.addAll(productItemModelList);
            }
            pageIndex++;
        }
    }


    @Override
    protected void refreshData() {
        super.refreshData();
        getData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the query for this fragment when it is destroyed.
        HttpManager.getInstance(mContext).cancel(queryGoodsByRegionIDApi);
        HttpManager.getInstance(mContext).cancel(querySearchGoodsApi);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }
}
