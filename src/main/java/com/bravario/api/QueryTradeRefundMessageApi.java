/*
 * Fetches refund records for one order of one user. setParam adds UserID and TradeID through
 * addParam, and getObservable sends them to TradeRefund/GetTradeRefundMessage.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryTradeRefundMessageService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询退款记录
 */
public class QueryTradeRefundMessageApi extends BaseApi {
    public QueryTradeRefundMessageApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    /**
     * Both IDs are added as given, with no empty check, and this must run before getObservable
     * reads the map.
     */
    public void setParam(String userId, String tradeId) {
        addParam("UserID", userId);
        addParam("TradeID", tradeId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryTradeRefundMessageService service = retrofit.create(QueryTradeRefundMessageService.class);
        return service.query(getApiUrl("TradeRefund/GetTradeRefundMessage"), getParamMap());
    }

}
