/*
 * Requests a group-buying refund for one record whose id is carried in the URL path rather than in
 * a parameter map.
 */
package com.bravario.api;

import com.bravario.api.inter.ApplyGroupBuyingRefundAsyncService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ApplyGroupBuyingRefundAsyncApi extends BaseApi {
    private  String id;
    public ApplyGroupBuyingRefundAsyncApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String id) {
        this.id=id;

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApplyGroupBuyingRefundAsyncService service=retrofit.create(ApplyGroupBuyingRefundAsyncService.class);
        // The id is appended after the trailing slash; if setParam was never called, Java string
        // concatenation appends the text null.
        return service.apply(getApiUrl("GroupBuying/ApplyRefundAsync/")+id);
    }
}
