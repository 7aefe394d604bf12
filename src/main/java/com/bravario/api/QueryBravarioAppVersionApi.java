/*
 * Builds the request that fetches the app's version record from the server. The Retrofit instance
 * passed in creates the service proxy, and the path APK/BravarioAppVersion is resolved through
 * getApiUrl with no parameters.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryBravarioAppVersionService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @描述 查询更新版本接口
 */
public class QueryBravarioAppVersionApi extends BaseApi {

    public QueryBravarioAppVersionApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryBravarioAppVersionService service = retrofit.create(QueryBravarioAppVersionService.class);
        return service.query(getApiUrl("APK/BravarioAppVersion"));
    }
}
