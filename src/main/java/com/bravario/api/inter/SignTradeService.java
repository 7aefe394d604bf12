/*
 * Sends a POST with no body to the given URL and emits a wrapper whose payload is a String.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 签收交易
 */

public interface SignTradeService {
    @POST
    Observable<BaseObjectResModel<String>> sign(@Url String url);
}
