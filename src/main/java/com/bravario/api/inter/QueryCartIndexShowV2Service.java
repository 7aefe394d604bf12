/*
 * Form POST to the given URL with a CartResultModel reply; its signature matches the non-V2 cart
 * interface, so only the URL passed in selects the endpoint.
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

public interface QueryCartIndexShowV2Service {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<CartResultModel>> queryCartIndexShow(@Url String url, @FieldMap Map<String, Object> map);
}
