/*
 * Makes one of a user's addresses the default. setParam puts the user and address IDs into the
 * inherited paramMap, and getObservable sends that map to the address-default endpoint.
 */
package com.bravario.api;

import com.bravario.api.inter.SetDefaultUserAddressService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 设置默认地址
 */
public class SetDefaultUserAddressApi extends BaseApi {

    public SetDefaultUserAddressApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String userId,int addressId){
        // Unlike most setParam methods here, this one creates no new ParamMap, so the entries are
        // added to whatever map the inherited field already holds.
        paramMap.put("UserID", userId);
        paramMap.put("AddressID", addressId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        SetDefaultUserAddressService service = retrofit.create(SetDefaultUserAddressService.class);
        return service.setDefault(getApiUrl("UserAddress/SetDefault"), paramMap.getParamMap());
    }
}
