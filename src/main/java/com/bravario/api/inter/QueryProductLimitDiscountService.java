/*
 * Body-less POST to the given URL, whose reply wraps a ListLimitDiscountModel in
 * BaseObjectResModel; any parameters must be in the URL.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ListLimitDiscountModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryProductLimitDiscountService {
    @POST
    Observable<BaseObjectResModel<ListLimitDiscountModel>> query(@Url String url);
}
