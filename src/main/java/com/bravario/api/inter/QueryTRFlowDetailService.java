/*
 * Sends a form-encoded POST with the map's entries as fields to the URL given on each call, and
 * emits an object wrapper of TRFlowDetailModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TRFlowDetailModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryTRFlowDetailService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<TRFlowDetailModel>> query(@Url String url, @FieldMap Map<String, Object> map);
}
