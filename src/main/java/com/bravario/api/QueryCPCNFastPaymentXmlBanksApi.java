/*
 * Requests a bank list under "CPCNFastPayment/XmlBanks/" for one type number. The type is held in
 * a field rather than a ParamMap, and no parameter map is sent.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCPCNFastPaymentXmlBanksService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryCPCNFastPaymentXmlBanksApi extends BaseApi {

    private int type;

    public QueryCPCNFastPaymentXmlBanksApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(int type) {
        this.type = type;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCPCNFastPaymentXmlBanksService apis = retrofit.create(QueryCPCNFastPaymentXmlBanksService.class);
        // The type is appended after getApiUrl returns. If setParam was never called, the type is
        // 0 and "0" is appended.
        return apis.queryList(getApiUrl("CPCNFastPayment/XmlBanks/")+ type);
    }
}
