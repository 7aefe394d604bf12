/*
 * Posts a user id and a string of cart ids to SalesPromotion/DelGoodAndCalcPromotion through
 * addParam and getParamMap().
 */
package com.bravario.api;

import com.bravario.api.inter.DelGoodAndCalcPromotionService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DelGoodAndCalcPromotionApi extends BaseApi {
    public DelGoodAndCalcPromotionApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String userId, String deleteGoodCartIds) {
        addParam("UserID",userId);
        // deleteGoodCartIds is taken as one preformatted string. This class does no joining, so
        // the caller must build the list in the form the server expects.
        addParam("CartIDS",deleteGoodCartIds);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        DelGoodAndCalcPromotionService service = retrofit.create(DelGoodAndCalcPromotionService.class);
        return service.del(getApiUrl("SalesPromotion/DelGoodAndCalcPromotion"),getParamMap());
    }
}
