/*
 * Sends the same four trade parameters as the usable-coupon request, but to
 * "Coupon/QueryTradeUnusable" through QueryCouponForTradeUnusableService. Parameters are added
 * with the inherited addParam and read back with getParamMap, so setParam must come first.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCouponForTradeUnusableService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class QueryCouponForTradeUnsableApi extends BaseApi {

    public QueryCouponForTradeUnsableApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     * goodsIDs is handed to addParam as a List rather than joined into a string, and priceType and
     * totalPrice keep their numeric types.
     */
    public void setParam(List<String> goodsIDs,String userId, int priceType, double totalPrice) {
        addParam("GoodsIDs",goodsIDs);
        addParam("UserID",userId);
        addParam("PriceType",priceType);
        addParam("TotalPrice",totalPrice);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCouponForTradeUnusableService apiService = retrofit.create(QueryCouponForTradeUnusableService.class);
        return apiService.query(getApiUrl("Coupon/QueryTradeUnusable"), getParamMap());
    }
}
