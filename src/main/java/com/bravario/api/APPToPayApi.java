/*
 * Sends a payment request for one flow. setParam fills a new parameter map with FlowID, Amount and
 * PaymentWay, and getObservable passes that map to APPToPayService at the APPToPay route, so
 * setParam runs first.
 */
package com.bravario.api;

import com.bravario.api.inter.APPToPayService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 应用支付接口实现
 */

public class APPToPayApi extends BaseApi {

    public APPToPayApi(HttpOnNextListener onNextListener, RxAppCompatActivity context) {
        super(onNextListener, context);
    }

    public void setParam(String flowID, String amount, int paymentWay){

        // Replacing the map discards the values from any earlier setParam call.
        paramMap = new ParamMap();
        paramMap.put("FlowID", flowID);
        paramMap.put("Amount", amount);
        paramMap.put("PaymentWay", paymentWay);

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        APPToPayService service = retrofit.create(APPToPayService.class);
        return service.getPayInfo(getApiUrl(API.APPToPay), paramMap.getParamMap());
    }

}
