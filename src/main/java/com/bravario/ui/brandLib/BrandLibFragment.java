/*
 * Shows the brand library as a three-column grid. getData shows a loading bar and sends the
 * all-brands request through HttpManager, and brandListener turns the reply into the grid, a
 * no-data hint or a retry prompt. The request object is built in initViewsAndEvents with the
 * hosting activity, so that must run before getData, and the request is cancelled in onDestroy.
 * Tapping a cell opens the brand story screen for that item's brand ID.
 */
package com.bravario.ui.brandLib;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.BrandLibAdapter;
import com.bravario.api.QueryAllBrandsApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.StatusBarUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BrandLibItemModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 品牌库
 */
public class BrandLibFragment extends BaseFragment {

    @BindView(R.id.brand_lib_rv)
    RecyclerView brandLibRv;

    private BrandLibAdapter adapter;
    private QueryAllBrandsApi queryAllBrandsApi;

    /**
     * Status 1 means success, and the list goes to fillData; any other status shows the server's
     * message as the no-data hint.
     */
    private HttpOnNextListener<BaseListResModel<BrandLibItemModel>> brandListener =
            new HttpOnNextListener<BaseListResModel<BrandLibItemModel>>() {
                @Override
                public void onNext(BaseListResModel<BrandLibItemModel> brandLibResModels) {
                    if (brandLibResModels.getStatus() == 1) {
                        fillData(brandLibResModels.getResult());
                    } else {
                        showNoData(brandLibResModels.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the timeout view offers a retry that reruns getData, which shows
                    // the loading bar again and resends the same request object.
                    showTimeout(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoadingBar();
                }
            };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_brand_lib;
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
    protected void initViewsAndEvents() {
        // Sizes the status-bar spacer to the device's status bar height; the cast needs the
        // spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        statusBarView.setLayoutParams(layoutParams);
        // The cast needs the fragment's context to be an RxAppCompatActivity.
        queryAllBrandsApi = new QueryAllBrandsApi(brandListener, (RxAppCompatActivity) mContext);
    }

    public void getData() {
        showLoadingBar();
        HttpManager.getInstance(mContext).doHttpDeal(queryAllBrandsApi);
    }

    private void fillData(List<BrandLibItemModel> models) {
        // When CollectionUtil reports the list empty, returns without touching the grid.
        if (CollectionUtil.isEmpty(models)) {
            return;
        }
        // Each call builds a new adapter and layout manager, replacing whatever the grid showed
        // before.
        adapter = new BrandLibAdapter(models, mContext);
        brandLibRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        brandLibRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<BrandLibItemModel>() {
            @Override
            public void onItemClick(BrandLibItemModel brandLibItemModel, int i) {
                ActivityManager.getInstance().
                        showBrandStoryActivity(mContext, brandLibItemModel.getBrandID());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the brand request after the base class teardown.
        HttpManager.getInstance(mContext).cancel(queryAllBrandsApi);
    }
}
