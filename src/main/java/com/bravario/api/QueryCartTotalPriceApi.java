/*
 * Asks "Cart/QueryCartTotalPrice" for the total of the selected cart goods. setParam puts the user
 * ID and the CommitGoodsModel list into a fresh ParamMap, and getObservable sends that map after
 * getParamMap adds the remaining user fields.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCartTotalPriceService;
import com.bravario.model.CommitGoodsModel;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * <p>
 * 查询购物车总价
 */
public class QueryCartTotalPriceApi extends BaseApi {

    public QueryCartTotalPriceApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String UserID,List<CommitGoodsModel> GoodsList) {
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
        // The list reference itself is stored, not a copy, so changes made to the list before
        // getObservable runs are carried along. A null list becomes "".
        paramMap.put("GoodsList",GoodsList);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCartTotalPriceService apiService = retrofit.create(QueryCartTotalPriceService.class);
        return apiService.queryCartTotalPrice(getApiUrl("Cart/QueryCartTotalPrice"), paramMap.getParamMap());
    }

}
