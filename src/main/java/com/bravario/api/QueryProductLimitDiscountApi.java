/*
 * Requests the limited-time discount for one product of a goods item. setParam stores both IDs in
 * fields. getObservable then formats them into the LimitDiscount/QueryProductLimitDiscount query
 * string instead of sending a parameter map.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryProductLimitDiscountService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryProductLimitDiscountApi extends BaseApi {
    private String goodsID;
    private String productID;

    public QueryProductLimitDiscountApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String goodsID,String productID) {
        this.goodsID = goodsID;
        this.productID = productID;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryProductLimitDiscountService httpService = retrofit.create(QueryProductLimitDiscountService.class);
        // String.format inserts both values as they are: ("12", "34") gives
        // goodsID=12&productID=34, and a value that was never set appears as null. The IDs must
        // already be valid in a URL.
        return httpService.query(getApiUrl(String.format("LimitDiscount/QueryProductLimitDiscount?goodsID=%s&productID=%s",goodsID, productID)));
    }
}
