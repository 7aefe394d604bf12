/*
 * Builds the request for one page of a user's notices, with 20 items per page. setParam creates a
 * fresh parameter map, and getObservable sends it to Notices/QueryPage through a Retrofit-created
 * service. setParam must therefore be called before getObservable.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryNoticesPageService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryNoticesPageApi extends BaseApi {
    public QueryNoticesPageApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     *
     * @param UserID 用户ID
     * @param PageNumber 页码
     */
    public void setParam(String UserID, int PageNumber) {
        paramMap=new ParamMap();
        // Both values are put as given, with no empty check, unlike the goods requests that skip
        // blank values.
        paramMap.put("UserID", UserID);
        paramMap.put("PageNumber", PageNumber);
        // The page size is fixed at 20.
        paramMap.put("PageSize", 20);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryNoticesPageService httpService = retrofit.create(QueryNoticesPageService.class);
        return httpService.queryList(getApiUrl("Notices/QueryPage"), paramMap.getParamMap());
    }
}
