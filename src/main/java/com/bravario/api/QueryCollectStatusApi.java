/*
 * Checks whether an item is in a user's collection via "MyCollect/QueryCollectByWhere". One of the
 * two setters picks goods or brands, and getObservable sends whichever map was built last.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryCollectStatusService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryCollectStatusApi extends BaseApi {

    public QueryCollectStatusApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     * Goods take a String TempID and brands an int. Both setters build a fresh map, so calling one
     * discards the values set by the other.
     */
    public void setProductParam(String UserID,String TempID) {
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
        paramMap.put("Type", "GOODS");
        paramMap.put("TempID", TempID);
    }

    public void setBrandParam(String UserID,int TempID) {
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
        paramMap.put("Type", "BRAND");
        paramMap.put("TempID", TempID);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryCollectStatusService apis = retrofit.create(QueryCollectStatusService.class);
        return apis.queryCollectStatus(getApiUrl("MyCollect/QueryCollectByWhere"), paramMap.getParamMap());
    }
}
