/*
 * Loads a user's cart contents from "Cart/QueryCartIndexShow", using a ParamMap built in setParam.
 * getObservable must be called after setParam, since it reads that map.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCartIndexShowService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * <p>
 * 查询购物车详情
 */
public class QueryCartIndexShowApi extends BaseApi {

    public QueryCartIndexShowApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String UserID) {
        // Each call starts a new map. The given UserID, even a null one stored as "", keeps
        // getParamMap from filling in the application's ID.
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCartIndexShowService apiService = retrofit.create(QueryCartIndexShowService.class);
        return apiService.queryCartIndexShow(getApiUrl("Cart/QueryCartIndexShow"), paramMap.getParamMap());
    }

}
