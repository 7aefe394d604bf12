/*
 * Defines a form-encoded Retrofit POST to a caller-given URL, with the fields taken from the map,
 * whose response wraps a ConfirmOrderPriceModel price result.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ConfirmOrderPriceModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CalcGroupBuyingPostFeeByAddressService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<ConfirmOrderPriceModel>> calc(@Url String url, @FieldMap Map<String, Object> map);
}
