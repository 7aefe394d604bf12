/*
 * Sends a form-encoded POST to the URL given on each call, taking the fields from the map entry by
 * entry. The reply wraps a TradeRefundMessageModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeRefundMessageModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Description :退款页面查询
 */

public interface QueryTradeRefundMessageService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<TradeRefundMessageModel>> query(@Url String url, @FieldMap Map<String, Object> maps);
}
