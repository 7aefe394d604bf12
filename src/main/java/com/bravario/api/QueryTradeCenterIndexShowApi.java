/*
 * Loads the order-center view for a user, which the class comment ties to the default address, by
 * appending the user ID to Trade/TradeCenterIndexShow/.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryTradeCenterIndexShowService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询订单中心（默认地址）
 */
public class QueryTradeCenterIndexShowApi extends BaseApi {
    private String userId;

    public QueryTradeCenterIndexShowApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    public void setParam(String userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryTradeCenterIndexShowService service = retrofit.create(QueryTradeCenterIndexShowService.class);
        // The ID is appended after getApiUrl resolves the path. If setParam was skipped, the text
        // null is appended instead.
        return service.query(getApiUrl("Trade/TradeCenterIndexShow/") + userId);
    }

}
