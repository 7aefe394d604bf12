/*
 * Posts a message on a refund case to TradeRefund/UserRefundLeaveMessage. setParam records the
 * refund id, user id, message text and image through addParam, and getObservable sends getParamMap
 * through the leave-message service.
 */
package com.bravario.api;

import com.bravario.api.inter.UserRefundLeaveMessageService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class UserRefundLeaveMessageApi extends BaseApi {
    public UserRefundLeaveMessageApi(HttpOnNextListener onNextListener,
                                     RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
    }

    public void setParam(String RefundID, String UserID, String Message, String Image) {
        addParam("RefundID", RefundID);
        addParam("UserID", UserID);
        addParam("Message", Message);
        // Image is a single String here, unlike the list of image models sent with logistics
        // updates.
        addParam("Image", Image);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(UserRefundLeaveMessageService.class).leaveMessage(getApiUrl("TradeRefund/UserRefundLeaveMessage"), getParamMap());
    }
}
