/*
 * Posts login credentials to "Users/UserLogin". setParam builds the request body and must be
 * called before getObservable, which reads paramMap.
 */
package com.bravario.api;

import com.bravario.api.inter.LoginService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * <p>
 * 登录接口
 */
public class LoginApi extends BaseApi {

    public LoginApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     * 设置参数
     */
    public void setParam(String UserLoginText, String Password,String Ver) {
        // Each call starts a new map, so a retry with other credentials keeps nothing from the
        // previous attempt.
        paramMap = new ParamMap();
        paramMap.put("UserLoginText", UserLoginText);
        paramMap.put("Password", Password);
        paramMap.put("LastLoginAndroidVer", Ver);
        // CheckCode is filled with the same login text as UserLoginText, not with a separate
        // value.
        paramMap.put("CheckCode", UserLoginText);

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        LoginService apiService = retrofit.create(LoginService.class);
        return apiService.login(getApiUrl("Users/UserLogin"), paramMap.getParamMap());
    }

}
