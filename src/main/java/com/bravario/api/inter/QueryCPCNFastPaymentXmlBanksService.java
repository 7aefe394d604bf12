/*
 * POST with no fields to the given URL whose reply is a BaseListResModel of BankModel; any query
 * data must be inside the URL.
 */
package com.bravario.api.inter;

import com.bravario.model.BankModel;
import com.bravario.model.BaseListResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryCPCNFastPaymentXmlBanksService {
    @POST
    Observable<BaseListResModel<BankModel>> queryList(@Url String url);
}
