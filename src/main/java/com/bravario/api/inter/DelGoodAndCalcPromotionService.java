/*
 * Declares a form-encoded Retrofit POST to a caller-given URL, with fields taken from the map,
 * whose response wraps a recalculated CartResultModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CartResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DelGoodAndCalcPromotionService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<CartResultModel>> del(@Url String url, @FieldMap Map<String, Object> map);
}
