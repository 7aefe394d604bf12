/*
 * Counts the current user's orders by status, appending the user ID held by TeamaxApplication to
 * Trade/QueryTradeStatusCount/.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryTradeStatusCountService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 统计订单状态
 */
public class QueryTradeStatusCountApi extends BaseApi{
    public QueryTradeStatusCountApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryTradeStatusCountService service = retrofit.create(QueryTradeStatusCountService.class);
        // The ID is read when the request is built, so it reflects whoever is signed in at that
        // moment; there is no setter.
        return service.query(getApiUrl("Trade/QueryTradeStatusCount/")+ TeamaxApplication.getInstance().getUserID());
    }
}
