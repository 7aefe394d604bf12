/*
 * Loads one brand by ID. The ID is kept in a field rather than in a ParamMap and is placed in the
 * query string.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryBrandsByIdService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryBrandsByIdApi extends BaseApi {

    /**
     * Stays 0 if setParam is never called, in which case the request asks for id=0.
     */
    private int brandId;

    public QueryBrandsByIdApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(int brandId) {
        this.brandId = brandId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryBrandsByIdService apis = retrofit.create(QueryBrandsByIdService.class);
        // The ID is part of the string passed to getApiUrl; for example, brandId 15 gives
        // "Brands/Single?id=15".
        return apis.queryBrandsById(getApiUrl("Brands/Single?id=" + brandId));
    }
}
