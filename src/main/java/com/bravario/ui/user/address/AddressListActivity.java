/*
 * Shows the user's saved addresses in a pull-to-refresh list and, when launched with the boolean
 * extra "param" set to true, returns the tapped address to the caller instead of opening the
 * editor. Every resume and every pull sends the same QueryUserAddressApi with the user ID from the
 * application object through HttpManager. Its listener fills or refreshes the list on status 1,
 * shows the server message otherwise, and offers a retry only when no list has loaded yet. The
 * adapter and its click handlers are built on the first successful load, and later loads only swap
 * its data.
 */
package com.bravario.ui.user.address;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.AddressAdapter;
import com.bravario.api.QueryUserAddressApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.AddressModel;
import com.bravario.model.BaseListResModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.main_rv)
    RecyclerView mainRv;
    @BindView(R.id.add_address_tvbtn)
    TextView addAddressTvbtn;

    /**
     * Last list handed to the adapter; it stays null until the first successful load, and onError
     * checks it to decide whether to show the retry view.
     */
    private List<AddressModel> modelList;
    private AddressAdapter addressAdapter;
    private QueryUserAddressApi queryUserAddressApi;

    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;

    /**
     * Read once from the launch intent; true means a row tap picks an address and returns it
     * rather than opening the editor.
     */
    private boolean isSelectMode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initViewsAndEvents() {
        // The request object is created once and reused by every getData call, so onDestroy can
        // cancel it by the same reference.
        queryUserAddressApi = new QueryUserAddressApi(addressListener,((RxAppCompatActivity) mActivity));
        isSelectMode = getIntent().getBooleanExtra("param", false);
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addAddressTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null opens the editor for a new address; because onResume reloads the
                // list, the new entry shows up on return.
                ActivityManager.getInstance().showAddressEditActivity(mActivity,null);
            }
        });
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViewsAndEvents refreshes the list on the first display
        // and after every return from the editor.
        getData();
    }

    private void getData() {
        showLoadingBar();
        // The user ID is set just before each send, so each request carries the value current at
        // that moment.
        queryUserAddressApi.setParam(TeamaxApplication.getInstance().getUserID());
        HttpManager.getInstance(mActivity).doHttpDeal(queryUserAddressApi);
    }

    private HttpOnNextListener<BaseListResModel<AddressModel>> addressListener = new HttpOnNextListener<BaseListResModel<AddressModel>>() {
        @Override
        public void onNext(BaseListResModel<AddressModel> modelBaseListResModel) {
            // Only status 1 goes to fillData; any other status hides the list and shows the
            // server's message.
            if (modelBaseListResModel.getStatus() == 1){
                fillData(modelBaseListResModel.getResult());
            }else{
                mainRv.setVisibility(View.GONE);
                showNoData(modelBaseListResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The retry view appears only when nothing has been shown yet; if an earlier load
            // filled the list, that list stays on screen.
            if (CollectionUtil.isEmpty(modelList))
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    getData();
                }
            });
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clears the hint view and stops the pull-to-refresh spinner once the request
            // completes.
            hideHintView();
            swipeLayout.setRefreshing(false);
        }
    };

    private void fillData(List<AddressModel> list) {
        // An empty result is replaced by a new empty ArrayList, so the adapter always gets a list
        // and the screen shows no rows.
        if (CollectionUtil.isEmpty(list)) {
            list = new ArrayList<>();
        }
        this.modelList = list;
        mainRv.setVisibility(View.VISIBLE);
        // First load only: build the adapter, layout manager, divider and click handlers;
        // addItemDecoration adds another divider on each call, so later loads just refresh the
        // adapter.
        if (addressAdapter == null) {
            addressAdapter = new AddressAdapter(modelList, mActivity);
            mainRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mainRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list7dp_f2f2f2, false));
            mainRv.setAdapter(addressAdapter);
            addressAdapter.setOnAddressClickListener(new AddressAdapter.OnAddressClickListener() {
                @Override
                public void onEdit(AddressModel model) {
                    ActivityManager.getInstance().showAddressEditActivity(mActivity,model);
                }

                @Override
                public void onItemClick(AddressModel addressModel) {
                    // In select mode a tap ends the screen with that address; otherwise it opens
                    // the editor exactly as the edit action does.
                    if (isSelectMode){
                        selectAddress(addressModel);
                    }else
                    ActivityManager.getInstance().showAddressEditActivity(mActivity,addressModel);
                }
            });
        } else {
            addressAdapter.refresh(modelList);
        }
    }

    /**
     * 选择地址
     * @param addressModel
     */
    private void selectAddress(AddressModel addressModel) {
        // Reuses the launching intent as the result, so the caller reads the chosen address under
        // "addressModel" with RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra("addressModel",addressModel);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the shared request object through the same HttpManager that sent it.
        HttpManager.getInstance(mActivity).cancel(queryUserAddressApi);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh takes the normal load path; the spinner is stopped in the listener's
        // onComplete.
        getData();
    }
}
