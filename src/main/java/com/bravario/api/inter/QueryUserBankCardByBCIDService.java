/*
 * Sends a POST with no body to the given URL and returns an object wrapper with a single
 * UserBankcardModel rather than a list.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UserBankcardModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 根据银行卡ID获取银行卡信息
 */

public interface QueryUserBankCardByBCIDService {
    @POST
    Observable<BaseObjectResModel<UserBankcardModel>> query(@Url String  url);
}
