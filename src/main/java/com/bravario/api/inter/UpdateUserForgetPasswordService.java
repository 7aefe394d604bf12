/*
 * Sends a form-encoded POST with the map entries as fields to the URL given on each call. The raw
 * wrapper return type leaves the reply's payload untyped.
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
 * 更新用户密码（忘记密码）
 */

public interface UpdateUserForgetPasswordService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel> update(@Url String Url,
                                          @FieldMap Map<String, Object> maps);
}
