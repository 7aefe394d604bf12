/*
 * Sends an edited refund application for a trade, with the refund and trade ids, purpose,
 * description, money, service type and voucher images stored through addParam and posted to
 * TradeRefund/EditTradeRefundApply.
 */
package com.bravario.api;

import com.bravario.api.inter.EditTradeRefundApplyService;
import com.bravario.model.VoucherImgModel;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class EditTradeRefundApplyApi extends BaseApi {
    public EditTradeRefundApplyApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String refundId, String tradeId, int purposeId, String refundDesc, double refundMoney, int serviceType, List<VoucherImgModel> voucherImg) {

        addParam("RefundID",refundId);
        addParam("TradeID",tradeId);
        addParam("PurposeID",purposeId);
        addParam("RefundDesc",refundDesc);
        addParam("RefundMoney",refundMoney);
        addParam("ServiceType",serviceType);
        // VoucherImg is added as the List of VoucherImgModel itself, unlike AddTradeAndOrderApi,
        // which converts its list with JSON.toJSON first. refundMoney is a double with no rounding
        // or range check.
        addParam("VoucherImg",voucherImg);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        EditTradeRefundApplyService service = retrofit.create(EditTradeRefundApplyService.class);
        return service.edit(getApiUrl("TradeRefund/EditTradeRefundApply"),getParamMap());
    }
}
