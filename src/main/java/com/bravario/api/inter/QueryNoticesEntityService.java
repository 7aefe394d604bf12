/*
 * POST with no fields to the passed URL, with the reply parsed as BaseObjectResModel of
 * NoticesModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.NoticesModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryNoticesEntityService {
    @POST
    Observable<BaseObjectResModel<NoticesModel>> query(@Url String url);
}
