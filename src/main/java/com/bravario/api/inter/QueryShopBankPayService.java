/*
 * Sends a POST with no body to the caller's URL, which must carry any inputs, and returns an
 * object wrapper with a ShopBankPayModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ShopBankPayModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 根据银行编号，查询电子支付信息
 */

public interface QueryShopBankPayService {
    @POST
    Observable<BaseObjectResModel<ShopBankPayModel>> query(@Url String url);
}
