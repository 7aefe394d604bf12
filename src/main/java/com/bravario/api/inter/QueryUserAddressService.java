/*
 * Sends a form-encoded POST with the map entries as fields to a URL the caller builds, and parses
 * the reply into a list wrapper of AddressModel.
 */
package com.bravario.api.inter;

import com.bravario.model.AddressModel;
import com.bravario.model.BaseListResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询用户地址
 */

public interface QueryUserAddressService {
    @POST
    @FormUrlEncoded
    Observable<BaseListResModel<AddressModel>> queryUserAddress(@Url String Url, @FieldMap Map<String,Object> maps);
}
