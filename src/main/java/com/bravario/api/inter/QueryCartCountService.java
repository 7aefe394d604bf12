/*
 * Form-encoded POST of the map to the passed URL, whose reply payload is an Integer inside
 * BaseObjectResModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryCartCountService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<Integer>> queryCart(@Url String url, @FieldMap Map<String, Object> map);
}
