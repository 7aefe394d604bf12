/*
 * Unbinds a bank card from CPCN quick payment. setParam stores the card ID, and getObservable
 * appends it to the unbind path from getApiUrl, passing only the URL to the service.
 */
package com.bravario.api;

import com.bravario.api.inter.UnbindCPCNFastPaymentService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 解绑银行卡
 */
public class UnbindCPCNFastPaymentApi extends BaseApi {
    /**
     * Package-private and set only by setParam here. If it is left null, the URL ends in the text
     * "null".
     */
    String bcId;

    public UnbindCPCNFastPaymentApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String bcId) {
        this.bcId = bcId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        UnbindCPCNFastPaymentService service = retrofit.create(UnbindCPCNFastPaymentService.class);
        return service.unbind(getApiUrl("CPCNFastPayment/Unbind/") + bcId);
    }
}
