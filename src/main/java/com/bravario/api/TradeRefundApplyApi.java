/*
 * Files a refund request for a trade. setParam adds the trade ID, purpose, description, amount,
 * service type and voucher image list through the inherited addParam, and getObservable sends the
 * map returned by getParamMap to the refund-apply endpoint.
 */
package com.bravario.api;

import com.bravario.api.inter.TradeRefundApplyService;
import com.bravario.model.VoucherImgModel;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * @Description 申请退款
 */
public class TradeRefundApplyApi extends BaseApi {

    public TradeRefundApplyApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String tradeId,
                         int purposeId,
                         String refundDesc,
                         double refundMoney,
                         int serviceType,
                         List<VoucherImgModel> voucherImg) {
        // Each value goes through BaseApi's addParam rather than into a ParamMap built here, so
        // getObservable must read it back through getParamMap.
        addParam("TradeID",tradeId);
        addParam("PurposeID",purposeId);
        addParam("RefundDesc",refundDesc);
        // refundMoney is a double passed straight through; no rounding or limit is applied here.
        addParam("RefundMoney",refundMoney);
        addParam("ServiceType",serviceType);
        // The whole image list is passed as one value under a single key, not split per image.
        addParam("VoucherImg",voucherImg);

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        TradeRefundApplyService service = retrofit.create(TradeRefundApplyService.class);
        return service.apply(getApiUrl("TradeRefund/TradeRefundApply"), getParamMap());
    }
}
