/*
 * Claims a coupon. setParam adds the flow ID and the signed-in user's real name through the
 * inherited addParam, and getObservable sends the map returned by getParamMap to the coupon
 * endpoint.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.ReceiveCouponService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 领取优惠券
 */
public class ReceiveCouponApi extends BaseApi {


    public ReceiveCouponApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String flowId) {
        addParam("FlowID", flowId);
        // If getUserInfo() returns null, calling getRealName on it throws NullPointerException, so
        // user info must be loaded before this runs.
        addParam("RealName", TeamaxApplication.getInstance().getUserInfo().getRealName());

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ReceiveCouponService service = retrofit.create(ReceiveCouponService.class);
        return service.receiveCoupon(getApiUrl("Coupon/ReceiveCoupon"), getParamMap());
    }
}
