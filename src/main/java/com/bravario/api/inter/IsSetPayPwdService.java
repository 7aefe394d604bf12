/*
 * Body-less Retrofit POST to the given URL, whose reply wraps a String in BaseObjectResModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IsSetPayPwdService {
    @POST
    Observable<BaseObjectResModel<String>> query(@Url String url);
}
