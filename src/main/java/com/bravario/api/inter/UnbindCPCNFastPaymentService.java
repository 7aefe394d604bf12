/*
 * Sends a POST with no body to the given URL, and the reply wraps a String payload.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 解除绑定快捷支付
 */

public interface UnbindCPCNFastPaymentService {
    @POST
    Observable<BaseObjectResModel<String>> unbind(@Url String Url);
}
