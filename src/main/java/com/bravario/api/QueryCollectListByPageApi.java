/*
 * Pages through the goods a user has collected via "MyCollect/QueryEntityListByPage".
 * setProductParam fixes the page size at 20 and the type at "GOODS", and it must run before
 * getObservable.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCollectListByPageService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryCollectListByPageApi extends BaseApi {

    public QueryCollectListByPageApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setProductParam(String UserID, int PageNumber ) {
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
        // Only UserID and PageNumber vary. To load another page, call setProductParam again with
        // the new number, which rebuilds the whole map.
        paramMap.put("PageNumber", PageNumber);
        paramMap.put("PageSize", 20);
        paramMap.put("Type", "GOODS");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCollectListByPageService apis = retrofit.create(QueryCollectListByPageService.class);
        return apis.queryCollectListByPage(getApiUrl("MyCollect/QueryEntityListByPage"), paramMap.getParamMap());
    }
}
