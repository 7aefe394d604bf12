/*
 * Builds the request that places an order from cart goods, a delivery address, invoice and coupon
 * choices and a total, then hands it to the Retrofit service. setParam must run before
 * getObservable, which posts the map setParam built to the Trade/AddTradeAndOrder address formed
 * by getApiUrl.
 */
package com.bravario.api;

import com.alibaba.fastjson.JSON;
import com.bravario.api.inter.AddTradeAndOrderService;
import com.bravario.model.AddressModel;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class AddTradeAndOrderApi extends BaseApi {
    public AddTradeAndOrderApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(AddressModel addressModel, String userId, List<Map<String,Object>> cartGoods,
                         String buyerPrompt, int isInvoice, String invoiceTitle, String invoiceContent,
                         double totalAmount, int dian, String couponId) {
        // Each call makes a fresh ParamMap, so no key from an earlier call is carried over.
        paramMap = new ParamMap();
        paramMap.put("ProvinceID", addressModel.getProvinceID());
        paramMap.put("ProvinceName", addressModel.getProvince());
        paramMap.put("CityID", addressModel.getCityID());
        paramMap.put("CityName", addressModel.getCity());
        paramMap.put("DistrictID", addressModel.getDistrictID());
        paramMap.put("DistrictName", addressModel.getDistrict());
        paramMap.put("Address", addressModel.getAddress());
        paramMap.put("ZipCode", addressModel.getZipCode());
        paramMap.put("Phone", addressModel.getPhone());
        paramMap.put("Consignee", addressModel.getConsignee());
        paramMap.put("UserID", userId);
        // The cart list goes through fastjson's JSON.toJSON, so the service receives a JSON array
        // of objects rather than the Java List itself.
        paramMap.put("CartGoods", JSON.toJSON(cartGoods));
        paramMap.put("BuyerMessage", buyerPrompt);
        paramMap.put("InvoiceType", isInvoice);
        paramMap.put("InvoiceTitle", invoiceTitle);
        paramMap.put("InvoiceMemo", invoiceContent);
        paramMap.put("TotalPay", totalAmount);
        paramMap.put("CouponID", couponId);
        // PlatForm is always 0 here; no argument sets it.
        paramMap.put("PlatForm", 0);
        // The dian argument is sent under SubmitType, and isInvoice above is sent under
        // InvoiceType, with no range checks on either.
        paramMap.put("SubmitType", dian);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        AddTradeAndOrderService service=retrofit.create(AddTradeAndOrderService.class);
        return service.addTradeAndOrder(getApiUrl("Trade/AddTradeAndOrder"), paramMap.getParamMap());
    }
}
