/*
 * Marks a trade as signed for. setParam stores the trade ID, and getObservable appends it to the
 * sign path from getApiUrl, sending no other parameters.
 */
package com.bravario.api;

import com.bravario.api.inter.SignTradeService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 标记订单为已签收状态
 */
public class SignTradeApi extends BaseApi {

    /**
     * If setParam is never called, this stays null and becomes the text "null" at the end of the
     * URL.
     */
    private String id;

    public SignTradeApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        SignTradeService service = retrofit.create(SignTradeService.class);
        return service.sign(getApiUrl("Trade/SignTradeAPI/") + id);
    }
}
