/*
 * Posts a refund ID and a user ID to "TradeRefund/ObsoleteRefundApply". Parameters go in through
 * the inherited addParam and come back out through the inherited getParamMap; this class creates
 * no ParamMap of its own.
 */
package com.bravario.api;

import com.bravario.api.inter.ObsoleteRefundApplyService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ObsoleteRefundApplyApi extends BaseApi {

    public ObsoleteRefundApplyApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String refundId,String userId) {
        // setParam must run before getObservable, which reads back what is added here.
        addParam("RefundID",refundId);
        addParam("UserID",userId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ObsoleteRefundApplyService apiService = retrofit.create(ObsoleteRefundApplyService.class);
        return apiService.obsolete(getApiUrl("TradeRefund/ObsoleteRefundApply"),getParamMap());
    }
}
