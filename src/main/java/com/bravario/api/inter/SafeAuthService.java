/*
 * Sends a form-encoded POST with the map entries as fields to the given URL and emits a wrapper
 * with a String payload.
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
 * 安全验证
 */

public interface SafeAuthService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> auth(@Url String Url,
                                                @FieldMap Map<String,Object> maps);
}
