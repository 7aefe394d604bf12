/*
 * Sends a single-item purchase request with user, goods, SKU product and quantity to
 * Trade/BuyImmediatelyApi; setParam must run before getObservable, which posts the map it built.
 */
package com.bravario.api;

import com.bravario.api.inter.BuyImmediatelyService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class BuyImmediatelyApi extends BaseApi {

    public BuyImmediatelyApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String userId, String goodsId, String skuProductId,int quantity) {
        // Each call replaces the map, so only these four keys are sent; quantity is not checked
        // for zero or negative values.
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("GoodsID", goodsId);
        paramMap.put("SkuProductID", skuProductId);
        paramMap.put("Quantity", quantity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        BuyImmediatelyService service=retrofit.create(BuyImmediatelyService.class);
        return service.buy(getApiUrl("Trade/BuyImmediatelyApi"), paramMap.getParamMap());
    }
}
