/*
 * Queries "Brands/QueryBrandsByRegionGoods" for the brands of one region. setParam puts RegionID
 * into a fresh ParamMap, and getObservable sends that map with the user fields getParamMap adds,
 * so setParam must run first.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryBrandsByRegionGoodsService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryBrandsByRegionGoodsApi extends BaseApi {

    public QueryBrandsByRegionGoodsApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(int RegionID) {
        // Each call replaces the map, so only the latest region is sent.
        paramMap = new ParamMap();
        paramMap.put("RegionID", RegionID);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryBrandsByRegionGoodsService apis = retrofit.create(QueryBrandsByRegionGoodsService.class);
        return apis.queryBrandsByRegionGoods(getApiUrl("Brands/QueryBrandsByRegionGoods"), paramMap.getParamMap());
    }
}
