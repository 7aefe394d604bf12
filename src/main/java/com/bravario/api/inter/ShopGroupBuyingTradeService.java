/*
 * Sends a form-encoded POST of the map entries to the URL given on each call and emits an object
 * wrapper holding a GroupBuyConfirmOrderResultModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GroupBuyConfirmOrderResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 生成团购 交易
 */

public interface ShopGroupBuyingTradeService {
    /**
     * A null value in the map makes Retrofit throw instead of sending.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<GroupBuyConfirmOrderResultModel>> buy(@Url String Url,@FieldMap Map<String,Object> maps);
}
