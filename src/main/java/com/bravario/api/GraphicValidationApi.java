/*
 * Requests an image code from "/Tools/CreateImageCode_Sms" with no parameters, so there is no
 * setParam.
 */
package com.bravario.api;

import com.bravario.api.inter.GraphicValidationService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GraphicValidationApi extends BaseApi {

    public GraphicValidationApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        GraphicValidationService apiService = retrofit.create(GraphicValidationService.class);
        // Unlike the other requests here, this path starts with a slash and getApiUrl receives a
        // second argument, false.
        return apiService.query(getApiUrl("/Tools/CreateImageCode_Sms",false));
    }
}
