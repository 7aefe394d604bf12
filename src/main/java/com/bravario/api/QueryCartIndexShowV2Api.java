/*
 * Loads a user's cart from "Cart/QueryCartIndexShowV2". Parameters go through the inherited
 * addParam and getParamMap rather than a ParamMap created in this class.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCartIndexShowV2Service;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryCartIndexShowV2Api extends BaseApi {

    public QueryCartIndexShowV2Api(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String UserID) {
        // setParam must run before getObservable, which reads back what is added here.
        addParam("UserID",UserID);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCartIndexShowV2Service apiService = retrofit.create(QueryCartIndexShowV2Service.class);
        return apiService.queryCartIndexShow(getApiUrl("Cart/QueryCartIndexShowV2"), getParamMap());
    }

}
