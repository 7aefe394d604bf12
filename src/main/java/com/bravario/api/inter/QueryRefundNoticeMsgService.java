/*
 * Sends a POST with no body to the given URL, which must carry any inputs, and emits a list
 * wrapper of ConsultRecordModel items.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.ConsultRecordModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 退款消息提醒
 **/
public interface QueryRefundNoticeMsgService {
    @POST
    Observable<BaseListResModel<ConsultRecordModel>> query(@Url String url);
}
