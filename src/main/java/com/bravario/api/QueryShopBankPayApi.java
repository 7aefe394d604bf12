/*
 * Starts payment of an unpaid order by appending the flow ID directly to the
 * BankPayUnspay/ShopBankPayApi/ path.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryShopBankPayService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 未支付单据支付
 */
public class QueryShopBankPayApi extends BaseApi {
    private String flowId;

    public QueryShopBankPayApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    public void setParam(String flowId) {
        this.flowId = flowId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryShopBankPayService service = retrofit.create(QueryShopBankPayService.class);
        // The ID is appended after getApiUrl rather than inside it, so the path's trailing slash
        // separates the two. An unset flowId yields the text null.
        return service.query(getApiUrl("BankPayUnspay/ShopBankPayApi/") + flowId);
    }


}
