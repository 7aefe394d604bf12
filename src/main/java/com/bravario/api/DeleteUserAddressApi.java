/*
 * Removes one saved address by posting UserID and the int AddressID to
 * UserAddress/DeleteUserAddress; getObservable reads the map from setParam, so setParam must come
 * first.
 */
package com.bravario.api;

import com.bravario.api.inter.DeleteUserAddressService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DeleteUserAddressApi extends BaseApi {
    public DeleteUserAddressApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String UserID, int AddressID) {
        // Each call makes a new ParamMap, so calling setParam again for another address replaces
        // the previous pair rather than adding to it.
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
        paramMap.put("AddressID",AddressID);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        DeleteUserAddressService service=retrofit.create(DeleteUserAddressService.class);
        return service.deleteUserAddress(getApiUrl("UserAddress/DeleteUserAddress"), paramMap.getParamMap());
    }
}
