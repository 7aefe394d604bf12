/*
 * Fetches a user's cart item count from "Cart/CartCount". setParam builds a fresh ParamMap holding
 * UserID, and getObservable sends it with the other user fields getParamMap adds, so setParam must
 * run first.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCartCountService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * <p>
 * 查询购物车商品数量
 */
public class QueryCartCountApi extends BaseApi {

    public QueryCartCountApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String UserID) {
        paramMap = new ParamMap();
        // A null UserID becomes "". Because the key is then present, getParamMap does not replace
        // it with the application's ID.
        paramMap.put("UserID", UserID);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCartCountService apiService = retrofit.create(QueryCartCountService.class);
        return apiService.queryCart(getApiUrl("Cart/CartCount"), paramMap.getParamMap());
    }

}
