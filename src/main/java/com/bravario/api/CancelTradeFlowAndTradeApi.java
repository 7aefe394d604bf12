/*
 * Cancels a trade flow together with its trade by appending the id given to setParam to the
 * Trade/CancelTradeFlowAndTrade/ path; the service call receives only that URL.
 */
package com.bravario.api;

import com.bravario.api.inter.CancelTradeFlowAndTradeService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @功能描述 取消交易流水
 */
public class CancelTradeFlowAndTradeApi extends BaseApi {
    private  String id;
    public CancelTradeFlowAndTradeApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String id) {
        this.id = id;

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        CancelTradeFlowAndTradeService service=retrofit.create(CancelTradeFlowAndTradeService.class);
        // setParam must run first; without an id, concatenation puts the text null at the end of
        // the path.
        return service.cancel(getApiUrl("Trade/CancelTradeFlowAndTrade/")+ id);

    }
}
