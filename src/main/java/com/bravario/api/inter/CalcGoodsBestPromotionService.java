/*
 * Posts the parameter map as the request body, serialized by Retrofit's converter rather than
 * form-encoded, to a caller-given URL, returning a CartResultModel response.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CartResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CalcGoodsBestPromotionService {
    @POST
    Observable<BaseObjectResModel<CartResultModel>> calc(@Url String url, @Body Map<String, Object> parameterMap);
}
