/*
 * Sends an edited shipping address to "UserAddress/Edit". The caller fills the request through
 * setParam, and getObservable then passes the collected fields to the Retrofit service. setParam
 * must come first, because getObservable reads paramMap.
 */
package com.bravario.api;

import com.bravario.api.inter.EditUserAddressService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class EditUserAddressApi extends BaseApi {

    public EditUserAddressApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String UserID,int AddressID,String Consignee,String Phone,String Province,int ProvinceID,String City,int CityID,
                         String District,int DistrictID,String Address,String ZipCode,int IsDefault){
        // A fresh ParamMap is built on each call, so calling setParam again replaces every field
        // from the previous edit instead of merging with it.
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
        paramMap.put("AddressID", AddressID);
        paramMap.put("Consignee", Consignee);
        paramMap.put("Phone", Phone);
        paramMap.put("Province", Province);
        paramMap.put("ProvinceID", ProvinceID);
        paramMap.put("City", City);
        paramMap.put("CityID", CityID);
        paramMap.put("District", District);
        paramMap.put("DistrictID", DistrictID);
        paramMap.put("Address", Address);
        paramMap.put("ZipCode", ZipCode);
        paramMap.put("IsDefault", IsDefault);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        EditUserAddressService apis = retrofit.create(EditUserAddressService.class);
        // getParamMap adds UserRank and IsTeamaxVip from the application when they are absent.
        // UserID was set explicitly above, so the value passed in is kept.
        return apis.editUserAddress(getApiUrl("UserAddress/Edit"), paramMap.getParamMap());
    }
}
