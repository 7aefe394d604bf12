/*
 * Sends a form-encoded POST of the map's entries to the URL given on each call, and the reply is a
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
 * 提交团购订单
 */

public interface SumbitGroupBuyingTradeAsyncService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<String>> submit(@Url String Url, @FieldMap Map<String,Object> maps);
}
