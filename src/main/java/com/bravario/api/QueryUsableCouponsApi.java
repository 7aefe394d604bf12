/*
 * Lists the coupons usable for a purchase by sending a GoodsIDs entry through the base-class
 * parameter map to Coupon/QueryUsableCoupons.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryUsableCouponsService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.Arrays;

import retrofit2.Retrofit;

/**
 * 查询可使用的优惠券
 */

public class QueryUsableCouponsApi extends BaseApi {
    public QueryUsableCouponsApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }
    /**
     * Arrays.asList wraps the single ID in a one-element, fixed-size list, so the value is a list
     * even for one item. A null ID becomes a list holding null.
     */
    public void setParam(String goodsId) {
       addParam("GoodsIDs",Arrays.asList(goodsId));
    }
    /**
     * Sends whatever addParam has stored; setParam puts the goods ID list under GoodsIDs.
     */
    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryUsableCouponsService service = retrofit.create(QueryUsableCouponsService.class);
        return service.QueryUsableCoupons(getApiUrl("Coupon" +
                "/QueryUsableCoupons"),getParamMap());
    }

}
