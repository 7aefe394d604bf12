/*
 * Recalculates postage for a group-buying order at a chosen address. The user, sale, goods, SKU,
 * quantity, address and coupon ids are stored through addParam and sent to
 * GroupBuying/CalcPostFeeByAddress.
 */
package com.bravario.api;

import com.bravario.api.inter.CalcGroupBuyingPostFeeByAddressService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CalcGroupBuyingPostFeeByAddressApi extends BaseApi{
    public CalcGroupBuyingPostFeeByAddressApi(HttpOnNextListener listener, RxAppCompatActivity context) {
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
        // When StringUtil.isEmpty reports couponId empty, IsNotUseCoupon is 1, otherwise 0;
        // CouponID is sent unchanged either way, and num is not range-checked.
        addParam("IsNotUseCoupon",StringUtil.isEmpty(couponId)?1:0);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        CalcGroupBuyingPostFeeByAddressService service = retrofit.create(CalcGroupBuyingPostFeeByAddressService.class);
        return service.calc(getApiUrl("GroupBuying/CalcPostFeeByAddress"),getParamMap());
    }
}
