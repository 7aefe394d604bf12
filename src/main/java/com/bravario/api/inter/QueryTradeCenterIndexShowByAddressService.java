/*
 * Sends a form-encoded POST, with one field for each map entry, to the URL given on each call. The
 * reply is an object wrapper holding a ConfirmOrderPriceModel.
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

/**
 * 根据交易编号，计算运费
 */

public interface QueryTradeCenterIndexShowByAddressService {
    @POST
    @FormUrlEncoded
    Observable<BaseObjectResModel<ConfirmOrderPriceModel>> query(@Url String url, @FieldMap Map<String, Object> maps);
}
