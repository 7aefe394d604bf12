/*
 * Shows product search results for a keyword, category, brand or barcode passed in the intent,
 * with sort tabs, a filter drawer, pull-to-refresh and paged loading. The current search is kept
 * as a list of filter tags. getData(true) turns those tags into a keyword, a barcode and
 * comma-joined id strings, resets paging and sends QuerySearchGoodsApi. getData(false) reuses the
 * last built values to fetch the next page. productListener passes each page to fillData, which
 * builds the adapter on the first success and afterwards replaces or appends rows and advances
 * pageIndex.
 */
package com.bravario.ui.search;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.adapter.SearchResultAdapter;
import com.bravario.adapter.SearchResultKeywordAdapter;
import com.bravario.api.QuerySearchGoodsApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseViewTypeModel;
import com.bravario.model.ProductItemModel;
import com.bravario.model.SearchResultFilterItemModel;
import com.bravario.model.SpNameModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.hint.HintViewHelperController;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Des：搜索结果
 */
public class SearchResultActivity extends BaseActivity
        implements LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.search_hint_layout)
    LinearLayout searchHintLayout;
    @BindView(R.id.keyword_rv)
    RecyclerView keywordRv;
    @BindView(R.id.zhonghe_tv)
    TextView zhongheTv;
    @BindView(R.id.sales_tv)
    TextView salesTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.result_rv)
    LoadMoreRecyclerView resultRv;
    @BindView(R.id.filter_fragment_layout)
    FrameLayout filterFragmentLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.filter_iv)
    ImageView filterIv;
    @BindView(R.id.filter_llbtn)
    LinearLayout filterLlbtn;
    @BindView(R.id.sort_iv)
    ImageView sortIv;
    @BindView(R.id.search_bar_layout)
    LinearLayout searchBarLayout;

    @BindView(R.id.sort_layout)
    LinearLayout sortLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;

    /**
     * Built once in initViewsAndEvents and reused for every page. setParam overwrites its
     * parameters before each request, and onDestroy cancels it.
     */
    private QuerySearchGoodsApi querySearchGoodsApi;
    /**
     * keyword and exBarCode are rebuilt from the tag list on every refresh. They fall back to
     * empty when no type-4 or type-5 tag remains.
     */
    private String keyword = "";
    private int catId;
    private int brandId;
    private String filterName;
    /**
     * Read once from the intent and sent unchanged with every request.
     */
    private int spId;
    /**
     * Starts from the intent and may be replaced by the SPName field of a response's extension
     * JSON. When it is non-empty, page zero gets a header row.
     */
    private String spName;
    private String exBarCode = "";
    private int regionId;

    /**
     * The id lists are created only when getData runs with isRefresh true, and load-more requests
     * reuse the lists from the last refresh. The first request must therefore be a refresh, which
     * initViewsAndEvents ensures.
     */
    private List<Integer> catIdList;

    private List<Integer> brandIdList;

    private List<Integer> regionIdList;

    /**
     * Zero-based index of the next page to request. Refresh sets it to 0, and fillData increments
     * it only after a non-empty page, so an empty or failed page is requested again on the next
     * load-more.
     */
    private int pageIndex;

    //商品排序
    private int orderByType;
    /**
     * orderByType holds 1 to 4 as set by changeOrderBy. orderByFields and sort are the server
     * field name and direction derived from it, and they stay unset until a sort tab is tapped.
     */
    private String orderByFields;

    private int sort;

    private SearchResultFilterFragment filterFragment;
    /**
     * Current search criteria as tags: type 1 brand, 2 category, 3 region, 4 keyword and 5
     * barcode, as getData reads them. The drawer's confirm reassigns this field to the fragment's
     * list.
     */
    private List<SearchResultFilterItemModel> searchResultFilterItemModelList = new ArrayList<>();
    private SearchResultKeywordAdapter keywordAdapter;
    private SearchResultAdapter resultAdapter;

    /**
     * One listener serves every page request and chooses between showing rows, the empty view and
     * the end-of-list state.
     */
    private HttpOnNextListener<BaseListResModel<ProductItemModel>> productListener
            = new HttpOnNextListener<BaseListResModel<ProductItemModel>>() {
        @Override
        public void onNext(BaseListResModel<ProductItemModel> baseListResModel) {
            if (baseListResModel.getStatus() == 1) {
                //成功
                List<BaseViewTypeModel> typeModelList = new ArrayList<>();
                // A null or empty result becomes an empty list. fillData treats that as no data on
                // page zero and as the end of the list on later pages.
                for (BaseViewTypeModel typeModel : CollectionUtil.isEmpty(baseListResModel.getResult())
                        ? new ArrayList<ProductItemModel>() : baseListResModel.getResult()) {
                    typeModelList.add(typeModel);
                }
                // Optional extension JSON may carry an SPName that overrides the header text. A
                // parse failure is logged and leaves spName as it was.
                if (StringUtil.isNotEmpty(baseListResModel.getExtModel())) {
                    try {
                        String SPName = JSON.parseObject(baseListResModel.getExtModel()).getString("SPName");
                        if (StringUtil.isNotEmpty(SPName)) {
                            spName = SPName;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                fillData(typeModelList);
            } else {
                // A non-success status changes the screen only on the first page; on later pages
                // the rows already shown stay.
                if (pageIndex == 0) {
                    showNoData(baseListResModel.getMsg());
                    resultRv.setVisibility(View.GONE);
                }
            }
            // Page numbers count from zero here. With a page count of 3, page number 2 gives 3 >=
            // 3 and load-more is switched off. This check runs for failed statuses too.
            if (baseListResModel.getPageNumber() + 1 >= baseListResModel.getPageCount()) {
                //加载完成
                resultRv.onLoadingNoMore();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // No adapter means no page has been shown yet, so a timeout view with a retry action
            // replaces the content. Otherwise a toast appears and the existing rows stay visible.
            if (resultAdapter == null) {
                sortLayout.setVisibility(View.GONE);
                //网络异常
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData(true);
                    }
                });
            } else {
                //网络错误
                ToastUtil.showToast(mActivity, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Stops the load-more footer and the pull-to-refresh spinner, whether the page came
            // from a refresh or a load-more.
            resultRv.onLoadingComplete();
            //结束刷新
            swipeLayout.setRefreshing(false);
            hideHintView();
        }
    };

    @Override
    protected void initViewsAndEvents() {
        mHintViewHelperController = new HintViewHelperController(contentLayout);

        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mActivity must be an RxAppCompatActivity, or this cast throws.
        querySearchGoodsApi = new QuerySearchGoodsApi(productListener, (RxAppCompatActivity) mActivity);
        //关键字
        keyword = getIntent().getStringExtra("keyword");
        //分类
        catId = getIntent().getIntExtra("catId", 0);
        //品牌
        brandId = getIntent().getIntExtra("brandId", 0);
        filterName = getIntent().getStringExtra("name");

        spId = getIntent().getIntExtra("spId", 0);
        spName = getIntent().getStringExtra("spName");

        String ExBarCode = getIntent().getStringExtra("ExtBarCode");
        // Only one of keyword, category or brand becomes the initial tag, in that priority, and a
        // category or brand tag takes its label from the name extra. A barcode tag is added
        // independently below.
        if (StringUtil.isNotEmpty(keyword)) {
            // Trimmed before becoming a tag, because the tag's name is what getData later sends as
            // the query.
            keyword = keyword.trim();
            SearchResultFilterItemModel itemModel = new SearchResultFilterItemModel(0, keyword, 4);
            searchResultFilterItemModelList.add(itemModel);
            fillSearchTagData(searchResultFilterItemModelList);
        } else if (catId != 0) {
            SearchResultFilterItemModel itemModel = new SearchResultFilterItemModel(catId, filterName, 2);
            searchResultFilterItemModelList.add(itemModel);
            fillSearchTagData(searchResultFilterItemModelList);
        } else if (brandId != 0) {
            SearchResultFilterItemModel itemModel = new SearchResultFilterItemModel(brandId, filterName, 1);
            searchResultFilterItemModelList.add(itemModel);
            fillSearchTagData(searchResultFilterItemModelList);
        }

        if (StringUtil.isNotEmpty(ExBarCode)) {
            SearchResultFilterItemModel itemModel = new SearchResultFilterItemModel(0, ExBarCode, 5);
            searchResultFilterItemModelList.add(itemModel);
            fillSearchTagData(searchResultFilterItemModelList);
        }


        // The fragment receives the entry category and brand regardless of which initial tag was
        // chosen.
        filterFragment = new SearchResultFilterFragment();
        filterFragment.setCatId(catId);
        filterFragment.setBrandId(brandId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.filter_fragment_layout, filterFragment);
        transaction.commitAllowingStateLoss();


        filterLlbtn.setOnClickListener(v -> {
            // Opening the drawer refreshes it with the current tags so it shows what is already
            // applied. Closing leaves the tags unchanged.
            if (drawerLayout.isDrawerOpen(filterFragmentLayout)) {
                drawerLayout.closeDrawer(filterFragmentLayout);
            } else {
                drawerLayout.openDrawer(filterFragmentLayout);
                filterFragment.refresh(searchResultFilterItemModelList);
            }
        });


        // Passing 100 makes the edge 100 times the screen width, e.g. 108000 px on a 1080 px
        // screen. A drag starting anywhere then counts as an edge drag for the left dragger.
        setDrawerLeftEdgeSize(mActivity, drawerLayout, 100);
        filterFragment.setOnResultFilterListener(new SearchResultFilterFragment.OnResultFilterListener() {
            @Override
            public void onConfirm(List<SearchResultFilterItemModel> searchResultFilterItemModels) {
                SearchResultFilterItemModel keywordItemModel = null;
                SearchResultFilterItemModel barCodeItemModel = null;
                // If several type-4 tags exist, the last one wins. Only the keyword and the barcode
                // survive a confirm; every other tag is replaced by the drawer's selection.
                for (SearchResultFilterItemModel itemModel : searchResultFilterItemModelList) {
                    if (itemModel.getType() == 4) {
                        keywordItemModel = itemModel;
                    } else if (itemModel.getType() == 5) {
                        barCodeItemModel = itemModel;
                    }
                }
                //筛选结果中保留原有的keyword
                searchResultFilterItemModelList = searchResultFilterItemModels;
                // The kept keyword goes first and the barcode last, so the chip strip shows the
                // keyword before the barcode. These additions go into the list object the fragment
                // passed in.
                if (keywordItemModel != null) {
                    searchResultFilterItemModelList.add(0, keywordItemModel);
                }
                if (barCodeItemModel != null) {
                    searchResultFilterItemModelList.add(barCodeItemModel);
                }

                drawerLayout.closeDrawer(filterFragmentLayout);
                // getData reads searchResultFilterItemModelList, so it must run after the
                // reassignment above.
                getData(true);
                fillSearchTagData(searchResultFilterItemModelList);
            }
        });
        zhongheTv.setOnClickListener(v -> {
            changeOrderBy(1);
        });
        salesTv.setOnClickListener(v -> {
            changeOrderBy(2);
        });
        priceLayout.setOnClickListener(v -> {

            // The price tab toggles. From any other order it starts ascending (3), and each
            // further tap flips between 3 and 4.
            if (orderByType == 3) {
                orderByType = 4;
            } else {
                orderByType = 3;
            }

            changeOrderBy(orderByType);
        });
        resultRv.setOnLoadMoreListener(this);

        swipeLayout.setOnRefreshListener(this);

        searchBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到搜索历史
                ActivityManager.getInstance().showSearchHistoryActivity(mActivity);
            }
        });
        getData(true);
    }

    /**
     * Only keyword and barcode tags (types 4 and 5) appear as chips. Category, brand and region
     * tags stay in the list for the query but are not shown, and with no chip the search hint
     * replaces the strip.
     */
    private void fillSearchTagData(List<SearchResultFilterItemModel> itemModelList) {
        List<SearchResultFilterItemModel> newList = new ArrayList<>();
        for (SearchResultFilterItemModel itemModel : itemModelList) {
            if (itemModel.getType() == 4 || itemModel.getType() == 5) {
                newList.add(itemModel);
            }
        }
        if (!CollectionUtil.isEmpty(newList)) {
            // The adapter and its delete listener are created once; later calls only refresh the
            // items.
            if (keywordAdapter == null) {
                keywordAdapter = new SearchResultKeywordAdapter(newList, mActivity);
                keywordRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                keywordRv.setAdapter(keywordAdapter);

                keywordAdapter.setOnSearchResultKeywordClickListener(new SearchResultKeywordAdapter.OnSearchResultKeywordClickListener() {
                    @Override
                    public void delClick(SearchResultFilterItemModel model) {
                        // Deleting a chip removes that tag from the full list, redraws the chips
                        // and reloads from page zero, so the query loses that keyword or barcode.
                        searchResultFilterItemModelList.remove(model);
                        fillSearchTagData(searchResultFilterItemModelList);
                        getData(true);
                    }
                });
            } else {
                keywordAdapter.refresh(newList);
            }
            searchHintLayout.setVisibility(View.GONE);
            keywordRv.setVisibility(View.VISIBLE);
        } else {
            searchHintLayout.setVisibility(View.VISIBLE);
            keywordRv.setVisibility(View.GONE);
        }
    }
    /**
     * Resets all three tabs and the arrow to the neutral look, then highlights the chosen tab and
     * sets the field and direction. A code outside 1 to 4 keeps the previous field and sort but
     * still reloads.
     */
    private void changeOrderBy(int orderType) {
        orderByType = orderType;
        zhongheTv.setTextColor(getResources().getColor(R.color.color_555555));
        salesTv.setTextColor(getResources().getColor(R.color.color_555555));
        priceTv.setTextColor(getResources().getColor(R.color.color_555555));
        sortIv.setImageResource(R.mipmap.icon_sort);
        switch (orderType) {
            case 1:
                orderByFields = "Sort";//综合
                sort = 1;//正序
                zhongheTv.setTextColor(getResources().getColor(R.color.main));

                break;
            case 2:
                //销量
                orderByFields = "SaleAmount";
                sort = 0;//倒序
                salesTv.setTextColor(getResources().getColor(R.color.main));
                break;
            case 3:
                //价格 正序
                orderByFields = "ShopPrice";
                sort = 1;//正序
                priceTv.setTextColor(getResources().getColor(R.color.main));
                sortIv.setImageResource(R.mipmap.icon_orderby_asc);
                break;
            case 4:
                //价格 倒序
                orderByFields = "ShopPrice";
                sort = 0;//倒序
                priceTv.setTextColor(getResources().getColor(R.color.main));
                sortIv.setImageResource(R.mipmap.icon_orderby_desc);
                break;
            default:
                break;
        }
        getData(true);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void refreshData() {
        super.refreshData();

        getData(true);
    }

    /**
     * With isRefresh true it resets paging, shows the loading bar and rebuilds keyword, barcode
     * and the id lists from the tags, with the last type-4 or type-5 tag winning. With false it
     * reuses those values and sends the current pageIndex.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            showLoadingBar();
            pageIndex = 0;
            resultRv.setCanLoadMore(true);
            regionId = 0;
            keyword = "";
            exBarCode = "";
            catIdList = new ArrayList<>();
            brandIdList = new ArrayList<>();
            regionIdList = new ArrayList<>();
            if (!CollectionUtil.isEmpty(searchResultFilterItemModelList)) {
                for (SearchResultFilterItemModel model : searchResultFilterItemModelList) {
                    if (model.getType() == 2) {
                        //分类
                        catIdList.add(model.getId());
                    } else if (model.getType() == 1) {
                        //品牌
                        brandIdList.add(model.getId());
                    } else if (model.getType() == 3) {
                        //地区
                        regionIdList.add(model.getId());
                    } else if (model.getType() == 4) {
                        //关键字
                        keyword = model.getName();
                    } else if (model.getType() == 5) {
                        //条形码
                        exBarCode = model.getName();
                    }
                }
            }

        }
        // Ids are joined with commas and no trailing comma: [3, 7, 9] gives "3,7,9", and an empty
        // list gives an empty string.
        StringBuffer catBuffer = new StringBuffer();
        StringBuffer brandBuffer = new StringBuffer();
        StringBuffer regionBuffer = new StringBuffer();

        for (int i = 0; i < catIdList.size(); i++) {
            catBuffer.append(catIdList.get(i));
            if (i != catIdList.size() - 1) {
                catBuffer.append(",");
            }
        }
        for (int i = 0; i < brandIdList.size(); i++) {
            brandBuffer.append(brandIdList.get(i));
            if (i != brandIdList.size() - 1) {
                brandBuffer.append(",");
            }
        }
        for (int i = 0; i < regionIdList.size(); i++) {
            regionBuffer.append(regionIdList.get(i));
            if (i != regionIdList.size() - 1) {
                regionBuffer.append(",");
            }
        }

        querySearchGoodsApi.setParam(keyword,
                catBuffer.toString(),
                brandBuffer.toString(),
                regionBuffer.toString(),
                exBarCode, orderByFields, sort, spId, pageIndex);
        // The response is delivered to productListener.
        HttpManager.getInstance(mActivity).doHttpDeal(querySearchGoodsApi);
    }

    /**
     * An empty page zero shows the no-data view, and an empty later page ends load-more.
     */
    private void fillData(List<BaseViewTypeModel> modelList) {
        if (CollectionUtil.isEmpty(modelList)) {
            if (pageIndex == 0) {
                resultRv.setVisibility(View.GONE);
                showNoData("");
            } else {
                resultRv.onLoadingNoMore();
            }
            return;
        }
        boolean hasBrandItem = false;
        // The header row is added only on the first page, into the list that becomes the adapter's
        // data.
        if (pageIndex == 0 && StringUtil.isNotEmpty(spName)) {

            modelList.add(0, new SpNameModel(spName));
            hasBrandItem = true;
        }
        sortLayout.setVisibility(View.VISIBLE);
        resultRv.setVisibility(View.VISIBLE);
        // The two-column grid with 7 dp spacing is set up once. hasBrandItem reaches the
        // decoration only here, so later refreshes do not change its header flag.
        if (resultAdapter == null) {
            resultAdapter = new SearchResultAdapter(modelList, mActivity);
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
            resultRv.setLayoutManager(layoutManager);
            resultRv.addItemDecoration(new GridSpacingItemDecoration(2,
                    DensityUtil.dip2px(mActivity, 7),
                    DensityUtil.dip2px(mActivity, 7), false,hasBrandItem));
            resultRv.setAdapter(resultAdapter);
            // The adapter decides how many of the two columns each row spans.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return resultAdapter.getSpanSize(position);
                }
            });
            resultAdapter.setOnSearchResultClickListener(new SearchResultAdapter.OnSearchResultClickListener() {
                @Override
                public void onProductClick(ProductItemModel model) {
                    //点击
                    ActivityManager.getInstance().showProductDetailActivity(mActivity, model.getGoodsID(), 0);
                }

                @Override
                public void onAddCartClick(ProductItemModel model) {
                    //加入购物车
                    getSkuData(model.getGoodsID(), 0);
                }
            });
        } else if (pageIndex == 0) {
            // A refresh replaces the rows, and later pages are appended.
            resultAdapter.refresh(modelList);
        } else {
            resultAdapter.addAll(modelList);
        }
        // Advanced only after rows were shown, so the next load-more requests the following page.
        pageIndex++;
    }

    /**
     * 设置左侧滑动范围
     *
     * @param activity       Activity
     * @param drawerLayout   DrawerLayout
     * @param displayWidthPercentage 手势范围（屏幕宽度的倍数）
     */
    public static void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout,float displayWidthPercentage) {
        if (activity == null || drawerLayout == null) return;
        // Reads private DrawerLayout and ViewDragHelper fields by reflection. If either field is
        // absent in the library in use, the exception is swallowed and the default edge size
        // stays.
        try {
            // 找到 ViewDragHelper 并设置 Accessible 为true
            Field leftDraggerField =
                    drawerLayout.getClass().getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);

            // 找到 edgeSizeField 并设置 Accessible 为true
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);

            // 设置新的边缘大小
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Math.max keeps the edge from shrinking: 0.1 on a 1080 px screen gives 108 px unless
            // the default edge is larger.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) (displayMetrics.widthPixels * displayWidthPercentage)));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the shared search request when the screen is destroyed.
        HttpManager.getInstance(mActivity).cancel(querySearchGoodsApi);
    }

    @Override
    public void onLoadMore() {
        // Fetches the next page with the filters and order from the last refresh.
        getData(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page zero, and productListener's onComplete stops the
        // spinner.
        getData(true);
    }
}
