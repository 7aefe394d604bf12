/*
 * Sends a form-encoded POST to the URL given on each call and parses the reply as a list wrapper
 * of ReceivableCouponModel items.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.ReceivableCouponModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 获取可用优惠券
 **/
public interface QueryUsableCouponsService {
    /**
     * A null value in the map makes Retrofit throw before the request is sent.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseListResModel<ReceivableCouponModel>> QueryUsableCoupons(@Url String Url, @FieldMap Map<String,Object> maps);
}
