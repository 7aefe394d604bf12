/*
 * Lists the goods of one promotional activity in a two-column grid, with pull-to-refresh and paged
 * loading. The activity id, title and image come from the launching Intent. getData sends the id
 * and current page to QuerySeckillGoodsApi. productListener handles the reply and, based on
 * pageIndex, replaces the list, appends to it, shows an empty or retry view, or stops further
 * loading. pageIndex is shared by all of these and advances only after a non-empty page is shown.
 * A product tap opens its detail screen, and a cart tap requests SKU data for that product.
 */
package com.bravario.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.ActivitySpecialAdapter;
import com.bravario.api.QuerySeckillGoodsApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.ActivitySpecialModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.HomeSeckillProductModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class ActivitySpecialActivity extends BaseActivity implements LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.main_rv)
    LoadMoreRecyclerView mainRv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;
    private ActivitySpecialAdapter adapter;
    /**
     * Zero-based page to request next. It is reset to 0 on refresh and raised by fillData after
     * each non-empty page.
     */
    private int pageIndex = 0;
    private QuerySeckillGoodsApi querySeckillGoodsApi;

    private String disId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_special_product;
    }

    @Override
    protected void initViewsAndEvents() {
        querySeckillGoodsApi = new QuerySeckillGoodsApi(productListener, (RxAppCompatActivity) mActivity);

        String title = getIntent().getStringExtra("title");
        String imgUrl = getIntent().getStringExtra("imageUrl");
        // Sent as the query id with every page request.
        disId = getIntent().getStringExtra("activityId");
        // Replaced by an empty string when StringUtil.isEmpty reports it as empty, before it is
        // stored in the adapter's model.
        imgUrl = StringUtil.isEmpty(imgUrl) ? "" : imgUrl;
        titleTv.setText(title);
        backIvbtn.setOnClickListener(view -> finish());

        // The adapter receives the title and image as an ActivitySpecialModel alongside the
        // product rows it is given later.
        adapter = new ActivitySpecialAdapter(mActivity, new ActivitySpecialModel(title, imgUrl));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);

        mainRv.setLayoutManager(gridLayoutManager);
        mainRv.setAdapter(adapter);
        int getDimension = DensityUtil.dip2px(mActivity, 7);
        // Converts 7 dp to pixels for the spacing used by the two-column decoration.
        mainRv.addItemDecoration(new GridSpacingItemDecoration(2, getDimension, false, true));

        // The adapter decides how many of the 2 columns each position spans.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });

        adapter.setOnActivitySpecialClickListener(new ActivitySpecialAdapter.OnActivitySpecialClickListener() {
            @Override
            public void onProductClick(HomeSeckillProductModel productModel) {
                // A nonzero disId marks the product as special and sends flag 1 along with the
                // disId; a disId of 0 sends flag 0.
                boolean isSpecial = productModel.getDisId() == 0 ? false : true;
                ActivityManager.getInstance().showProductDetailActivity(mActivity, productModel.getGoodsID(),
                        isSpecial ? 1 : 0, productModel.getDisId());
            }

            @Override
            public void onAddCartClick(HomeSeckillProductModel productModel) {
                boolean isSpecial = productModel.getDisId() == 0 ? false : true;
                getSkuData(productModel.getGoodsID(), isSpecial ? 1 : 0, productModel.getDisId());
            }
        });

        mainRv.setOnLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        // The first load starts at page 0 and shows the loading bar.
        getData(true);
    }

    /**
     * A refresh restarts from page 0 and shows the loading bar. A load-more keeps the current
     * pageIndex, which already points one past the last page shown.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
            showLoadingBar();
        }
        querySeckillGoodsApi.setParam(disId, pageIndex);
        HttpManager.getInstance(mActivity)
                .doHttpDeal(querySeckillGoodsApi);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        getData(true);
    }

    private void fillData(List<HomeSeckillProductModel> result) {
        // An empty result on page 0 hides the list and shows the empty view. On a later page it
        // only ends load-more.
        if (CollectionUtil.isEmpty(result)) {
            if (pageIndex == 0) {
                mainRv.setVisibility(View.GONE);
                showNoData("");

            } else {
                mainRv.onLoadingNoMore();
            }
            return;
        }
        mainRv.setVisibility(View.VISIBLE);
        // Page 0 replaces the adapter contents, so a refresh drops rows from earlier pages; later
        // pages are appended.
        if (pageIndex == 0) {
            adapter.refresh(result);

        } else {
            adapter.addAll(result);
        }
        // Advances only here, so an empty or failed page is requested again at the same index.
        pageIndex++;
    }

    //返回结果listener
    private HttpOnNextListener<BaseListResModel<HomeSeckillProductModel>> productListener = new HttpOnNextListener<BaseListResModel<HomeSeckillProductModel>>() {

        @Override
        public void onNext(BaseListResModel<HomeSeckillProductModel> result) {
            // Status 1 means the page can be filled. Any other status is handled like an empty
            // page, except that page 0 shows the server message.
            if (result.getStatus() == 1) {
                fillData(result.getResult());

            } else {
                if (pageIndex == 0) {
                    showNoData(result.getMsg());
                    mainRv.setVisibility(View.GONE);

                } else {
                    mainRv.onLoadingNoMore();
                }

            }
            // Runs whatever the status. With zero-based page numbers, page 2 of 3 gives 2 + 1 >=
            // 3, which stops further loading.
            if ((result.getPageNumber() + 1) >= (result.getPageCount())) {
                mainRv.onLoadingNoMore();
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failure on the first page replaces the list with a retry view that reloads from
            // page 0. Later failures only show a toast and keep the rows already loaded.
            if (pageIndex == 0) {
                mainRv.setVisibility(View.GONE);
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData(true);
                    }
                });

            } else {
                ToastUtil.showToast(mActivity, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // After a completed request, ends the load-more state, hides the hint view and stops
            // the swipe spinner.
            mainRv.onLoadingComplete();
            hideHintView();
            swipeLayout.setRefreshing(false);
        }
    };

    @Override
    public void onLoadMore() {
        getData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpManager.getInstance(mActivity).cancel(querySeckillGoodsApi);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }
}
