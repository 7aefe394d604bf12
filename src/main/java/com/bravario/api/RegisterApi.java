/*
 * Registers a new store account. setParam packs the store, owner, login and region values into a
 * fresh ParamMap held in this class's own paramMap field, and getObservable sends that map's
 * contents to the registration endpoint. setParam must therefore run first; until it does the
 * field is null and getObservable throws NullPointerException.
 */
package com.bravario.api;

import com.bravario.api.inter.RegisterService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 注册
 */
public class RegisterApi extends BaseApi {

    /**
     * Declared here, so it hides the paramMap inherited from BaseApi, and both setParam and
     * getObservable in this class read and write this one.
     */
    ParamMap paramMap;

    public RegisterApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String storeName,
                         String address,
                         int storeNumber,
                         String cantonId,
                         String realName,
                         String loginPhone,
                         String password,
                         String verifyCodeNum,
                         int isAgree,
                         int proviceId,
                         int cityId,
                         int districtId,
                         String provice,
                         String city,
                         String district) {
        // A new map on each call, so calling setParam again replaces every earlier value instead
        // of merging with it.
        paramMap = new ParamMap();
        paramMap.put("StoreName", storeName);
        paramMap.put("Address", address);
        // The single address argument is sent twice, under both Address and ReceivingAddress.
        paramMap.put("ReceivingAddress", address);
        paramMap.put("RealName", realName);
        paramMap.put("LoginPhone", loginPhone);
        paramMap.put("Password", password);
        paramMap.put("VerifyCodeNum", verifyCodeNum);
        // Region IDs and names travel as separate keys, the IDs as ints and the names as strings,
        // just as the caller passes them.
        paramMap.put("ProvinceID", proviceId);
        paramMap.put("CityID", cityId);
        paramMap.put("DistrictID", districtId);
        paramMap.put("Province", provice);
        paramMap.put("City", city);
        paramMap.put("District", district);
        // IsAgree goes as the raw int from the caller; no check is made here.
        paramMap.put("IsAgree", isAgree);

    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        String url = getApiUrl("Users/UserRegister");
        RegisterService service = retrofit.create(RegisterService.class);
        return service.register(url, paramMap.getParamMap());
    }
}
