/*
 * Shows the signed-in user's followed brands as a paged list with pull-to-refresh, load-more and a
 * multi-select edit mode for deleting them. `getData` sends a page request whose reply
 * `collectListListener` hands to `fillData`. `fillData` builds the adapter on the first non-empty
 * page, then refreshes or appends to it, and advances `pageIndex`. Deletes go through
 * `delBrandList`, which records the affected rows in `brandLibItemRemoveModels` before sending the
 * batch request. `delListener` then either drops those rows locally or reloads from the first
 * page.
 */
package com.bravario.ui.user.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.BrandFavAdapter;
import com.bravario.api.BatchDeleteCollectApi;
import com.bravario.api.QueryBrandsCollectListByPageApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.BrandCollectListResultModel;
import com.bravario.model.BrandLibItemModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BrandFavFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.main_rv)
    LoadMoreRecyclerView mainRv;
    @BindView(R.id.select_iv)
    ImageView selectIv;
    @BindView(R.id.select_all_layout)
    LinearLayout selectAllLayout;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.del_tvbtn)
    TextView delTvbtn;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;
    /**
     * Index of the next page to request; reset to 0 on refresh and advanced by `fillData` after
     * each non-empty page.
     */
    private int pageIndex;
    private BrandFavAdapter brandFavAdapter;
    private QueryBrandsCollectListByPageApi queryBrandsCollectListByPageApi;
    /**
     * Read back by the hosting activity when switching tabs, so the manage button label follows
     * this fragment's own state.
     */
    private boolean isEditMode;
    private int pageType;
    private BatchDeleteCollectApi batchDeleteCollectApi;
    /**
     * Rows whose collect IDs were sent for deletion; `delListener` removes exactly these rows when
     * a successful reply arrives.
     */
    private List<BrandLibItemModel> brandLibItemRemoveModels = new ArrayList<>();

    /**
     * Dereferences `bottomLayout` and `selectIv`, so call only after the views are bound; the
     * adapter is updated only once the first page has created it.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        if (isEditMode) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        if (brandFavAdapter != null)
            brandFavAdapter.setEditMode(editMode);

        // Resets the select-all icon to unselected on both entering and leaving edit mode.
        selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Stores the type as the "type" fragment argument, so it must be called before the fragment is
     * attached.
     */
    public void setPageType(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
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
        return R.layout.fragment_product_fav;
    }

    /**
     * Handles a page of followed brands: status 1 feeds the list, any other status shows the
     * server message as the no-data view.
     */
    private HttpOnNextListener<BaseObjectResModel<BrandCollectListResultModel>> collectListListener = new HttpOnNextListener<BaseObjectResModel<BrandCollectListResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<BrandCollectListResultModel> model) {
            if (model.getStatus() == 1) {
                fillData(model.getResult().getCollectList());
            } else {
                showNoData(model.getMsg());
            }
            // Stops further load-more once the reported page number reaches the page count, e.g.
            // page 3 of 3; a null result skips this check.
            if (model.getResult() != null
                    && model.getResult().getPageNumber() >= model.getResult().getPageCount()) {
                mainRv.onLoadingNoMore();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // With no adapter yet, nothing has been shown, so a timeout view with a retry that
            // reloads from page 0 replaces the list; otherwise the loaded rows stay and only a
            // toast appears.
            if (brandFavAdapter == null) {
                showTimeout(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        getData(true);
                    }
                });
            } else ToastUtil.showToast(mContext, R.string.neterror);
        }

        // Runs after the reply is handled and clears all three loading indicators: the loading
        // bar, the load-more footer and the refresh spinner.
        @Override
        public void onComplete() {
            super.onComplete();
            hideLoadingBar();
            mainRv.onLoadingComplete();
            swipeLayout.setRefreshing(false);
        }
    };

    @Override
    protected void initViewsAndEvents() {
        // The query API is created once here and reused for every page request.
        queryBrandsCollectListByPageApi = new QueryBrandsCollectListByPageApi(collectListListener, (RxAppCompatActivity) mContext);
        mainRv.setOnLoadMoreListener(this);

        delTvbtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认删除关注吗？", "确定",
                        new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                            @Override
                            public void onClick(int i) {
                                // Only button index 1, the confirm choice, triggers deletion.
                                if (i == 1) {
                                    if (brandFavAdapter != null) {
                                        // Copies the selected IDs into a list for the request; an
                                        // empty selection makes `delBrandList` return without
                                        // sending anything.
                                        List<String> selectIdSet = new ArrayList<>(brandFavAdapter.getSelectIdSet());
                                        delBrandList(selectIdSet);
                                    }
                                }
                            }
                        });
            }
        });

        selectAllLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (brandFavAdapter == null) {
                    return;
                }
                // `checkIfAllSelected` also sets the icon; each branch below then sets it again to
                // match the toggled state.
                boolean selectAll = checkIfAllSelected(brandFavAdapter.getSelectIdSet().size(), brandFavAdapter.getItemCount());
                if (selectAll) {
                    // When every row is already selected, an empty set clears the selection.
                    Set idSet = new HashSet();
                    brandFavAdapter.setSelectIdSet(idSet);
                    selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
                } else {
                    Set idSet = new HashSet();
                    // Otherwise every loaded row's collect ID is selected, including rows from
                    // later pages.
                    List<? extends BrandLibItemModel> datas = brandFavAdapter.getmDatas();
                    for (BrandLibItemModel item : datas) {
                        idSet.add(item.getCollectID());
                    }
                    brandFavAdapter.setSelectIdSet(idSet);
                    selectIv.setImageResource(R.mipmap.icon_selected);
                }
            }
        });

        swipeLayout.setOnRefreshListener(this);

        // The first request runs with refresh on, so it shows the loading bar and starts at page
        // 0.
        getData(true);
    }

    /**
     * True only when the counts match and are non-zero, so an empty list is never reported as
     * fully selected (0 of 0 gives false). The icon is updated as a side effect.
     */
    private boolean checkIfAllSelected(int selectItemCount, int allItemCount) {
        if (selectItemCount == allItemCount && allItemCount != 0) {
            selectIv.setImageResource(R.mipmap.icon_selected);
            return true;
        } else {
            selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
            return false;
        }

    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            showLoadingBar();
            // A refresh restarts from page 0, so `fillData` will replace the adapter's rows
            // instead of appending.
            pageIndex = 0;
        }

        queryBrandsCollectListByPageApi.setBrandParam(TeamaxApplication.getInstance().getUserID(), pageIndex);
        HttpManager.getInstance(mContext).doHttpDeal(queryBrandsCollectListByPageApi);
    }

    /**
     * For example, the first page arrives with `pageIndex` 0 and ends with it at 1, so the next
     * `onLoadMore` requests page 1.
     */
    private void fillData(final List<BrandLibItemModel> modelList) {
        if (CollectionUtil.isEmpty(modelList)) {
            // An empty first page means no followed brands, so the list is hidden behind an empty
            // view; an empty later page only ends load-more and leaves `pageIndex` unchanged.
            if (pageIndex == 0) {
                showEmptyView("您还没有关注过品牌\n快去逛逛吧~", "返回首页", new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        ActivityManager.getInstance().gotoHomeView(mContext, 0);
                    }
                });
                mainRv.setVisibility(View.GONE);
            } else {
                mainRv.onLoadingNoMore();
            }
            return;
        }

        mainRv.setVisibility(View.VISIBLE);
        // The adapter, layout manager, divider and listener are set up once, on the first
        // non-empty page.
        if (brandFavAdapter == null) {
            brandFavAdapter = new BrandFavAdapter(modelList, mContext);
            mainRv.setLayoutManager(new LinearLayoutManager(mContext));
            mainRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL,
                    R.drawable.divider_list1px, false));
            mainRv.setAdapter(brandFavAdapter);
            brandFavAdapter.setOnFavoriteManageListener(new BrandFavAdapter.OnFavoriteManageListener() {
                @Override
                public void onSelectChange(int position, boolean isSelected) {
                    // Compares against `modelList`, the list this adapter was created with, not
                    // the adapter's current count.
                    checkIfAllSelected(brandFavAdapter.getSelectIdSet().size(), modelList.size());
                }

                @Override
                public void onDel(final BrandLibItemModel brandLibItemModel, int pos) {
                    AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认删除关注吗？", "确定",
                            new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                                @Override
                                public void onClick(int i) {
                                    if (i == 1) {
                                        // `delBrand` fills the removal list and sends the request;
                                        // the list is then replaced with this single row.
                                        delBrand(brandLibItemModel.getCollectID());
                                        brandLibItemRemoveModels.clear();
                                        brandLibItemRemoveModels.add(brandLibItemModel);
                                    }
                                }
                            });
                }

                @Override
                public void onItemClick(BrandLibItemModel brandLibItemModel) {
                    ActivityManager.getInstance().showBrandStoryActivity(mContext, brandLibItemModel.getBrandID());
                }
            });

        } else {
            // At page 0 (a refresh) the rows are replaced; otherwise the new page is appended.
            if (pageIndex == 0) {
                brandFavAdapter.refresh(modelList);
            } else {
                brandFavAdapter.addAll(modelList);
            }
        }
        pageIndex++;
    }

    /**
     * Wraps one collect ID in a list and deletes it through the batch path.
     */
    private void delBrand(String id) {
        List<String> list = new ArrayList<>();
        list.add(id);
        delBrandList(list);
    }

    /**
     * Needs `brandFavAdapter` to exist, because the rows to drop are looked up in its current
     * data.
     */
    private void delBrandList(List<String> idList) {
        if (CollectionUtil.isEmpty(idList)) {
            return;
        }

        // Rows are matched by collect ID, so each row whose ID is in `idList` is recorded for
        // local removal.
        brandLibItemRemoveModels.clear();
        List<? extends BrandLibItemModel> brandLibItemModelList = brandFavAdapter.getmDatas();
        for (BrandLibItemModel item : brandLibItemModelList) {
            if (idList.contains(item.getCollectID())) {
                brandLibItemRemoveModels.add(item);
            }
        }
        // The delete API is created on first use and reused afterwards, with new parameters set
        // before each request.
        if (batchDeleteCollectApi == null) {
            batchDeleteCollectApi = new BatchDeleteCollectApi(delListener, (RxAppCompatActivity) mContext);
        }
        batchDeleteCollectApi.setParam(idList);
        HttpManager.getInstance(mContext).doHttpDeal(batchDeleteCollectApi);
    }

    /**
     * On success it shows a toast and updates the list; on a non-success status it shows the
     * server message; on a network error it shows the network-error toast.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> delListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> model) {
            if (model.getStatus() == 1) {
                ToastUtil.showToast(mContext, R.string.del_success);
                if (brandFavAdapter != null) {
                    // With more than 20 rows loaded, the deleted rows are removed in place to keep
                    // the loaded pages; with 20 or fewer, the list reloads from page 0.
                    if (brandFavAdapter.getItemCount() > 20) {
                        brandFavAdapter.removeAll(brandLibItemRemoveModels);
                    } else {
                        getData(true);
                    }
                }
            } else {
                ToastUtil.showToast(mContext, model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }
    };

    /**
     * Cancels any pending list or delete request so that no reply arrives after the views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpManager.getInstance(mContext).cancel(queryBrandsCollectListByPageApi);
        HttpManager.getInstance(mContext).cancel(batchDeleteCollectApi);
    }

    /**
     * Requests the page that `pageIndex` currently points at, without resetting it.
     */
    @Override
    public void onLoadMore() {
        getData(false);
    }

    /**
     * Pull-to-refresh reloads from page 0.
     */
    @Override
    public void onRefresh() {
        getData(true);
    }
}
