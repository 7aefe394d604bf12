/*
 * Loads banners of one type. setParam stores the type in paramMap and getObservable reads it back
 * to build the query string, so setParam must come first.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryBannerService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * <p>
 * 查询轮播图
 */
public class QueryBannerApi extends BaseApi {

    public QueryBannerApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(int type) {
        paramMap = new ParamMap();
        paramMap.put("Type", type);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryBannerService apiService = retrofit.create(QueryBannerService.class);
        // Only Type is used here; the user fields that getParamMap adds stay in the map but are
        // not sent. Example: type 2 yields the result of getApiUrl("Banners/Query?type=") followed
        // by "2".
        return apiService.queryBanner(getApiUrl("Banners/Query?type=") + paramMap.getParamMap().get("Type"));
    }


}
