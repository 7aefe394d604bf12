/*
 * Builds the request for one page of the current user's coupons with a given status, 20 per page,
 * for Coupon/QueryPageCouponOwner. setParam adds the values through addParam, and getObservable
 * sends the result of getParamMap. setParam must therefore run before getObservable.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryPageCouponOwnerService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryPageCouponOwnerApi extends BaseApi {
    public QueryPageCouponOwnerApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     * @param status 优惠券状态
     * @param startIndex 页码
     */
    public void setParam(int status, int startIndex) {
        // getUserInfo() is dereferenced without a null check, so a user must be logged in. A null
        // UserInfo would throw a NullPointerException here.
        addParam("GetUserID", TeamaxApplication.getInstance().getUserInfo().getUserID());
        addParam("Status", status);
        addParam("PageNumber", startIndex);
        // The page size is fixed at 20.
        addParam("PageSize", 20);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryPageCouponOwnerService httpService = retrofit.create(QueryPageCouponOwnerService.class);
        return httpService.query(getApiUrl("Coupon/QueryPageCouponOwner"), getParamMap());
    }
}
