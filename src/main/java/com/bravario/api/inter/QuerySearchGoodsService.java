/*
 * Posts form-encoded fields to a URL supplied on each call and emits a list wrapper of
 * ProductItemModel results.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.ProductItemModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QuerySearchGoodsService {
    /**
     * Each map entry is sent as one form field, and a null key or value makes Retrofit throw
     * before anything is sent.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseListResModel<ProductItemModel>> querySearchGoods(@Url String url, @FieldMap Map<String, Object> maps);
}
