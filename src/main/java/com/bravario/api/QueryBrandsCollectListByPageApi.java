/*
 * Pages through the brands a user has collected via "MyCollect/QueryBrandsEntityListByPage".
 * setBrandParam fixes the page size at 20 and the type at "BRAND", so only the user and the page
 * number vary, and it must run before getObservable.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryBrandsCollectListByPageService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryBrandsCollectListByPageApi  extends BaseApi {

    public QueryBrandsCollectListByPageApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setBrandParam(String UserID, int PageNumber ) {
        paramMap = new ParamMap();
        // The UserID passed here takes priority, since getParamMap only supplies one when the key
        // is missing. A null ID is stored as "" and still blocks that default.
        paramMap.put("UserID", UserID);
        paramMap.put("PageNumber", PageNumber);
        paramMap.put("PageSize", 20);
        paramMap.put("Type", "BRAND");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryBrandsCollectListByPageService apis = retrofit.create(QueryBrandsCollectListByPageService.class);
        return apis.queryCollectListByPage(getApiUrl("MyCollect/QueryBrandsEntityListByPage"), paramMap.getParamMap());
    }
}
