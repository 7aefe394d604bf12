/*
 * Form-encoded POST of the map to the passed URL, with the reply parsed into a BaseListResModel of
 * UserCouponModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.UserCouponModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface QueryPageCouponOwnerService {
    @FormUrlEncoded
    @POST
    Observable<BaseListResModel<UserCouponModel>> query(@Url String url, @FieldMap Map<String, Object> map);
}
