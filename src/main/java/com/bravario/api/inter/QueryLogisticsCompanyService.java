/*
 * Empty-body Retrofit POST to the caller's URL, parsed into a BaseListResModel of
 * LogisticsCompanyModel entries.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.LogisticsCompanyModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryLogisticsCompanyService {
    @POST
    Observable<BaseListResModel<LogisticsCompanyModel>> query(@Url String url);
}
