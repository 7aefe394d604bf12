/*
 * Sends a form-encoded POST with the map entries as fields to the given URL, and the reply wraps a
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
 * 发送短信验证码
 */

public interface SendSmsVerifyService {
    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> sendSmsVerify(@Url String Url,
                                                         @FieldMap Map<String, Object> maps);

}
