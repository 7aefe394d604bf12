/*
 * Requests the detail of one group-buying trade. The flow ID given to setParam is kept in a field,
 * not in the parameter map. getObservable appends it to the GroupBuying/QueryTradeDetailAsync/
 * path.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryGroupBuyingTradeDetailAsyncService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGroupBuyingTradeDetailApi extends BaseApi {
    private String flowID;

    public QueryGroupBuyingTradeDetailApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String flowID) {
        // Stored as is, with no check; it becomes part of the URL path later.
        this.flowID = flowID;

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGroupBuyingTradeDetailAsyncService httpService = retrofit.create(QueryGroupBuyingTradeDetailAsyncService.class);
        // Java string concatenation appends the ID directly, so a flowID that was never set
        // appears in the path as the text null.
        return httpService.query(getApiUrl("GroupBuying/QueryTradeDetailAsync/") + flowID);
    }
}
