/*
 * Asks the server to send an SMS verification code to a phone number. Either setParam or
 * setParamWithImageCode builds a fresh ParamMap holding the phone and VerifyUserType 0, the second
 * also adding an image code and its key. getObservable then sends whichever map was built last to
 * the send endpoint.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.SendSmsVerifyService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 发送短信验证码
 */
public class SendSmsVerifyApi extends BaseApi {

    public SendSmsVerifyApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String loginPhone) {
        paramMap = new ParamMap();
        // UserID is added only when user info is loaded, so the same call also works before
        // sign-in with just the phone and type.
        if (TeamaxApplication.getInstance().getUserInfo() != null) {
            paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        }
        paramMap.put("LoginPhone", loginPhone);
        paramMap.put("VerifyUserType", 0);
    }

    /**
     * Same as setParam plus the SmsVerifyCode and SmsVerifyCodeKey pair, for sends that carry the
     * image-code answer.
     */
    public void setParamWithImageCode(String loginPhone, String smsVerifyCode, String smsVerifyCodeKey) {
        paramMap = new ParamMap();
        if (TeamaxApplication.getInstance().getUserInfo() != null) {
            paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        }
        paramMap.put("LoginPhone", loginPhone);
        paramMap.put("VerifyUserType", 0);
        paramMap.put("SmsVerifyCode", smsVerifyCode);
        paramMap.put("SmsVerifyCodeKey", smsVerifyCodeKey);

    }



    @Override
    public Observable getObservable(Retrofit retrofit) {
        SendSmsVerifyService service = retrofit.create(SendSmsVerifyService.class);
        return service.sendSmsVerify(getApiUrl("SendSmsTemplate/Send"), paramMap.getParamMap());
    }
}
