/*
 * Loads the current user's profile with one request and shows it as label and value rows.
 * initViewsAndEvents wires the back button, creates the API with this screen's listener and calls
 * getData. onNext builds the rows on success or shows the server message otherwise. onError shows
 * a timeout view whose click calls getData again, and onDestroy cancels the request.
 */
package com.bravario.ui.user;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.MemberInfoAdapter;
import com.bravario.api.QueryUsersEntityApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.MemberInfoModel;
import com.bravario.model.UsersEntityModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.main_rv)
    RecyclerView mainRv;

    private QueryUsersEntityApi queryUsersEntityApi;

    private HttpOnNextListener<BaseObjectResModel<UsersEntityModel>> httpOnNextListener = new HttpOnNextListener<BaseObjectResModel<UsersEntityModel>>() {
        @Override
        public void onNext(BaseObjectResModel<UsersEntityModel> baseObjectResModel) {
            // Status 1 is success; any other status passes the response message to showNoData
            // instead of building rows.
            if (baseObjectResModel.getStatus() == 1) {
                fillData(baseObjectResModel.getResult());
            } else {
                showNoData(baseObjectResModel.getMsg());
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
        return R.layout.activity_member_info;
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
     * A null model leaves the list as it was. A new adapter and layout manager are set on each
     * call, so a repeated load replaces the rows rather than adding to them.
     */
    private void fillData(UsersEntityModel model) {
        if (model != null) {
            List<MemberInfoModel> list = new ArrayList<>();
            list.add(new MemberInfoModel("用户名", model.getUserName()));
            list.add(new MemberInfoModel("真实姓名", model.getRealName()));
            list.add(new MemberInfoModel("手机号码", model.getPhone()));
            list.add(new MemberInfoModel("座机号码", model.getTelPhone()));
            String birthDay = model.getBirthDay();
            list.add(new MemberInfoModel("生日", birthDay));
            // A sex code of 1 or 2 picks one of the two labels; any other value, such as 0, shows
            // an empty value.
            String sex = "";
            if (model.getSex() == 1) {
                sex = "男";
            } else if (model.getSex() == 2) {
                sex = "女";
            }
            list.add(new MemberInfoModel("性别", sex));
            list.add(new MemberInfoModel("QQ", model.getQQ()));
            // Province, city and district are joined with single spaces; a null part is formatted
            // as the text null.
            String fullAddress = String.format("%s %s %s", model.getProvince(), model.getCity(), model.getDistrict());
            list.add(new MemberInfoModel("地址信息", fullAddress));
            list.add(new MemberInfoModel("详细地址", model.getAddress()));
            MemberInfoAdapter adapter = new MemberInfoAdapter(list, mActivity);
            mainRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mainRv.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the profile request after the base teardown, using the same API object that
        // getData sent.
        HttpManager.getInstance(mActivity).cancel(queryUsersEntityApi);
    }
}
