/*
 * Sends a form-encoded POST to a URL the caller gives, and the reply is a single object wrapper
 * holding a ShopUsersTradeModel rather than a list.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ShopUsersTradeModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 分页查询购物记录
 */

public interface QueryShopUsersTradePageService {
    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<ShopUsersTradeModel>> query(@Url String url, @FieldMap Map<String, Object> maps);
}
