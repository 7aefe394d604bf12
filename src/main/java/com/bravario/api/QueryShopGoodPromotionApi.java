/*
 * Queries promotions for one shop item, placing the goods ID as the last path segment of
 * SalesPromotion/QueryShopGoodPromotion.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryShopGoodPromotionService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryShopGoodPromotionApi extends BaseApi {
    private String goodsId;

    public QueryShopGoodPromotionApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryShopGoodPromotionService service = retrofit.create(QueryShopGoodPromotionService.class);
        // String.format with %s turns a null goodsId into the text null, so setParam should be
        // called before the request is built.
        return service.query(getApiUrl("SalesPromotion/QueryShopGoodPromotion/" + String.format("%s",goodsId)));
    }

    public void setParam(String goodsId) {
        this.goodsId = goodsId;
    }
}
