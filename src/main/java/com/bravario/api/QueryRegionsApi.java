/*
 * Requests the region list from Regions/QueryRegions. It takes no inputs, so constructing it with
 * a listener and an activity is enough before getObservable is called.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryRegionsService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @描述 查询地区
 */
public class QueryRegionsApi extends BaseApi {
    public QueryRegionsApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryRegionsService service = retrofit.create(QueryRegionsService.class);
        return service.queryRegions(getApiUrl("Regions/QueryRegions"));
    }
}
