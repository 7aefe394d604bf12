/*
 * Sends a form-encoded POST with each map entry as a field to the URL given on each call, and
 * replies with a wrapper holding a String payload.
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
 * 设置默认用户银行卡
 */

public interface SetBankCardDefaultService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> setDefault(@Url String Url, @FieldMap Map<String, Object> maps);
}
