/*
 * Requests an SMS send gated by an image code. setParam stores the entered code and its key in a
 * new ParamMap, and getObservable sends it to the same "SendSmsTemplate/Send" path that
 * SendSmsVerifyApi uses.
 */
package com.bravario.api;

import com.bravario.api.inter.SendImageCodeService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 发送图形验证码
 */
public class SendImageCodeApi extends BaseApi {

    public SendImageCodeApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String smsVerifyCode, String smsVerifyCodeKey) {
        paramMap = new ParamMap();
        // Only these two keys are sent, with no phone number.
        // SendSmsVerifyApi.setParamWithImageCode sends the same pair together with LoginPhone.
        paramMap.put("SmsVerifyCodeKey", smsVerifyCodeKey);
        paramMap.put("SmsVerifyCode", smsVerifyCode);
    }

    /**
     *@Description 发送验证码
     */
    @Override
    public Observable getObservable(Retrofit retrofit) {
        SendImageCodeService service = retrofit.create(SendImageCodeService.class);
        return service.sendImageCode(getApiUrl("SendSmsTemplate/Send"), paramMap.getParamMap());
    }
}
