/*
 * Sends a login phone and a new password to Users/UserForgetPasswordUpdate. setParam must be
 * called first, because getObservable reads the paramMap that setParam creates.
 */
package com.bravario.api;

import com.bravario.api.inter.UpdateUserForgetPasswordService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class UpdateUserForgetPasswordApi extends BaseApi {

    public UpdateUserForgetPasswordApi(HttpOnNextListener onNextListener,
                                       RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
    }

    public void setParam(String LoginPhone, String NewPassword) {
        // Recreated on each call, so only the phone and password from the latest setParam call are
        // sent.
        paramMap = new ParamMap();
        paramMap.put("LoginPhone", LoginPhone);
        paramMap.put("NewPassword", NewPassword);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(UpdateUserForgetPasswordService.class).update(getApiUrl("Users/UserForgetPasswordUpdate"), paramMap.getParamMap());
    }
}
