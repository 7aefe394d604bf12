/*
 * Sends a cart line update to Cart/Update as a map of named parameters. setParam fills a fresh
 * ParamMap with the user, cart, goods and SKU ids, the quantity and the price, and getObservable
 * passes that map's contents to the update service.
 */
package com.bravario.api;

import com.bravario.api.inter.UpdateCartService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class UpdateCartApi extends BaseApi {
    public UpdateCartApi(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
    }

    public void setParam(String userID, String cartID, String goodsID, String skuProductID, int quantity, double goodPrice) {
        // A new map on each call, so values from an earlier setParam call are not carried into the
        // next request.
        paramMap = new ParamMap();
        paramMap.put("UserID", userID);
        paramMap.put("CartID", cartID);
        paramMap.put("GoodsID", goodsID);
        paramMap.put("SkuProductID", skuProductID);
        paramMap.put("Quantity", quantity);
        paramMap.put("GoodPrice", goodPrice);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(UpdateCartService.class).updateCart(getApiUrl("Cart/Update"), paramMap.getParamMap());
    }
}
