/*
 * Sends a form-encoded POST with the map's entries as fields to the given URL and emits an object
 * wrapper of UpdateCartResultModel.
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

/**
 * 提交购物车
 */

public interface UpdateCartService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<UpdateCartResultModel>> updateCart(@Url String Url, @FieldMap Map<String, Object> map);
}
