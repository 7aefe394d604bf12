/*
 * Sends a form-encoded POST of the map entries to the URL given on each call and emits an object
 * wrapper with a String payload.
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
 * 更新消息为已读
 */

public interface UpdateNoticesReadAsyncService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> update(@Url String Url, @FieldMap Map<String,Object> maps);
}
