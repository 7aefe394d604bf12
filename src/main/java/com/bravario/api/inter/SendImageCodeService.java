/*
 * Sends a form-encoded POST of the map's entries to the given URL. The raw wrapper type leaves any
 * returned payload untyped for the caller.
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
 * 发送图形验证码
 */

public interface SendImageCodeService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel> sendImageCode(@Url String Url,@FieldMap Map<String,Object> maps);
}
