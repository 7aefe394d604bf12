/*
 * Loads the full brand list from "Brands/QueryAllBrands". No parameter map is sent, so nothing
 * from ParamMap goes with this request, including the user fields that getParamMap would add.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryAllBrandsService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * <p>
 * 查询商品品牌集合
 */
public class QueryAllBrandsApi extends BaseApi {

    public QueryAllBrandsApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryAllBrandsService apiService = retrofit.create(QueryAllBrandsService.class);
        return apiService.queryAllBrands(getApiUrl("Brands/QueryAllBrands"));
    }

}
