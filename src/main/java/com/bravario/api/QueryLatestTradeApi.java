/*
 * Requests the latest trade from Trade/QueryLatestTrade. It takes no parameters, so getObservable
 * can be called right after construction.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryLatestTradeService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryLatestTradeApi extends BaseApi {
    public QueryLatestTradeApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryLatestTradeService httpService = retrofit.create(QueryLatestTradeService.class);
        // Only the URL is passed; no parameter map is built or sent.
        return httpService.query(getApiUrl("Trade/QueryLatestTrade"));
    }
}
