/*
 * Body-less POST to the given URL that returns a BaseListResModel of plain String items.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryLatestTradeService {
    @POST
    Observable<BaseListResModel<String>> query(@Url String url);
}
