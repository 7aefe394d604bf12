/*
 * Sends a form-encoded POST with the map's entries as fields to the given URL, and the reply wraps
 * a String.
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
 *设置支付密码
 */

public interface SetPayPasswordService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> set(@Url String  Url, @FieldMap Map<String,Object> maps);
}
