/*
 * Fetches the split-payment breakdown for one flow. setParam stores the flow ID, and getObservable
 * appends it to the trade-split URL returned by getApiUrl.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryUsersTradeSplitService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 获取订单分账信息
 */
public class QueryUsersTradeSplitApi extends BaseApi {

    /**
     * Holds the value from setParam. If it is still null when getObservable runs, the text "null"
     * ends the URL.
     */
    private String flowId;

    public QueryUsersTradeSplitApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String flowId) {
        this.flowId = flowId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryUsersTradeSplitService service = retrofit.create(QueryUsersTradeSplitService.class);
        // Only the URL is passed to the service, so no body parameters go with this request.
        return service.query(getApiUrl("Trade/QueryUserTradeSplitApi/") + flowId);
    }
}
