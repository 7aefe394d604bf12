/*
 * Body-less POST returning one GroupBuyingTradeDetailModel in BaseObjectResModel; any identifiers
 * must be encoded in the URL passed in.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GroupBuyingTradeDetailModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryGroupBuyingTradeDetailAsyncService {
    @POST
    Observable<BaseObjectResModel<GroupBuyingTradeDetailModel>> query(@Url String url);
}
