/*
 * Declares a Retrofit POST that form-encodes a map of fields, sends it to a URL given on each
 * call, and emits the decoded string-result response as an RxJava Observable.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VerificationCPCNFastPaymentService {

    @FormUrlEncoded
    @POST
    Observable<BaseObjectResModel<String>> verify(
            @Url String url,
            @FieldMap Map<String, Object> paramsMap);

}
