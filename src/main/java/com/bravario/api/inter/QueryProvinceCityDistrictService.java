/*
 * Body-less POST whose response is a bare JSON array decoded into a List of
 * ProvinceCityDistrictModel, with no BaseListResModel wrapper.
 */
package com.bravario.api.inter;

import com.bravario.model.ProvinceCityDistrictModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryProvinceCityDistrictService {
    @POST
    Observable<List<ProvinceCityDistrictModel>> query(@Url String url);
}
