/*
 * Loads the order-center view for a chosen address and coupon. setParam stores the user, address
 * and coupon IDs through addParam, and getObservable sends those parameters to
 * Trade/TradeCenterIndexShowByAddress.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryTradeCenterIndexShowByAddressService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 根据地址查询订单
 */
public class QueryTradeCenterIndexShowByAddressApi extends BaseApi {
    public QueryTradeCenterIndexShowByAddressApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    /**
     * Key spelling differs per field (id, addressID and CouponID) and must match what the server
     * reads. All three are added regardless of their values.
     */
    public void setParam(String userId, String addressId, String couponId) {
        addParam("id", userId);
        addParam("addressID", addressId);
        addParam("CouponID", couponId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryTradeCenterIndexShowByAddressService service = retrofit.create(QueryTradeCenterIndexShowByAddressService.class);
        return service.query(getApiUrl("Trade/TradeCenterIndexShowByAddress")
                , getParamMap());
    }

}
