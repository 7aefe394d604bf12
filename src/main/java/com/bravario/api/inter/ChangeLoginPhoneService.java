/*
 * Declares a form-encoded Retrofit POST to a caller-supplied URL, sending the map entries as
 * fields, returning a String-wrapped response.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChangeLoginPhoneService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<String>> change(@Url String url, @FieldMap Map<String, Object> map);
}
