/*
 * Sends a POST with no body to the given URL, and the reply is a single object wrapper holding a
 * TradeSplitModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeSplitModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询购物详情子订单
 */

public interface QueryUsersTradeSplitService {
    @POST
    Observable<BaseObjectResModel<TradeSplitModel>> query(@Url String url);
}
