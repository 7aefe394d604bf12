/*
 * Declares a Retrofit POST with no body, so the caller's URL must carry all request data.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BatchDeleteCollectService {
    @POST
    Observable<BaseObjectResModel<String>> deleteCollectList(@Url String url);
}
