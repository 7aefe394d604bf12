/*
 * Fetches the step-by-step log of a refund. setParam stores the refund ID through addParam under
 * RefundID, and getObservable sends the accumulated parameter map to
 * TradeRefund/QueryTRFlowDetail.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryTRFlowDetailService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 退款流程日志
 */
public class QueryTRFlowDetailApi extends BaseApi {
    public QueryTRFlowDetailApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    /**
     * The ID goes into the base-class parameters rather than a field, so it must be set before
     * getObservable reads them.
     */
    public void setParam(String refundId) {
        addParam("RefundID", refundId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryTRFlowDetailService service = retrofit.create(QueryTRFlowDetailService.class);
        return service.query(getApiUrl("TradeRefund/QueryTRFlowDetail"),getParamMap());
    }


}
