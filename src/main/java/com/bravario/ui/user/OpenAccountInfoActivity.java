/*
 * Loads the current user's account details with one request and shows them as label and value rows
 * with dividers. initViewsAndEvents wires the back button, creates the API with this screen's
 * listener and calls getData. onNext builds the rows only on success, and onError shows a timeout
 * view whose click calls getData again. onDestroy cancels the request.
 */
package com.bravario.ui.user;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.OpenAccountInfoAdapter;
import com.bravario.api.QueryUsersEntityApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.OpenAccountInfoModel;
import com.bravario.model.UsersEntityModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OpenAccountInfoActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.main_rv)
    RecyclerView mainRv;

    private QueryUsersEntityApi queryUsersEntityApi;

    private HttpOnNextListener<BaseObjectResModel<UsersEntityModel>> httpOnNextListener = new HttpOnNextListener<BaseObjectResModel<UsersEntityModel>>() {
        @Override
        public void onNext(BaseObjectResModel<UsersEntityModel> baseObjectResModel) {
            // Only status 1 fills the list; any other status shows nothing, while a failed request
            // goes to onError and offers a retry.
            if (baseObjectResModel.getStatus() == 1) {
                fillData(baseObjectResModel.getResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Retry reuses the same API object, so each retry reports back to this same listener.
            showTimeout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_open_account_info;
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(v -> finish());
        queryUsersEntityApi = new QueryUsersEntityApi(httpOnNextListener, (RxAppCompatActivity) mActivity);
        getData();
    }

    private void getData() {
        HttpManager.getInstance(mActivity).doHttpDeal(queryUsersEntityApi);
    }

    /**
     * A null model leaves the list as it was; otherwise the rows are built in a fixed order and a
     * new adapter is set.
     */
    private void fillData(UsersEntityModel model) {
        if (model != null) {
            List<OpenAccountInfoModel> list = new ArrayList<>();
            list.add(new OpenAccountInfoModel("交易会员名", model.getTradeMemBerName()));
            list.add(new OpenAccountInfoModel("联系人姓名", model.getContact()));
            list.add(new OpenAccountInfoModel("联系电话", model.getContactPhone()));
            list.add(new OpenAccountInfoModel("手机号码", model.getPhone()));
            list.add(new OpenAccountInfoModel("联系地址", model.getContactAddr()));
            list.add(new OpenAccountInfoModel("法人姓名", model.getBusinessName()));
            // Only the exact string "10" picks the first type label; any other value, including
            // null, picks the second.
            String papersTypeName = "10".equals(model.getPapersType()) ? "身份证" : "营业执照";
            list.add(new OpenAccountInfoModel("证件类型", papersTypeName));
            list.add(new OpenAccountInfoModel("证件号码", model.getPapersCode()));
            list.add(new OpenAccountInfoModel("电子邮箱", model.getEmail()));
            OpenAccountInfoAdapter adapter = new OpenAccountInfoAdapter(list, mActivity);
            mainRv.setLayoutManager(new LinearLayoutManager(mActivity));
            // Adds a divider between rows from the given drawable; unlike setAdapter, each call
            // adds another decoration rather than replacing one.
            mainRv.addItemDecoration(new DividerItemDecoration(mActivity, RecyclerView.VERTICAL, R.drawable.divider_list1px_dbdbdb_paddingleft_right10dp, false));
            mainRv.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the account request after the base teardown, using the same API object that
        // getData sent.
        HttpManager.getInstance(mActivity).cancel(queryUsersEntityApi);
    }
}
