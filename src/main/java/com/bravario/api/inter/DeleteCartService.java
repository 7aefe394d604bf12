/*
 * Declares a Retrofit POST that form-encodes the map and sends it to the URL supplied per call,
 * emitting a response wrapping an UpdateCartResultModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UpdateCartResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DeleteCartService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<UpdateCartResultModel>> deleteCart(@Url String url, @FieldMap Map<String, Object> map);
}
