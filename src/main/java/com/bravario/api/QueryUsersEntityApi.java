/*
 * Requests the profile of the signed-in user, reading the user ID from the TeamaxApplication
 * singleton at request time, so no setParam call is needed before getObservable.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryUsersEntityService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 获取用户信息
 */
public class QueryUsersEntityApi extends BaseApi {

    public QueryUsersEntityApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Read when the observable is built, so it reflects whichever user is signed in at that
        // moment.
        String userId = TeamaxApplication.getInstance().getUserID();
        QueryUsersEntityService service = retrofit.create(QueryUsersEntityService.class);

        // Unlike the path-style requests, the ID goes inside the getApiUrl argument as an id query
        // parameter: user "42" gives getApiUrl("Users/MobileSingle?id=42").
        return service.queryUsersEntity(getApiUrl("Users/MobileSingle?id=" + userId));
    }
}
