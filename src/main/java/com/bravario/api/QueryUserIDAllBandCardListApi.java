/*
 * Requests the list of quick-payment cards bound to the current user, appending the user ID from
 * TeamaxApplication to CPCNFastPayment/QueryUserIDAllBandCardList/.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryUserIDAllBandCardListService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询绑定的快捷支付的卡的列表
 */
public class QueryUserIDAllBandCardListApi extends BaseApi {
    public QueryUserIDAllBandCardListApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryUserIDAllBandCardListService service = retrofit.create(QueryUserIDAllBandCardListService.class);
        // The user ID is read when the request is built and concatenated inside the getApiUrl
        // argument. There is no setter, so the request targets whoever is signed in at that
        // moment.
        return service.queryList(getApiUrl("CPCNFastPayment/QueryUserIDAllBandCardList/"+
                TeamaxApplication.getInstance().getUserID()));
    }
}
