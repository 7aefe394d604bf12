/*
 * Sends a user id, a goods id and the int spid to SalesPromotion/ChangeGoodPromotion through
 * addParam; getObservable posts getParamMap() via the Retrofit service.
 */
package com.bravario.api;

import com.bravario.api.inter.ChangeGoodPromotionService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ChangeGoodPromotionApi extends BaseApi{
    public ChangeGoodPromotionApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String userId, String goodsId, int spid) {

        // No new ParamMap is made here, unlike the setParam methods that assign paramMap, so these
        // three keys are added to whatever map getParamMap later returns.
        addParam("UserID",userId);
        addParam("GoodsID",goodsId);
        addParam("SPID",spid);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ChangeGoodPromotionService service = retrofit.create(ChangeGoodPromotionService.class);
        return service.change(getApiUrl("SalesPromotion/ChangeGoodPromotion"),getParamMap());
    }
}
