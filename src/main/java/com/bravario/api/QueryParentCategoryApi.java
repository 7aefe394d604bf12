/*
 * Requests the top-level shop categories from Shop/QueryParentCategory. There is no setParam;
 * getObservable builds its own map on each call, so the request needs no preparation after
 * construction.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryParentCategoryService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryParentCategoryApi extends BaseApi {
    public QueryParentCategoryApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }
    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A new map is built inside getObservable, so each call sends only IsShow 1, whatever the
        // map held before.
        paramMap=new ParamMap();
        paramMap.put("IsShow", 1);
        QueryParentCategoryService httpService = retrofit.create(QueryParentCategoryService.class);
        return httpService.queryParentCategory(getApiUrl("Shop/QueryParentCategory"), paramMap.getParamMap());
    }
}
