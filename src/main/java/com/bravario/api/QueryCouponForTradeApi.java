/*
 * Asks "Coupon/QueryForTrade" for coupons matching a trade's goods IDs, user, price type and total
 * price. Parameters go through the inherited addParam and getParamMap, so setParam must run before
 * getObservable.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCouponForTradeService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class QueryCouponForTradeApi extends BaseApi {

    public QueryCouponForTradeApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(List<String> goodsIDs,String userId, int priceType, double totalPrice) {
        addParam("GoodsIDs",goodsIDs);
        addParam("UserID",userId);
        addParam("PriceType",priceType);
        // The unusable-coupon request sends the same four keys; only the path and the service
        // interface differ there.
        addParam("TotalPrice",totalPrice);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCouponForTradeService apiService = retrofit.create(QueryCouponForTradeService.class);
        return apiService.query(getApiUrl("Coupon/QueryForTrade"), getParamMap());
    }
}
