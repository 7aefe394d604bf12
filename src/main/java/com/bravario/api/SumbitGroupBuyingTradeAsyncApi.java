/*
 * Submits a group-buying order. The short setParam overload unpacks a confirm-order result model
 * into the long overload, which writes the delivery address, buyer, sale, goods, SKU, quantity,
 * amounts, invoice defaults and coupon into a new ParamMap. getObservable then sends that map to
 * the group-buying submit endpoint, so one of the setParam overloads must be called first.
 */
package com.bravario.api;

import com.bravario.api.inter.SumbitGroupBuyingTradeAsyncService;
import com.bravario.model.AddressModel;
import com.bravario.model.GroupBuyConfirmOrderResultModel;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 提交团购订单
 */
public class SumbitGroupBuyingTradeAsyncApi extends BaseApi {

    public SumbitGroupBuyingTradeAsyncApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    /**
     * Takes every order value from model except the address, user, message, coupon and reduce,
     * which the caller passes in. model and model.getTradeGoods() must be non-null, or this throws
     * NullPointerException.
     */
    public void setParam(AddressModel address,
                         String userId,
                         GroupBuyConfirmOrderResultModel model,
                         String buyerMessage,
                         String couponId,
                         double reduce) {
        // The literal 0 fills the discountFee slot, so an order built from a model always sends
        // DiscountFee 0 whatever the coupon or reduce values are.
        setParam(address, userId, model.getSaleID(), model.getBID(), model.getTradeGoods().getGoodsID(),
                model.getSkuProductID(), model.getSkuProperties(), model.getNum(), model.getTotalFee(), model.getPayment(),
                model.getPostFee(), 0, buyerMessage, couponId, reduce);
    }

    /**
     * Builds the request from explicit values. address must be non-null, since each of its getters
     * is called.
     */
    public void setParam(AddressModel address,
                         String userId,
                         String saleId,
                         String bid,
                         String goodsId,
                         String skuProductId,
                         String skuProperties,
                         int num,
                         double totalFee,
                         double payment,
                         double postFee,
                         double discountFee,
                         String buyerMessage,
                         String couponId,
                         double reduce) {
        paramMap = new ParamMap();
        // Region IDs and names are both sent, taken straight from the address model.
        paramMap.put("ProvinceID", address.getProvinceID());
        paramMap.put("ProvinceName", address.getProvince());
        paramMap.put("CityID", address.getCityID());
        paramMap.put("CityName", address.getCity());
        paramMap.put("DistrictID", address.getDistrictID());
        paramMap.put("DistrictName", address.getDistrict());
        paramMap.put("Address", address.getAddress());
        paramMap.put("ZipCode", address.getZipCode());
        paramMap.put("Phone", address.getPhone());
        paramMap.put("Consignee", address.getConsignee());
        paramMap.put("UserID", userId);
        paramMap.put("BuyerMessage", buyerMessage);
        paramMap.put("SaleID", saleId);
        paramMap.put("BID", bid);
        paramMap.put("GoodsID", goodsId);
        paramMap.put("SkuProductID", skuProductId);
        paramMap.put("SkuProperties", skuProperties);
        paramMap.put("Num", num);
        paramMap.put("TotalFee", totalFee);
        paramMap.put("Payment", payment);
        paramMap.put("PostFee", postFee);
        paramMap.put("DiscountFee", discountFee);
        // The invoice fields are always sent as type 0 with an empty title and memo; callers of
        // either overload cannot set them.
        paramMap.put("InvoiceType", 0);
        paramMap.put("InvoiceTitle", "");
        paramMap.put("InvoiceMemo", "");

        // couponId and reduce go in exactly as given, with no check against the amounts above.
        paramMap.put("CouponID", couponId);
        paramMap.put("Reduce", reduce);
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        SumbitGroupBuyingTradeAsyncService service = retrofit.create(SumbitGroupBuyingTradeAsyncService.class);
        return service.submit(getApiUrl("GroupBuying/SumbitTradeAsync"), paramMap.getParamMap());
    }
}
