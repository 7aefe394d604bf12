/*
 * Declares a Retrofit service with two POST calls that return RxJava Observables. One fetches a
 * banner list from a URL the caller supplies, and the other sends form fields to get the cart item
 * count.
 */
package com.bravario.netutils;

import com.bravario.model.BannerItemModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TmpApis {

    String HOST = "https://www.storefront.example/";

    //获取top banner
    @POST
    Observable<BaseListResModel<BannerItemModel>> queryBanner(@Url String url);

    //购物车物品数量
    @FormUrlEncoded
    @POST("api/Cart/CartCount")
    Observable<BaseObjectResModel<Integer>> queryCart(@FieldMap Map<String, Object> map);

}
