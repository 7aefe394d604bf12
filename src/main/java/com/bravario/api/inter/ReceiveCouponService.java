/*
 * Sends a form-encoded POST with the map's entries as fields to the URL given on each call, and
 * emits an object wrapper of ReceiveCouponResultModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ReceiveCouponResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 领取优惠券
 **/
public interface ReceiveCouponService {
    /**
     * A null key or value in the map makes Retrofit throw before sending.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<ReceiveCouponResultModel>> receiveCoupon(@Url String Url, @FieldMap Map<String,Object> map);
}
