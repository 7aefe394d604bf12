/*
 * Refreshes the status of a CPCN quick-payment record. setParam stores the flow ID, and
 * getObservable appends it to the refresh path from getApiUrl, passing only the URL to the
 * service.
 */
package com.bravario.api;

import com.bravario.api.inter.RefurbishCPCNStatusService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 *  @Description 刷新CPCN快捷支付状态
 */
public class RefurbishCPCNStatusApi extends BaseApi {

    /**
     * Must be set through setParam before getObservable runs; otherwise the URL ends in the text
     * "null".
     */
    private String flowId;

    public RefurbishCPCNStatusApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String flowId) {
        this.flowId = flowId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        RefurbishCPCNStatusService service = retrofit.create(RefurbishCPCNStatusService.class);
        return service.refresh(getApiUrl("CPCNFastPayment/RefurbishCPCNStatusAPI/") + flowId);
    }

}
