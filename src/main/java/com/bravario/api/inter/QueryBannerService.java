/*
 * Body-less POST to a caller-given URL, whose reply is a BaseListResModel of BannerItemModel
 * entries.
 */
package com.bravario.api.inter;

import com.bravario.model.BannerItemModel;
import com.bravario.model.BaseListResModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryBannerService {
    @POST
    Observable<BaseListResModel<BannerItemModel>> queryBanner(@Url String url);
}
