/*
 * Deletes one entry under CPCNFastPayment/DeleOneBankCard/ by placing the BCID from setParam at
 * the end of the URL; no parameter map is built.
 */
package com.bravario.api;

import com.bravario.api.inter.DeleOneBankCardService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DeleOneBankCardApi extends BaseApi {
    private String BCID;

    public DeleOneBankCardApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String BCID) {
        this.BCID = BCID;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        DeleOneBankCardService service = retrofit.create(DeleOneBankCardService.class);
        // If setParam was not called, BCID is null, and concatenation ends the path with the text
        // null.
        return service.delete(getApiUrl("CPCNFastPayment/DeleOneBankCard/")+BCID);
    }
}
