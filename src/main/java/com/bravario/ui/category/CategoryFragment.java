/*
 * Shows a two-level category browser beside a paged product list: a left list of top-level
 * categories, a grid of the chosen one's sub-categories, and the goods under them. refreshIfNoData
 * starts the parent query. Its answer fills the left list and, when at least one shown category
 * exists, selects the first one, which sends a sub-category query and asks for goods page 0. The
 * three listeners pass each answer to a fill method. The shared pageNumber field counts the goods
 * pages shown so far, and it decides whether a new page replaces the list or is appended to it.
 */
package com.bravario.ui.category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.CategoryProductAdapter;
import com.bravario.adapter.ParentCategoryAdapter;
import com.bravario.adapter.SecondCategoryAdapter;
import com.bravario.api.QueryGoodsByCategoryIDApi;
import com.bravario.api.QueryParentCategoryApi;
import com.bravario.api.QuerySubCategoryApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.StatusBarUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.CategoryItemModel;
import com.bravario.model.ProductItemModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.hint.HintViewHelperController;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CategoryFragment extends BaseFragment {
    @BindView(R.id.parent_cat_rv)
    RecyclerView parentCatRv;
    @BindView(R.id.second_cat_rv)
    RecyclerView secondCatRv;
    @BindView(R.id.product_rv)
    LoadMoreRecyclerView productRv;
    @BindView(R.id.keyword_tvbtn)
    TextView keywordTvbtn;
    @BindView(R.id.hint_layout)
    FrameLayout hintLayout;

    /**
     * One request object per query, each bound to its listener below; they are created in
     * initViewsAndEvents, so refresh and click paths must run after it, and onDestroyView cancels
     * all three.
     */
    private QueryParentCategoryApi queryParentCategoryApi;
    private QuerySubCategoryApi querySubCategoryApi;
    private QueryGoodsByCategoryIDApi queryGoodsByCategoryIDApi;

    /**
     * Each adapter stays null until its first data arrives, and the code uses null to mean that
     * list has not been built yet.
     */
    private ParentCategoryAdapter parentCategoryAdapter;
    private SecondCategoryAdapter secondCategoryAdapter;
    private CategoryProductAdapter categoryProductAdapter;


    /**
     * Selected top-level category, null until the first parent answer selects one or a parent item
     * is tapped; refresh and load-more read its id.
     */
    private CategoryItemModel parentCategoryModel;
    /**
     * pageNumber is the next goods page to request, counted from 0, and grows by one for each
     * non-empty page shown; parantCatId is taken from a tapped sub-category's parent id.
     */
    private int parantCatId, catId, pageNumber = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_category;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the status bar spacer to the device's status bar height; the cast requires that
        // view's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        linearParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        statusBarView.setLayoutParams(linearParams);

        queryParentCategoryApi = new QueryParentCategoryApi(parentListener, (RxAppCompatActivity) mContext);
        querySubCategoryApi = new QuerySubCategoryApi(subListener, (RxAppCompatActivity) mContext);
        queryGoodsByCategoryIDApi = new QueryGoodsByCategoryIDApi(productListener, (RxAppCompatActivity) mContext);
        mHintViewHelperController = new HintViewHelperController(hintLayout);
        keywordTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showSearchHistoryActivity(mContext);
            }
        });
        // Load-more asks for page pageNumber of the selected parent, narrowed to the checked
        // sub-categories once their grid exists.
        productRv.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (secondCategoryAdapter != null) {
                    getProductData(parentCategoryModel.getCatID(), secondCategoryAdapter.getSelectedCatIdSet(), pageNumber);
                } else {
                    getProductData(parentCategoryModel.getCatID(), null, pageNumber);
                }
            }
        });
    }

    /**
     * Sends the parent query only while no category list is shown, so calls after a success do
     * nothing; the timeout view's retry also lands here.
     */
    public void refreshIfNoData() {
        if (parentCategoryAdapter == null || parentCategoryAdapter.getItemCount() == 0) {
            showLoadingBar();
            HttpManager.getInstance(mContext).doHttpDeal(queryParentCategoryApi);
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Pull-to-refresh restarts goods at page 0 for the current parent and checked
        // sub-categories; before any parent is selected, only the superclass refresh runs.
        pageNumber=0;
        if (parentCategoryModel != null) {
            if (secondCategoryAdapter != null) {
                getProductData(parentCategoryModel.getCatID(), secondCategoryAdapter.getSelectedCatIdSet(), pageNumber);
            } else {
                getProductData(parentCategoryModel.getCatID(), null, pageNumber);
            }
        }

    }

    /**
     * A status of 1 counts as success; any other status leaves the left list as it is, and the
     * loading bar is hidden in onComplete either way.
     */
    private HttpOnNextListener<BaseListResModel<CategoryItemModel>> parentListener = new HttpOnNextListener<BaseListResModel<CategoryItemModel>>() {
        @Override
        public void onNext(BaseListResModel<CategoryItemModel> data) {
            if (data.getStatus() == 1) {
                fillParentCatData(data.getResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The timeout view with a retry appears only if the left list was never built, so a
            // failed retry after an earlier success leaves the shown list alone.
            if (parentCategoryAdapter == null) {
                parentCatRv.setVisibility(View.GONE);
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshIfNoData();
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideLoadingBar();
        }
    };
    private HttpOnNextListener<BaseListResModel<CategoryItemModel>> subListener = new HttpOnNextListener<BaseListResModel<CategoryItemModel>>() {
        @Override
        public void onNext(BaseListResModel<CategoryItemModel> data) {
            // A non-success status empties the grid by passing an empty list, so sub-categories
            // from the previous parent do not linger.
            if (data.getStatus() == 1) {
                fillSecondCatData(data.getResult());
            } else {
                fillSecondCatData(new ArrayList<>());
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
    private HttpOnNextListener<BaseListResModel<ProductItemModel>> productListener = new HttpOnNextListener<BaseListResModel<ProductItemModel>>() {
        @Override
        public void onNext(BaseListResModel<ProductItemModel> data) {
            if (data.getStatus() == 1) {
                fillCategoryProductData(data.getResult());
                // The last page is reached when pageNumber + 1 >= pageCount; for example, page 2
                // of 3 gives 3 >= 3, so load-more is switched off.
                if (data.getPageNumber()+1>=data.getPageCount()){
                    productRv.onLoadingNoMore();
                }
            } else {
                // This reads the field, which still equals the requested page here because nothing
                // was filled: a failed first page shows the server message, and a later failure
                // just ends paging.
                if (pageNumber == 0) {
                    productRv.setVisibility(View.GONE);
                    showNoData(data.getMsg());
                } else {
                    productRv.onLoadingNoMore();
                }
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The view field is null once the bindings are cleared, so this guards an answer that
            // arrives after that.
            if (productRv != null) {
                productRv.onLoadingComplete();
            }
            hideLoadingBar();
        }
    };

    /**
     * Keeps only items whose isShow is 1 and rebuilds the left adapter on every call, replacing
     * any earlier one.
     */
    private void fillParentCatData(List<CategoryItemModel> data) {
        if (data == null) {
            data = new ArrayList<>();
        }


        parentCatRv.setVisibility(View.VISIBLE);

        List<CategoryItemModel> leftData = new ArrayList<>();
        for (CategoryItemModel item : data) {
            if(item.getIsShow()==1)
                leftData.add(item);
        }
        // A synthetic entry with id 0 always sits at index 0, so real categories start at index 1.
        leftData.add(0, new CategoryItemModel(0, "所有商品"));

        parentCategoryAdapter = new ParentCategoryAdapter(leftData, mContext);
        parentCatRv.setLayoutManager(new LinearLayoutManager(mContext));
        parentCatRv.setAdapter(parentCategoryAdapter);
        parentCategoryAdapter.setOnItemClickListener((item, position) -> {
            // Id 0 is the synthetic entry; it opens search results with an empty keyword instead
            // of filtering here.
            if (item.getCatID() == 0) {
                ActivityManager.getInstance().showSearchResultActivity(mContext, "");
            } else {
                parentCategoryModel = item;
                querySubCategoryApi.setParam(item.getCatID());
                HttpManager.getInstance(mContext).doHttpDeal(querySubCategoryApi);
                // The sub-category and goods queries both go out now; because the goods request is
                // page 0, paging restarts whichever answer comes back first.
                getProductData(parentCategoryModel.getCatID(), null, 0);
            }
        });
        // A size of at least 2 means one real category exists; if the server list is empty, only
        // the synthetic entry is shown and nothing is selected.
        if(leftData.size()>=2){
            parentCategoryModel = leftData.get(1);
            querySubCategoryApi.setParam(leftData.get(1).getCatID());
            HttpManager.getInstance(mContext).doHttpDeal(querySubCategoryApi);
            getProductData(parentCategoryModel.getCatID(), null, 0);
        }

    }

    private void fillSecondCatData(List<CategoryItemModel> data) {

        // The first call builds a three-column grid; later calls reset the height to wrap-content,
        // which undoes any expansion, scroll to the top and swap in the data.
        if (secondCategoryAdapter == null) {
            secondCategoryAdapter = new SecondCategoryAdapter(data, mContext);
            secondCatRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // The spacing decoration is added only once, on the branch that creates the adapter,
            // so the gaps do not stack on later calls.
            secondCatRv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(mContext,5), true));
            secondCatRv.setAdapter(secondCategoryAdapter);
        } else {
            ViewGroup.LayoutParams params = secondCatRv.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            secondCatRv.setLayoutParams(params);
            secondCatRv.scrollToPosition(0);
            secondCategoryAdapter.refresh(data);
        }
        // The listener is set again on every call so that the expand handler sees this call's data
        // list when it computes the height.
        secondCategoryAdapter.setOnItemClickListener(new SecondCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CategoryItemModel item) {
                pageNumber = 0;
                parantCatId = item.getParentID();
                // Goods restart from page 0, filtered by the checked set, under the tapped item's
                // parent id.
                getProductData(parantCatId, secondCategoryAdapter.getSelectedCatIdSet(), pageNumber);
                productRv.onLoadingComplete();
            }

            @Override
            public void onExpandClick(boolean isExpand) {
                ViewGroup.LayoutParams params = secondCatRv.getLayoutParams();
                if (isExpand) {
                    // height in dp: 40 per row, 8 between rows, 10 padding, at most 210; the rows
                    // hold the categories and the toggle, three to a row
                    int itemHeight=((data.size()+3)/3-1)*8+10+40* ((data.size()+3)/3);
                    // Worked: 7 categories give (7+3)/3 = 3 rows, so 2*8+10+3*40 = 146 dp; 17 give
                    // 6 rows, so 5*8+10+240 = 290, capped at 210.
                    params.height = DensityUtil.dip2px(mContext, itemHeight>210?210:itemHeight);
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                secondCatRv.setLayoutParams(params);
            }
        });

    }

    private void fillCategoryProductData(List<ProductItemModel> data) {

        // An empty first page hides the list and shows a fixed no-data text, while an empty later
        // page only ends paging; neither advances pageNumber.
        if (CollectionUtil.isEmpty(data)) {
            if (pageNumber == 0) {
                productRv.setVisibility(View.GONE);
                showNoData("查无数据");
            } else {
                productRv.onLoadingNoMore();
            }
            return;
        }
        productRv.setVisibility(View.VISIBLE);
        if (categoryProductAdapter == null) {
            categoryProductAdapter = new CategoryProductAdapter(data, mContext);
            productRv.setLayoutManager(new LinearLayoutManager(mContext));
            productRv.setAdapter(categoryProductAdapter);
        } else {
            // Page 0 replaces the rows and scrolls to the top; any other page is appended below.
            if (pageNumber == 0) {
                productRv.scrollToPosition(0);
                categoryProductAdapter.refresh(data);
            } else {
                categoryProductAdapter.addAll(data);
            }

        }

        // Advanced only after a non-empty page is shown, so the next load-more asks for the page
        // that follows.
        pageNumber++;

        // Re-set on each page; a tap opens product detail, and add-to-cart hands the goods id and
        // 0 to getSkuData.
        categoryProductAdapter.setOnCategoryProductClickListener(new CategoryProductAdapter.OnCategoryProductClickListener() {
            @Override
            public void onItemClick(ProductItemModel item) {
                ActivityManager.getInstance().showProductDetailActivity(mContext, item.getGoodsID(), 0);
            }

            @Override
            public void onAddToCartClick(ProductItemModel item) {
                getSkuData(item.getGoodsID(), 0);
            }
        });
    }

    /**
     * The parameter pageNumber shadows the field; the field is written only when the request is
     * for page 0.
     */
    private void getProductData(int catid, Set<Integer> catIds, int pageNumber) {
        showLoadingBar();
        if (pageNumber == 0) {
            // A first page starts paging over, whichever of the sub-category and goods answers
            // comes first.
            this.pageNumber = 0;
            productRv.setCanLoadMore(true);
        }
        // Joins the checked ids with commas and strips the trailing one, so {12, 15} becomes
        // "12,15" in the set's iteration order; a null or empty set sends null, meaning no
        // sub-category filter.
        StringBuffer sb = new StringBuffer();
        String sCatIds = null;
        if (!CollectionUtil.isEmpty(catIds)) {
            for (int catId : catIds) {
                sb.append(catId + ",");
            }
            sCatIds = sb.toString().substring(0, sb.length() - 1);
        }
        queryGoodsByCategoryIDApi.setParam(catid, sCatIds, pageNumber);
        HttpManager.getInstance(mContext).doHttpDeal(queryGoodsByCategoryIDApi);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }


    /**
     * Cancels all three queries through HttpManager when the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpManager.getInstance(mContext).cancel(queryParentCategoryApi);
        HttpManager.getInstance(mContext).cancel(querySubCategoryApi);
        HttpManager.getInstance(mContext).cancel(queryGoodsByCategoryIDApi);
    }
}
