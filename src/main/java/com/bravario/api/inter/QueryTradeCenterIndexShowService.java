/*
 * Sends a POST with no body to the URL passed in and emits an object wrapper that holds a
 * ConfirmOrderResultModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ConfirmOrderResultModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询推荐人，订单下的折扣描述
 */

public interface QueryTradeCenterIndexShowService {
    @POST
    Observable<BaseObjectResModel<ConfirmOrderResultModel>> query(@Url String url);
}
