/*
 * Sets the user's payment password. setParam puts the signed-in user's ID, the password and its
 * repeat into a new ParamMap, and getObservable sends that map to the set-pay-password endpoint.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.SetPayPasswordService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 设置支付密码
 */
public class SetPayPasswordApi extends BaseApi {

    public SetPayPasswordApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String password, String rePassword) {
        paramMap = new ParamMap();
        paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        // Both values are passed through unchanged; nothing here compares password with
        // rePassword.
        paramMap.put("Password", password);
        paramMap.put("RePassword", rePassword);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        SetPayPasswordService service = retrofit.create(SetPayPasswordService.class);
        return service.set(getApiUrl("Users/SetPayPassword"),paramMap.getParamMap());
    }
}
