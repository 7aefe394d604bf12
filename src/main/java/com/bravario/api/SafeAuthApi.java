/*
 * Checks an SMS code for a phone number. setParam puts the phone and the code into a new ParamMap
 * in the inherited paramMap field, and getObservable sends that map to the code-check endpoint, so
 * setParam has to be called first.
 */
package com.bravario.api;

import com.bravario.api.inter.SafeAuthService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 安全认证
 */
public class SafeAuthApi extends BaseApi {

    public SafeAuthApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String verifyPhone, String verifyCode) {
        // A new map on each call, so a repeated setParam replaces rather than merges earlier
        // values.
        paramMap = new ParamMap();
        paramMap.put("LoginPhone", verifyPhone);
        paramMap.put("VerifyCodeNum", verifyCode);

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        SafeAuthService service = retrofit.create(SafeAuthService.class);
        return service.auth(getApiUrl("SendSmsTemplate/ExpiryCode"), paramMap.getParamMap());
    }
}
