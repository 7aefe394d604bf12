/*
 * Requests the payment detail of one group-buying trade. setParam stores the flow ID in a field.
 * getObservable appends that ID to the GroupBuying/QueryTradePayDetailAsync/ path instead of
 * sending a parameter map.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryGroupBuyingTradePayDetailAsyncService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGroupBuyingTradePayDetailApi extends BaseApi {
    private String flowID;

    public QueryGroupBuyingTradePayDetailApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String flowID) {
        // Kept unchecked; it is read only when getObservable builds the URL.
        this.flowID = flowID;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGroupBuyingTradePayDetailAsyncService httpService = retrofit.create(QueryGroupBuyingTradePayDetailAsyncService.class);
        // The ID is concatenated directly onto the path, so a flowID that was never set is sent as
        // the text null.
        return httpService.query(getApiUrl("GroupBuying/QueryTradePayDetailAsync/") + flowID);
    }
}
