/*
 * POSTs with no body through Retrofit to the URL the caller passes, which replaces the base URL or
 * is resolved against it, and emits the object wrapper holding an AppVersionModel.
 */
package com.bravario.api.inter;

import com.bravario.model.AppVersionModel;
import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询app版本号
 */

public interface QueryBravarioAppVersionService {
    @POST
    Observable<BaseObjectResModel<AppVersionModel>> query(@Url String url);
}
