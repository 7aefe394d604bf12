/*
 * Asks the server for the best promotion on a user's cart goods, sending the user id and, when
 * present, the list of CartPromotionParamModel entries to SalesPromotion/CalcGoodsBestPromotion.
 */
package com.bravario.api;

import com.bravario.api.inter.CalcGoodsBestPromotionService;
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.CartPromotionParamModel;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class CalcGoodsBestPromotionApi extends BaseApi {

    public CalcGoodsBestPromotionApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String userId, List<CartPromotionParamModel> cartPromotionModelList) {
        addParam("UserID",userId);
        // When CollectionUtil.isEmpty reports the list empty, the CartPromotion key is removed
        // instead of being set. Any entry left on this object by an earlier setParam call is
        // therefore dropped rather than sent again.
        if (!CollectionUtil.isEmpty(cartPromotionModelList)) {
            addParam("CartPromotion", cartPromotionModelList);
        } else {
            removeParam("CartPromotion");
        }
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        CalcGoodsBestPromotionService service = retrofit.create(CalcGoodsBestPromotionService.class);
        return service.calc(getApiUrl("SalesPromotion/CalcGoodsBestPromotion"), getParamMap());
    }
}
