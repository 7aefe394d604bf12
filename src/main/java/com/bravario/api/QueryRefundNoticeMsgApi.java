/*
 * Fetches refund notice details for one refund, carrying the refund ID as a query string in the
 * URL rather than in a parameter map. setParam must run before the request is built.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryRefundNoticeMsgService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询退款详情
 */
public class QueryRefundNoticeMsgApi extends BaseApi {
    private String refundId;

    public QueryRefundNoticeMsgApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    public void setParam(String refundId) {
        this.refundId= refundId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryRefundNoticeMsgService service = retrofit.create(QueryRefundNoticeMsgService.class);
        // If refundId was never set, string concatenation writes the text null into the query
        // string.
        return service.query(getApiUrl("TradeRefund/" +
                "QueryRefundNoticeMsg?refundID="+refundId));
    }
}
