/*
 * Sends a POST with no body to a URL the caller builds, and parses the reply into a list wrapper
 * of HomeRegionsModel entries.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.HomeRegionsModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 首页查询地区
 */

public interface QueryRegionsService {
    @POST
    Observable<BaseListResModel<HomeRegionsModel>> queryRegions(@Url String url);
}
