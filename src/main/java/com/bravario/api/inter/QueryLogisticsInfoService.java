/*
 * Body-less POST whose reply is one LogisticsInfoResultModel in BaseObjectResModel; any query
 * values must be inside the URL.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.LogisticsInfoResultModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryLogisticsInfoService {
    @POST
    Observable<BaseObjectResModel<LogisticsInfoResultModel>> query(@Url String url);
}
