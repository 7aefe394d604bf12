/*
 * Posts a fast payment for one trade flow, carrying the amount, the BCID value, the trade flow id
 * and the payment password, to CPCNFastPayment/CPCNFastPaymentAPI.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.CPCNFastPaymentService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CPCNFastPaymentApi extends BaseApi {

    public CPCNFastPaymentApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(double amount, String BCID, String tradeFlowID,String payPwd) {
        paramMap = new ParamMap();
        paramMap.put("Amount", amount);
        paramMap.put("BCID", BCID);
        paramMap.put("TradeFlowID", tradeFlowID);
        // UserID is not a parameter: it is read from the TeamaxApplication singleton at the moment
        // setParam runs, so a later change of user is not reflected until setParam is called
        // again.
        paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        paramMap.put("PayPwd", payPwd);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        CPCNFastPaymentService service = retrofit.create(CPCNFastPaymentService.class);
        return service.pay(getApiUrl("CPCNFastPayment/CPCNFastPaymentAPI"), paramMap.getParamMap());
    }
}
