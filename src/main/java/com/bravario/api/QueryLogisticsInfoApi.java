/*
 * Requests logistics tracking information for one record. setParam stores the ID in a field, and
 * getObservable appends it to the Trade/QueryLogisticsInfo/ path.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryLogisticsInfoService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryLogisticsInfoApi extends BaseApi {
    private String id;

    public QueryLogisticsInfoApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }


    public void setParam(String id) {
        // Stored without checks; it is used only as a path segment.
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryLogisticsInfoService httpService = retrofit.create(QueryLogisticsInfoService.class);
        // The ID is concatenated directly into the URL, so an id that was never set becomes the
        // text null.
        return httpService.query(getApiUrl("Trade/QueryLogisticsInfo/") + id);
    }
}
