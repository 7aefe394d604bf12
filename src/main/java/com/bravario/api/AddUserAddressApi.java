/*
 * Collects one delivery address for a user into a fresh parameter map and sends it to
 * UserAddress/Add through the Retrofit service; setParam must be called before getObservable,
 * which reads that map.
 */
package com.bravario.api;

import com.bravario.api.inter.AddUserAddressService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class AddUserAddressApi extends BaseApi {

    public AddUserAddressApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String userId, String consignee, String phone, String province, int provinceId,
                         String city, int cityId, String district, int districtId, String address, String postCode, int isdefault) {
        // Region names and their numeric IDs go out as separate keys, so the caller must keep each
        // name matched with its ID; postCode is sent as ZipCode.
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("Consignee", consignee);
        paramMap.put("Phone", phone);
        paramMap.put("Province", province);
        paramMap.put("ProvinceID", provinceId);
        paramMap.put("City", city);
        paramMap.put("CityID", cityId);
        paramMap.put("District", district);
        paramMap.put("DistrictID", districtId);
        paramMap.put("Address", address);
        paramMap.put("ZipCode", postCode);
        // isdefault is an int passed straight through as IsDefault, and no value is checked here.
        paramMap.put("IsDefault", isdefault);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        AddUserAddressService service=retrofit.create(AddUserAddressService.class);
        return service.addUserAddress(getApiUrl("UserAddress/Add"), paramMap.getParamMap());
    }
}
