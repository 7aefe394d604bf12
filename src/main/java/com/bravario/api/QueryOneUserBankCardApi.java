/*
 * Builds a request for a user's bank card on the CPCNFastPayment/QueryOneUserBankCard endpoint.
 * setParam puts the card number passed in, the current user's ID and a fixed IsDefault flag into a
 * fresh parameter map. getObservable sends that map through a Retrofit-created service, so
 * setParam must come first.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryOneUserBankCardService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryOneUserBankCardApi extends BaseApi {
    public QueryOneUserBankCardApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     * 获取用户绑定的银行卡
     * @param BankCard 银行卡
     */
    public void setParam(String BankCard) {
        paramMap=new ParamMap();
        //银行卡
        paramMap.put("BankCard", BankCard);
        //用户id
        paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        // IsDefault is always 1; callers cannot ask for a card with a different value.
        paramMap.put("IsDefault", 1);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryOneUserBankCardService httpService = retrofit.create(QueryOneUserBankCardService.class);
        return httpService.query(getApiUrl("CPCNFastPayment/QueryOneUserBankCard"), paramMap.getParamMap());
    }
}
