/*
 * Submits return shipping details for a refund to TradeRefund/UpdateLogisticsMsg. setParam
 * registers the refund id, user id, logistics id and number, a description and the voucher images
 * through addParam. getObservable then sends whatever getParamMap returns through the logistics
 * service.
 */
package com.bravario.api;

import com.bravario.api.inter.UpdateLogisticsMsgService;
import com.bravario.model.VoucherImgModel;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class UpdateLogisticsMsgApi extends BaseApi {
    public UpdateLogisticsMsgApi(HttpOnNextListener onNextListener,
                                 RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
    }

    public void setParam(String RefundID, String UserID, String LogisticsID, String LogisticsNo, String ReturnDesc, List<VoucherImgModel> VoucherImg) {
        addParam("RefundID", RefundID);
        addParam("UserID", UserID);
        addParam("LogisticsID", LogisticsID);
        addParam("LogisticsNo", LogisticsNo);
        addParam("ReturnDesc", ReturnDesc);
        // The voucher images go in as one List of VoucherImgModel under a single key, not as
        // separate fields.
        addParam("VoucherImg", VoucherImg);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(UpdateLogisticsMsgService.class).update(getApiUrl("TradeRefund/UpdateLogisticsMsg"), getParamMap());
    }
}
