/*
 * Retrofit POST with an empty body to the given URL; any parameters must already be part of that
 * URL.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.BrandLibItemModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryAllBrandsService {
    @POST
    Observable<BaseListResModel<BrandLibItemModel>> queryAllBrands(@Url String url);
}
