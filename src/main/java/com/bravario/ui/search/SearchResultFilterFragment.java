/*
 * Shows a filter list with brand, category and region sections, fills each section from its own
 * HTTP request, and hands the chosen items to a listener on confirm. initViewsAndEvents builds the
 * sections in a fixed order and starts all three requests. Each listener's onNext passes a
 * successful result to a fill method, which replaces one section's items and redraws the adapter.
 * The section order is shared state: brands sit at index 0, categories at 1 and regions at 2, and
 * refresh and the fill methods rely on those indexes. Selections live in the adapter's select set,
 * which reset clears and confirm copies out.
 */
package com.bravario.ui.search;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.SearchResultFilterAdapter;
import com.bravario.api.QueryAllBrandsApi;
import com.bravario.api.QueryParentCategoryApi;
import com.bravario.api.QueryRegionsApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BrandLibItemModel;
import com.bravario.model.CategoryItemModel;
import com.bravario.model.HomeRegionsModel;
import com.bravario.model.SearchResultFilterItemModel;
import com.bravario.model.SearchResultFilterModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFilterFragment extends BaseFragment {

    @BindView(R.id.filter_rv)
    RecyclerView filterRv;
    @BindView(R.id.reset_tvbtn)
    TextView resetTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;

    /**
     * Receives the confirmed selection; it may stay null, in which case confirm builds the list
     * but sends it nowhere.
     */
    private OnResultFilterListener onResultFilterListener;
    private QueryAllBrandsApi queryAllBrandsApi;
    private QueryParentCategoryApi queryParentCategoryApi;
    private QueryRegionsApi queryRegionsApi;
    private List<SearchResultFilterModel> modelList;
    private SearchResultFilterAdapter adapter;
    /**
     * These ids preselect a matching category or brand when its list arrives, so they must be set
     * before the responses come back; if never set they stay 0, and only an item with id 0 would
     * match.
     */
    private int catId;
    private int brandId;

    public void setOnResultFilterListener(OnResultFilterListener onResultFilterListener) {
        this.onResultFilterListener = onResultFilterListener;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Fills the brand section only when the response status is 1; any other status leaves the
     * section unchanged.
     */
    private HttpOnNextListener<BaseListResModel<BrandLibItemModel>> brandListener = new HttpOnNextListener<BaseListResModel<BrandLibItemModel>>() {

        @Override
        public void onNext(BaseListResModel<BrandLibItemModel> baseListResModel) {
            if (baseListResModel.getStatus() == 1) {
                fillBrandData(baseListResModel.getResult());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    };

    /**
     * Handles the category response the same way, filling only on status 1.
     */
    private HttpOnNextListener<BaseListResModel<CategoryItemModel>> categoryListener = new HttpOnNextListener<BaseListResModel<CategoryItemModel>>() {

        @Override
        public void onNext(BaseListResModel<CategoryItemModel> baseListResModel) {
            if (baseListResModel.getStatus() == 1) {
                fillCategoryData(baseListResModel.getResult());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    };

    /**
     * Handles the region response the same way, filling only on status 1.
     */
    private HttpOnNextListener<BaseListResModel<HomeRegionsModel>> regionListener = new HttpOnNextListener<BaseListResModel<HomeRegionsModel>>() {

        @Override
        public void onNext(BaseListResModel<HomeRegionsModel> baseListResModel) {
            if (baseListResModel.getStatus() == 1) {
                fillRegionData(baseListResModel.getResult());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_search_result_filter;
    }

    @Override
    protected void initViewsAndEvents() {
        // The context is cast for each API, so the host must be an RxAppCompatActivity or this
        // throws ClassCastException.
        queryAllBrandsApi = new QueryAllBrandsApi(brandListener, (RxAppCompatActivity) mContext);
        queryParentCategoryApi = new QueryParentCategoryApi(categoryListener, (RxAppCompatActivity) mContext);
        queryRegionsApi = new QueryRegionsApi(regionListener, (RxAppCompatActivity) mContext);
        modelList = new ArrayList<>();
        // The order of these adds fixes the indexes used elsewhere: 0 brands, 1 categories, 2
        // regions; reordering them would send data to the wrong sections.
        modelList.add(new SearchResultFilterModel("品牌"));
        modelList.add(new SearchResultFilterModel("品类"));
        modelList.add(new SearchResultFilterModel("区域"));
        adapter = new SearchResultFilterAdapter(modelList, mContext);
        filterRv.setLayoutManager(new LinearLayoutManager(mContext));
        filterRv.setAdapter(adapter);
        // The three requests are independent, so the sections may fill in any order; each fill
        // method redraws the adapter on its own.
        HttpManager.getInstance(mContext).doHttpDeal(queryAllBrandsApi);
        HttpManager.getInstance(mContext).doHttpDeal(queryParentCategoryApi);
        HttpManager.getInstance(mContext).doHttpDeal(queryRegionsApi);
        resetTvbtn.setOnClickListener(v -> reset());
        confirmTvbtn.setOnClickListener(v -> confirm());
    }

    /**
     * Requests again only the sections whose item list is still empty. For example, if only the
     * category request failed earlier, only index 1 is fetched. The list is then redrawn with the
     * current data.
     */
    public void refresh(List<SearchResultFilterItemModel> list) {
        if (modelList.get(0).getItemModelList().size() == 0) {
            HttpManager.getInstance(mContext).doHttpDeal(queryAllBrandsApi);
        }
        if (modelList.get(1).getItemModelList().size() == 0) {
            HttpManager.getInstance(mContext).doHttpDeal(queryParentCategoryApi);
        }
        if (modelList.get(2).getItemModelList().size() == 0) {
            HttpManager.getInstance(mContext).doHttpDeal(queryRegionsApi);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts brands into filter items tagged with 1 and replaces section 0 in one step; a null
     * or empty list keeps the old items. A brand whose id equals brandId goes into the select set,
     * so it shows as chosen.
     */
    private void fillBrandData(List<BrandLibItemModel> list) {
        if (!CollectionUtil.isEmpty(list)) {
            List<SearchResultFilterItemModel> itemModelList = new ArrayList<>();
            for (BrandLibItemModel model : list) {
                SearchResultFilterItemModel itemModel = new SearchResultFilterItemModel(model.getBrandID(), model.getBrandName(), 1);
                itemModelList.add(itemModel);
                if (itemModel.getId() == brandId) {
                    adapter.getSelectSet().add(itemModel);
                }
            }
            modelList.get(0).setItemModelList(itemModelList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts categories into items tagged with 2 for section 1; an item whose id equals catId is
     * preselected.
     */
    private void fillCategoryData(List<CategoryItemModel> list) {
        if (!CollectionUtil.isEmpty(list)) {
            List<SearchResultFilterItemModel> itemModelList = new ArrayList<>();
            for (CategoryItemModel model : list) {
                SearchResultFilterItemModel itemModel = new SearchResultFilterItemModel(model.getCatID(), model.getCatName(), 2);
                itemModelList.add(itemModel);
                if (itemModel.getId() == catId) {
                    adapter.getSelectSet().add(itemModel);
                }
            }
            modelList.get(1).setItemModelList(itemModelList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts regions into items tagged with 3 for section 2; regions get no preselection.
     */
    private void fillRegionData(List<HomeRegionsModel> list) {
        if (!CollectionUtil.isEmpty(list)) {
            List<SearchResultFilterItemModel> itemModelList = new ArrayList<>();
            for (HomeRegionsModel model : list) {
                itemModelList.add(new SearchResultFilterItemModel(model.getRegionID(), model.getRegionName(), 3));
            }
            modelList.get(2).setItemModelList(itemModelList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the select set before the adapter reset and redraw, so a confirm right after sends an
     * empty list.
     */
    private void reset() {
        adapter.getSelectSet().clear();
        adapter.reset();
        adapter.notifyDataSetChanged();
    }

    private void confirm() {
        // The new ArrayList is a copy, so later changes to the adapter's set do not alter the list
        // the listener received.
        ArrayList<SearchResultFilterItemModel> itemModelList = new ArrayList<>(adapter.getSelectSet());
        if (onResultFilterListener != null) {
            onResultFilterListener.onConfirm(itemModelList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks HttpManager to cancel all three requests once the view is gone, after the base
        // class has run its own teardown.
        HttpManager.getInstance(mContext).cancel(queryAllBrandsApi);
        HttpManager.getInstance(mContext).cancel(queryParentCategoryApi);
        HttpManager.getInstance(mContext).cancel(queryRegionsApi);
    }

    @Override
    protected void onFirstUserVisible() {}

    @Override
    protected void onUserInvisible() {}

    @Override
    protected void onUserVisible() {}

    /**
     * Called by the confirm button with the selected items of all sections together.
     */
    public interface OnResultFilterListener {
        void onConfirm(List<SearchResultFilterItemModel> list);
    }
}
