/*
 * Its method, named addCollectEntity, sends a body-less Retrofit POST, so the caller's URL must
 * carry all parameters.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DeleteCollectService {
    @POST
    Observable<BaseObjectResModel<String>> addCollectEntity(@Url String url);
}
