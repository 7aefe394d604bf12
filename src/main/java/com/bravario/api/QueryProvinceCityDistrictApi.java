/*
 * Requests the province, city and district data from Scripts/shop_js/city.js. It takes no
 * parameters, so getObservable can be called right after construction.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryProvinceCityDistrictService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryProvinceCityDistrictApi extends BaseApi {
    public QueryProvinceCityDistrictApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryProvinceCityDistrictService httpService = retrofit.create(QueryProvinceCityDistrictService.class);
        // This call uses the two-argument getApiUrl with false, and the path names a script file
        // rather than a controller action like the other requests.
        return httpService.query(getApiUrl("Scripts/shop_js/city.js", false));
    }
}
