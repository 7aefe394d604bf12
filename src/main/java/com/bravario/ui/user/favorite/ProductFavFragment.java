/*
 * Shows a two-column product grid in one of two modes picked by the "type" argument: 0 pages the
 * user's favourites from the server through QueryCollectListByPageApi, 2 pages browsing history
 * from the local TrackDBUtil database. Swipe refresh and load-more both go through getData or
 * getTrackData, which share pageIndex: it is reset to 0 on refresh and advanced after each
 * non-empty page. The adapter for the mode is built when the first non-empty page arrives, and
 * whichever adapter exists decides which branch the delete and select-all handlers take. Edit
 * mode, switched from outside through setEditMode, shows the bottom bar with select-all and batch
 * delete.
 */
package com.bravario.ui.user.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.ProductFavAdapter;
import com.bravario.adapter.TrackAdapter;
import com.bravario.api.BatchDeleteCollectApi;
import com.bravario.api.QueryCollectListByPageApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CollectListResultModel;
import com.bravario.model.CollectProductItemModel;
import com.bravario.model.TrackInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品收藏
 */
public class ProductFavFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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
     * Next page to load; used in both modes, 0 means the next load replaces the list instead of
     * appending.
     */
    private int pageIndex;//页码
    private boolean isEditMode;//编辑模式
    /**
     * Read once in initViewsAndEvents from the arguments written by setPageType; only 0 and 2 have
     * branches anywhere in this class.
     */
    private int pageType;//页面类型,0=收藏，2=浏览历史

    private ProductFavAdapter productFavAdapter;
    private TrackAdapter trackAdapter;
    /**
     * Rows picked for the last favourites delete; delListener removes them from the adapter when
     * the response arrives, so they must be filled before the request returns.
     */
    private List<CollectProductItemModel> productItemRemoveModels = new ArrayList<>();
    private List<TrackInfo> trackInfoRemoveModels = new ArrayList<>();

    private QueryCollectListByPageApi queryCollectListByPageApi;
    /**
     * Handles each favourites page response: status 1 hands the list to fillData, any other status
     * shows the server message as the no-data view.
     */
    private HttpOnNextListener<BaseObjectResModel<CollectListResultModel>> collectListListener = new HttpOnNextListener<BaseObjectResModel<CollectListResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<CollectListResultModel> resModel) {
            // The paging check below also runs when status is not 1, when it is skipped if no
            // result object came back.
            if (resModel.getStatus() == 1) {
                fillData(resModel.getResult().getCollectList());
            } else {
                showNoData(resModel.getMsg());
            }

            // The server's page counters end paging: for example pageNumber 3 with pageCount 3
            // switches the list to its no-more state.
            if (resModel.getResult() != null && resModel.getResult().getPageNumber() >= resModel.getResult().getPageCount()) {
                mainRv.onLoadingNoMore();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failure before any page was shown (no adapter yet) replaces the screen with a
            // timeout view whose retry reloads from page 0; once rows exist only a toast is shown
            // so the loaded list stays.
            if (productFavAdapter == null) {
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData(true);
                    }
                });
            } else {
                ToastUtil.showToast(mContext, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clears all three progress indicators, since the request may have come from the
            // loading bar, load-more or swipe refresh.
            hideLoadingBar();
            mainRv.onLoadingComplete();
            swipeLayout.setRefreshing(false);
        }
    };

    private BatchDeleteCollectApi batchDeleteCollectApi;
    /**
     * Handles the favourites delete response; history deletes never reach it because they run
     * against the local database.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> delListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> stringBaseObjectResModel) {
            if (stringBaseObjectResModel.getStatus() == 1) {
                ToastUtil.showToast(mContext, R.string.del_success);
                if (productFavAdapter != null) {//商品收藏
                    // With more than 20 rows the deleted rows are removed from the adapter in
                    // place; with 20 or fewer the list is reloaded from page 0 with the loading
                    // bar.
                    if (productFavAdapter.getItemCount() > 20) {
                        productFavAdapter.removeAll(productItemRemoveModels);
                    } else {
                        getData(true);
                    }
                }
            } else {
                ToastUtil.showToast(mContext, stringBaseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }

    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_product_fav;
    }

    @Override
    protected void initViewsAndEvents() {
        // Without arguments pageType stays 0, so the fragment opens in favourites mode.
        if (getArguments() != null) {
            pageType = getArguments().getInt("type");//默认收藏，2=浏览历史
        }

        // Favourites mode only needs the API object here, the request goes out at the end of this
        // method. History mode loads its first page here, and getData(true) at the end routes to
        // getTrackData(true) again, so page 0 is read twice and the second read refreshes the
        // adapter with it.
        if (pageType == 0) {
            queryCollectListByPageApi = new QueryCollectListByPageApi(collectListListener, (RxAppCompatActivity) mContext);
        } else if (pageType == 2) {
            getTrackData(true);
        }

        // Batch delete: the selected IDs (collect IDs for favourites, goods IDs for history) are
        // copied into a list, an empty selection only shows a toast, and the delete runs after the
        // confirm dialog.
        delTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> idList = null;
                if (productFavAdapter != null) {
                    idList = new ArrayList<>(productFavAdapter.getSelectIdSet());
                } else if (trackAdapter != null) {
                    idList = new ArrayList<>(trackAdapter.getSelectIdSet());
                }
                if (CollectionUtil.isEmpty(idList)) {
                    ToastUtil.showToast(mContext, "未选择商品");
                    return;
                }
                List<String> finalIdList = idList;
                AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认删除商品吗？", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int buttonIndex) {
                        // Only button index 1 proceeds; any other index closes the dialog with
                        // nothing deleted.
                        if (buttonIndex == 1) {
                            if (productFavAdapter != null) {//商品收藏
                                delProductList(finalIdList);
                            } else if (trackAdapter != null) {//浏览足迹
                                delTrackList(finalIdList);
                            }
                        }
                    }
                });
            }
        });

        // Toggles select-all: if every loaded row is already selected the selection is replaced by
        // an empty set, otherwise by a set of every loaded row's ID; for example 4 of 6 selected
        // becomes 6 of 6, and 6 of 6 becomes 0.
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productFavAdapter != null) {
                    if (checkIfAllSelected(productFavAdapter.getSelectIdSet().size(), productFavAdapter.getItemCount())) {
                        Set<String> selectIdSet = new HashSet<>();
                        productFavAdapter.setSelectIdSet(selectIdSet);
                        selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
                    } else {
                        Set<String> selectIdSet = new HashSet<>();
                        for (CollectProductItemModel itemModel : productFavAdapter.getmDatas()) {
                            selectIdSet.add(itemModel.getCollectID());
                        }
                        productFavAdapter.setSelectIdSet(selectIdSet);
                        selectIv.setImageResource(R.mipmap.icon_selected);
                    }
                } else if (trackAdapter != null) {
                    if (checkIfAllSelected(trackAdapter.getSelectIdSet().size(), trackAdapter.getItemCount())) {
                        Set<String> selectIdSet = new HashSet<>();
                        trackAdapter.setSelectIdSet(selectIdSet);
                        selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
                    } else {
                        Set<String> selectIdSet = new HashSet<>();
                        for (TrackInfo itemModel : trackAdapter.getmDatas()) {
                            selectIdSet.add(itemModel.getGoodsId());
                        }
                        trackAdapter.setSelectIdSet(selectIdSet);
                        selectIv.setImageResource(R.mipmap.icon_selected);
                    }
                }
            }
        });
        swipeLayout.setOnRefreshListener(this);
        mainRv.setOnLoadMoreListener(this);

        getData(true);
    }

    /**
     * Returns true only when the selection covers every row and there is at least one row, and as
     * a side effect sets the select-all icon to match; 0 of 0 gives false and the empty circle.
     */
    private boolean checkIfAllSelected(int selectSize, int dataSize) {
        if (selectSize == dataSize && dataSize != 0) {
            selectIv.setImageResource(R.mipmap.icon_selected);
            return true;
        } else {
            selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
        }
        return false;
    }

    /**
     * Loading starts in initViewsAndEvents, so the visibility callbacks have nothing to do.
     */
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
     * Applies one favourites page: an empty first page shows the empty view with a button back to
     * home and hides the list, and an empty later page ends load-more, both without advancing
     * pageIndex.
     */
    private void fillData(List<CollectProductItemModel> datas) {
        if (CollectionUtil.isEmpty(datas)) {
            if (pageIndex == 0) {
                showEmptyView("您还没有关注过商品\n快去逛逛吧~", "返回首页", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // The first non-empty page creates the adapter and sets the layout manager and spacing
        // once, so decorations are not stacked on later pages.
        if (productFavAdapter == null) {
            productFavAdapter = new ProductFavAdapter(datas, mContext);
            mainRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            mainRv.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dip2px(mContext, 7), DensityUtil.dip2px(mContext, 5), false));
            mainRv.setAdapter(productFavAdapter);

            productFavAdapter.setOnFavoriteManageListener(new ProductFavAdapter.OnFavoriteManageListener() {
                @Override
                public void onSelectChange(int selectCount, boolean ifSelected) {
                    // Compares the selection against the size of the list that created the
                    // adapter, captured by this listener.
                    checkIfAllSelected(productFavAdapter.getSelectIdSet().size(), datas.size());
                }

                @Override
                public void onDel(final CollectProductItemModel productItemModel, int position) {
                    AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认删除商品吗？", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                        @Override
                        public void onClick(int buttonIndex) {
                            if (buttonIndex == 1) {
                                // The single-row delete goes through delProductList; the removal
                                // list is then set to just this row, which is what delListener
                                // reads when the response comes back.
                                delProduct(productItemModel.getCollectID());

                                productItemRemoveModels.clear();
                                productItemRemoveModels.add(productItemModel);
                            }
                        }
                    });
                }

                @Override
                public void onItemClick(CollectProductItemModel itemModel) {
                    ActivityManager.getInstance().showProductDetailActivity(mContext, itemModel.getGoodsID(), 0);
                }

                @Override
                public void onAddCartClick(CollectProductItemModel itemModel) {
                    getSkuData(itemModel.getGoodsID(), 0);
                }
            });
        } else {
            // Page 0 (after a refresh) replaces the adapter's rows, any later page is appended.
            if (pageIndex == 0) {
                productFavAdapter.refresh(datas);
            } else {
                productFavAdapter.addAll(datas);
            }
        }

        // Advanced only after a non-empty page, so the next load-more asks for the following page.
        pageIndex++;
    }

    /**
     * Stores the type as a fragment argument, so it must be called before initViewsAndEvents reads
     * it.
     */
    public void setPageType(int pageType) {
        Bundle args = new Bundle();
        args.putInt("type", pageType);
        setArguments(args);
    }

    /**
     * Touches bound views, so it can only run once the view exists; it shows or hides the bottom
     * bar, passes the mode to whichever adapters exist and resets the select-all icon to
     * unselected.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        if (isEditMode) {//编辑模式
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        if (productFavAdapter != null) {
            productFavAdapter.setEditMode(isEditMode);
        }
        if (trackAdapter != null) {
            trackAdapter.setEditMode(isEditMode);
        }

        selectIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Favourites loader; history mode is handed to getTrackData. A refresh resets to page 0 and
     * shows the loading bar, while load-more requests the current pageIndex, e.g. 2 after two
     * pages loaded.
     */
    private void getData(boolean ifShowLoading) {
        if (pageType == 2) {//浏览足迹
            getTrackData(ifShowLoading);
            return;
        }

        if (ifShowLoading) {
            showLoadingBar();
            pageIndex = 0;
        }
        queryCollectListByPageApi.setProductParam(TeamaxApplication.getInstance().getUserID(), pageIndex);

        HttpManager.getInstance(mContext).doHttpDeal(queryCollectListByPageApi);
    }

    /**
     * History loader; the database query is synchronous, so the refresh and load-more indicators
     * are cleared before it runs.
     */
    private void getTrackData(boolean refresh) {
        if (refresh) pageIndex = 0;
        swipeLayout.setRefreshing(false);
        mainRv.onLoadingComplete();
        List<TrackInfo> trackList = TrackDBUtil.getInstance(mContext).queryInfoByPage(pageIndex);
        // An empty page past the first ends load-more below without advancing pageIndex.
        if (CollectionUtil.isEmpty(trackList) && pageIndex == 0) {
            showEmptyView("您还没有浏览过商品\n快去逛逛吧~", "返回首页", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityManager.getInstance().gotoHomeView(mContext, 0);
                }
            });
            mainRv.setVisibility(View.GONE);
            return;
        }

        if (CollectionUtil.isEmpty(trackList)) {
            mainRv.onLoadingNoMore();
            return;
        }

        // Hides the empty view that an earlier empty first page may have left showing.
        hideHintView();
        mainRv.setVisibility(View.VISIBLE);
        // Same lazy adapter setup, replace-or-append rule and pageIndex advance as the favourites
        // branch in fillData.
        if (trackAdapter == null) {
            trackAdapter = new TrackAdapter(trackList, mContext);
            mainRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            mainRv.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dip2px(mContext, 7), DensityUtil.dip2px(mContext, 5), false));
            mainRv.setAdapter(trackAdapter);

            trackAdapter.setOnFavoriteManageListener(new TrackAdapter.OnFavoriteManageListener() {
                @Override
                public void onSelectChange(int selectCount, boolean ifSelected) {
                    // Unlike the favourites listener, compares against the adapter's current rows.
                    checkIfAllSelected(trackAdapter.getSelectIdSet().size(), trackAdapter.getmDatas().size());
                }

                @Override
                public void onDel(final TrackInfo trackInfo, int position) {
                    AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认删除商品吗？", "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                        @Override
                        public void onClick(int buttonIndex) {
                            if (buttonIndex == 1) {
                                // The history row is deleted from the database at once, and the
                                // removal list is then set to this row.
                                delTrack(trackInfo.getGoodsId());

                                trackInfoRemoveModels.clear();
                                trackInfoRemoveModels.add(trackInfo);
                            }
                        }
                    });
                }

                @Override
                public void onItemClick(TrackInfo itemModel) {
                    ActivityManager.getInstance().showProductDetailActivity(mContext, itemModel.getGoodsId(), 0);
                }

                @Override
                public void onAddCartClick(TrackInfo itemModel) {
                    getSkuData(itemModel.getGoodsId(), 0);
                }
            });
        } else {
            if (pageIndex == 0) {
                trackAdapter.refresh(trackList);
            } else {
                trackAdapter.addAll(trackList);
            }
        }
        pageIndex++;
    }

    /**
     * Wraps one collect ID so single and batch deletes share one request path.
     */
    private void delProduct(String collectID) {
        List<String> idList = new ArrayList<>();
        idList.add(collectID);
        delProductList(idList);
    }

    /**
     * Collects the loaded rows whose collect ID is in the list so delListener can remove them
     * later, then sends one batch request; the API object is created on first use and reused with
     * new parameters.
     */
    private void delProductList(List<String> collectID) {
        if (CollectionUtil.isEmpty(collectID)) return;

        productItemRemoveModels.clear();
        for (CollectProductItemModel itemModel : productFavAdapter.getmDatas()) {
            if (collectID.contains(itemModel.getCollectID())) {
                productItemRemoveModels.add(itemModel);
            }
        }

        if (batchDeleteCollectApi == null) {
            batchDeleteCollectApi = new BatchDeleteCollectApi(delListener, (RxAppCompatActivity) mContext);
        }
        batchDeleteCollectApi.setParam(collectID);
        HttpManager.getInstance(mContext).doHttpDeal(batchDeleteCollectApi);
    }

    private void delTrack(String goodsId) {
        List<String> idList = new ArrayList<>();
        idList.add(goodsId);
        delTrackList(idList);
    }

    /**
     * History deletes are local and synchronous: matching rows are collected, removed from the
     * database by goods ID, and then the same 20-row rule applies; for example deleting 3 of 15
     * rows reloads page 0 from the database.
     */
    private void delTrackList(List<String> goodsIdList) {
        if (CollectionUtil.isEmpty(goodsIdList)) return;

        trackInfoRemoveModels.clear();
        for (TrackInfo track : trackAdapter.getmDatas()) {
            if (goodsIdList.contains(track.getGoodsId())) {
                trackInfoRemoveModels.add(track);
            }
        }
        TrackDBUtil.getInstance(mContext).deleteByKeys(goodsIdList);
        if (trackAdapter.getItemCount() > 20) {
            trackAdapter.removeAll(trackInfoRemoveModels);
        } else {
            getTrackData(true);
        }
    }

    /**
     * Load-more continues from the current pageIndex without resetting it.
     */
    @Override
    public void onLoadMore() {
        if (pageType == 0) {
            getData(false);
        } else if (pageType == 2) {
            getTrackData(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight delete or page request when the fragment is destroyed.
        HttpManager.getInstance(mContext).cancel(batchDeleteCollectApi);
        HttpManager.getInstance(mContext).cancel(queryCollectListByPageApi);
    }

    /**
     * Pull-to-refresh always reloads from page 0 in the current mode.
     */
    @Override
    public void onRefresh() {
        if (pageType == 0) {//商品收藏
            getData(true);
        } else if (pageType == 2) {//浏览足迹
            getTrackData(true);
        }
    }
}
