/*
 * Sends a form-encoded POST with the map's entries as fields to the URL given on each call. The
 * raw wrapper type leaves the reply's payload without a declared type.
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
 * 用户注册
 */

public interface RegisterService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel> register(@Url String Url,
                                            @FieldMap Map<String, Object> maps);
}
