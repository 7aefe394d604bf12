/*
 * Queries trade information for a group-buying purchase. Either setParam overload fills the
 * inherited paramMap: the first from separate user, sale, goods, SKU and quantity values, the
 * second by taking a ready-made ParamMap. getObservable then sends that map to the group-buying
 * query endpoint.
 */
package com.bravario.api;

import com.bravario.api.inter.ShopGroupBuyingTradeService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 查询团购订单信息
 */
public class ShopGroupBuyingTradeApi extends BaseApi {

    public ShopGroupBuyingTradeApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String userId,
                         int saleId,
                         String goodsId,
                         String skuProductId,
                         int num) {
        // A new map on each call, so values from an earlier setParam do not carry over.
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("SaleID", saleId);
        paramMap.put("GoodsID", goodsId);
        paramMap.put("SkuProductID", skuProductId);
        paramMap.put("Num", num);
    }

    public void setParam(ParamMap paramMap) {
        // Keeps the caller's map object itself without copying it, so changes the caller makes to
        // it later still show up in the request.
        this.paramMap = paramMap;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ShopGroupBuyingTradeService service = retrofit.create(ShopGroupBuyingTradeService.class);
        return service.buy(getApiUrl("GroupBuying/QueryTradeAsync"), paramMap.getParamMap());
    }
}
