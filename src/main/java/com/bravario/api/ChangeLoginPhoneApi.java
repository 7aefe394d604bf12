package com.bravario.api;

import com.bravario.api.inter.ChangeLoginPhoneService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ChangeLoginPhoneApi extends BaseApi {

    public ChangeLoginPhoneApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    /**
     * Each call builds a new ParamMap holding only UserID, LoginPhone and VerifyCodeNum. The number
     * is sent as given, with no format check here.
     */
    public void setParam(String userId, String LoginPhone, String verifyCodeNum) {
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("LoginPhone", LoginPhone);
        paramMap.put("VerifyCodeNum", verifyCodeNum);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ChangeLoginPhoneService service=retrofit.create(ChangeLoginPhoneService.class);
        return service.change(getApiUrl("Users/ChangeLoginPhone"), paramMap.getParamMap());
    }
}
