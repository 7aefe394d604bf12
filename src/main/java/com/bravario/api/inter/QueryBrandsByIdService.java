/*
 * Empty-body Retrofit POST that returns one BrandLibItemModel in BaseObjectResModel; the brand id
 * has to be carried in the URL itself.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.BrandLibItemModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryBrandsByIdService {
    @POST
    Observable<BaseObjectResModel<BrandLibItemModel>> queryBrandsById(@Url String url);
}
