/*
 * Sends a POST whose body is the map serialized by the Retrofit instance's configured converter,
 * not as form fields. The reply wraps a String.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Description : 申请退款接口
 */

public interface TradeRefundApplyService {
    @POST()
    Observable<BaseObjectResModel<String>> apply(@Url String Url, @Body Map<String,Object> maps);
}
