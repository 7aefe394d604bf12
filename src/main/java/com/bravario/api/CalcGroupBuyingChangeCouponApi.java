/*
 * Recalculates a group-buying order after a coupon choice. The user, sale, goods, SKU, quantity,
 * address and coupon ids are stored through addParam, and getObservable sends the resulting
 * getParamMap() to GroupBuying/CalcChangeCoupon.
 */
package com.bravario.api;

import com.bravario.api.inter.CalcGroupBuyingChangeCouponService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CalcGroupBuyingChangeCouponApi extends BaseApi{
    public CalcGroupBuyingChangeCouponApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String userID, String saleID, String goodId, String skuId, int num, String addressId, String couponId) {
        addParam("UserID",userID);
        addParam("SaleID",saleID);
        addParam("GoodsID",goodId);
        addParam("SkuProductID",skuId);
        addParam("Num",num);
        addParam("AddressID",addressId);
        addParam("CouponID",couponId);
        // IsNotUseCoupon is derived, not passed in: it is 1 when StringUtil.isEmpty reports
        // couponId empty and 0 otherwise, while CouponID itself is still sent as given.
        addParam("IsNotUseCoupon",StringUtil.isEmpty(couponId)?1:0);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        CalcGroupBuyingChangeCouponService service = retrofit.create(CalcGroupBuyingChangeCouponService.class);
        return service.calc(getApiUrl("GroupBuying/CalcChangeCoupon"),getParamMap());
    }
}
