/*
 * Sends a POST with no body to the given URL. Unlike the single-card lookup, it emits a list
 * wrapper of UserBankcardModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.UserBankcardModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 根据用户编号，查询所有银行卡信息
 */

public interface QueryUserIDAllBandCardListService {
    @POST
    Observable<BaseListResModel<UserBankcardModel>> queryList(@Url String url);
}
