/*
 * Requests the coupons a user can currently claim. It adds the signed-in user's real name when
 * user info exists, then sends the accumulated parameter map to Coupon/QueryReceivableCouponMake.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryReceivableCouponMakeService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询可领取的优惠券
 */

public class QueryReceivableCouponMakeApi extends BaseApi {
    public QueryReceivableCouponMakeApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Without a logged-in user the UserName entry is skipped, so the request goes out with
        // only what addParam stored before.
        if(TeamaxApplication.getInstance().getUserInfo()!=null){
            addParam("UserName", TeamaxApplication.getInstance().getUserInfo().getRealName());
        }
        QueryReceivableCouponMakeService service = retrofit.create(QueryReceivableCouponMakeService.class);
        return service.QueryReceivableCouponMake(getApiUrl("Coupon" +
                "/QueryReceivableCouponMake"),getParamMap());
    }
}
