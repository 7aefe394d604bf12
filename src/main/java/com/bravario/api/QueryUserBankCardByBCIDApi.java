/*
 * Fetches the details of one bound quick-payment card by appending its ID to
 * CPCNFastPayment/QueryUserBankCardByBCID/.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryUserBankCardByBCIDService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询用户绑定的快捷支付的卡信息
 */
public class QueryUserBankCardByBCIDApi extends BaseApi {
    /**
     * Set only through setParam. It stays null until then, and the request path would then end in
     * the text null.
     */
    private String BCID;

    public QueryUserBankCardByBCIDApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    public void setParam(String bcId) {
        this.BCID = bcId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryUserBankCardByBCIDService service = retrofit.create(QueryUserBankCardByBCIDService.class);
        // The ID is appended after getApiUrl, so the path's trailing slash is the separator.
        return service.query(getApiUrl("CPCNFastPayment/QueryUserBankCardByBCID/")+BCID);
    }
}
