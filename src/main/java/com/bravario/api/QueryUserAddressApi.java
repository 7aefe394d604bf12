/*
 * Fetches a user's saved addresses. setParam replaces paramMap with one holding only UserID, and
 * getObservable sends that map to UserAddress/QueryUserAddress.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryUserAddressService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询用户地址
 */
public class QueryUserAddressApi extends BaseApi {
    public QueryUserAddressApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    /**
     * Creating a new ParamMap drops anything set earlier, so calling this again for another user
     * leaves no stale keys.
     */
    public void setParam(String userId) {
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryUserAddressService service = retrofit.create(QueryUserAddressService.class);
        return service.queryUserAddress(getApiUrl("UserAddress/QueryUserAddress")
                , paramMap.getParamMap());
    }

}
