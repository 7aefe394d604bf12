/*
 * Adds one item to a user's cart. setParam copies the goods, SKU and price details into a new
 * parameter map, and getObservable sends that map to AddCartEntityService at the AddCartEntity
 * route.
 */
package com.bravario.api;

import com.bravario.api.inter.AddCartEntityService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 添加购物车
 */

public class AddCartEntityApi extends BaseApi {


    public AddCartEntityApi(HttpOnNextListener onNextListener, RxAppCompatActivity context) {
        super(onNextListener, context);
    }

    /**
     * Unlike AddBankCardApi, the user id comes from the caller. Some keys differ from the
     * parameter names: goodID is sent as GoodsID, goodName as GoodsName and proPrice as
     * PromotePrice. Renaming a parameter leaves the request as it is, but renaming a key changes
     * what is sent.
     */
    public void setParam(String userID,String goodID,String goodName,int quantity,int miniBuyQty,double marketPrice,
                         String skuName,String skuProperties,String skuProductID,double proPrice, int isGift){
        paramMap = new ParamMap();
        paramMap.put("UserID", userID);
        paramMap.put("GoodsID", goodID);
        paramMap.put("GoodsName",goodName);
        paramMap.put("Quantity",quantity);
        paramMap.put("MiniBuyQty",miniBuyQty);
        paramMap.put("MarketPrice",marketPrice);
        paramMap.put("SkuName",skuName);
        paramMap.put("SkuProperties",skuProperties);
        paramMap.put("SkuProductID",skuProductID);
        paramMap.put("PromotePrice",proPrice);
        paramMap.put("IsGift", isGift);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        AddCartEntityService service = retrofit.create(AddCartEntityService.class);
        return service.addCartEntity(getApiUrl(API.AddCartEntity), paramMap.getParamMap());
    }
}
