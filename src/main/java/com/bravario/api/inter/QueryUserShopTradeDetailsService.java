/*
 * Sends a POST with no body to a URL the caller builds, and the reply is an object wrapper holding
 * one TradeDetailsModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeDetailsModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询用户购物详情
 */

public interface QueryUserShopTradeDetailsService {
    @POST
    Observable<BaseObjectResModel<TradeDetailsModel>> query(@Url String url);
}
