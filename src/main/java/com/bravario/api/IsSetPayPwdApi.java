/*
 * Queries "Users/IsSetPayPwd/" for the user ID held by TeamaxApplication. The ID is read when
 * getObservable runs rather than passed in, so no setParam is needed.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.IsSetPayPwdService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class IsSetPayPwdApi extends BaseApi {

    public IsSetPayPwdApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        IsSetPayPwdService apiService = retrofit.create(IsSetPayPwdService.class);
        // The ID is appended after getApiUrl returns, so it is not part of the string getApiUrl
        // receives.
        return apiService.query(getApiUrl("Users/IsSetPayPwd/") + TeamaxApplication.getInstance().getUserID());
    }
}
