/*
 * Declares a Retrofit POST to a full URL supplied per call, sending the map entries as
 * form-encoded fields and emitting a response that wraps an AppPayInfoModel.
 */
package com.bravario.api.inter;

import com.bravario.model.AppPayInfoModel;
import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APPToPayService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<AppPayInfoModel>> getPayInfo(@Url String url, @FieldMap Map<String, Object> map);
}
