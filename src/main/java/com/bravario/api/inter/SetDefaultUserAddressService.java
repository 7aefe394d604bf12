/*
 * Sends a form-encoded POST of the map entries to the given URL and emits an object wrapper with a
 * String payload.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 设置默认用户地址
 */

public interface SetDefaultUserAddressService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> setDefault(@Url String Url, @FieldMap Map<String,Object> maps);
}
