/*
 * Sends a form-encoded POST of the map's entries to the URL given on each call and emits an object
 * wrapper whose payload is a String.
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
 * 快捷支付发送验证码
 */

public interface SendCPCNFastPaymentVerificationcodeService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> send(@Url String Url,@FieldMap Map<String,Object> maps);
}
