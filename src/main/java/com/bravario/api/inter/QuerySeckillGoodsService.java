/*
 * Sends a form-encoded POST to the URL given on each call and maps the reply into a list wrapper
 * of HomeSeckillProductModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.HomeSeckillProductModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QuerySeckillGoodsService {
    /**
     * Each map entry is sent as a form field, using the string form of its value.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseListResModel<HomeSeckillProductModel>> querySeckillGoods(@Url String Url
            , @FieldMap Map<String, Object> map);
}
