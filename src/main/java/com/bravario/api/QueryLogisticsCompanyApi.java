/*
 * Requests the list of logistics companies from Trade/QueryLogistics. There is no setParam, and
 * getObservable sends only the URL, so the request needs no preparation after construction.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryLogisticsCompanyService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryLogisticsCompanyApi extends BaseApi {
    public QueryLogisticsCompanyApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryLogisticsCompanyService httpService = retrofit.create(QueryLogisticsCompanyService.class);
        // The service call takes the URL alone; no parameter map is involved.
        return httpService.query(getApiUrl("Trade/QueryLogistics"));
    }
}
