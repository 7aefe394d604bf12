/*
 * Marks a bound bank card as default or not. setParam stores the card ID, the flag and the
 * signed-in user's ID in a new ParamMap, and getObservable sends it to the bank-card-default
 * endpoint.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.SetBankCardDefaultService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 设置银行卡默认值
 */
public class SetBankCardDefaultApi extends BaseApi {

    public SetBankCardDefaultApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String bcId, int isDefault) {
        paramMap = new ParamMap();
        paramMap.put("BCID", bcId);
        // isDefault is sent as the raw int the caller passes; no range check is done here.
        paramMap.put("IsDefault", isDefault);
        // Read from TeamaxApplication when setParam runs, not when the request is made.
        paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        SetBankCardDefaultService service = retrofit.create(SetBankCardDefaultService.class);
        return service.setDefault(getApiUrl("CPCNFastPayment/BankCardDefault"), paramMap.getParamMap());
    }
}
