/*
 * Sends a form-encoded POST of the map's entries to the given URL and emits an object wrapper
 * whose payload is a String.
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
 * 退款留言
 **/
public interface UserRefundLeaveMessageService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> leaveMessage(@Url String Url, @FieldMap Map<String, Object> map);
}
