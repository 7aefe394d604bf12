/*
 * Declares a form-encoded Retrofit POST with fields taken from the map, sent to a per-call URL,
 * returning a String-wrapped response.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CPCNFastPaymentService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<String>> pay(@Url String url, @FieldMap Map<String, Object> map);
}
