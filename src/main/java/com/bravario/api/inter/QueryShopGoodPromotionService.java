/*
 * Sends a POST with no body to the given URL and emits a list wrapper of ShopGoodPromotionModel
 * entries once the Observable is subscribed.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.ShopGoodPromotionModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryShopGoodPromotionService {
    @POST
    Observable<BaseListResModel<ShopGoodPromotionModel>> query(@Url String url);
}
