/*
 * Sends a POST with the map as the request body, serialized by the configured converter rather
 * than form-encoded. The reply wraps a String.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Description : 物流跟踪
 */

public interface UpdateLogisticsMsgService {
    @POST()
    Observable<BaseObjectResModel<String>> update(@Url String Url,@Body Map<String,Object> maps);
}
