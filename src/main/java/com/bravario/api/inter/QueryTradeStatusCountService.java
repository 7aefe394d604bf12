/*
 * Sends a POST with no body to the given URL and yields an object wrapper of TradeStatusCountModel
 * when the Observable is subscribed.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeStatusCountModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 交易状态数量统计
 */

public interface QueryTradeStatusCountService {
    @POST
    Observable<BaseObjectResModel<TradeStatusCountModel>> query(@Url String url);
}
