/*
 * Posts a binding serial, an SMS validation code, and card and holder details to
 * CPCNFastPayment/Verification. setParam builds a fresh ParamMap from its arguments plus a user id
 * read from TeamaxApplication. getObservable sends that map through the verify service.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.VerificationCPCNFastPaymentService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class VerificationCPCNFastPaymentApi extends BaseApi {
    public VerificationCPCNFastPaymentApi(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
    }

    public void setParam(String TxSNBinding, String SMSValidationCode, String BankCard
            , String BankName, String LogoUrl, String ValidDate, String Cvn2, String RealName
            , String IDCard, String Phone, int CardType, int IsDefault) {
        paramMap = new ParamMap();
        paramMap.put("TxSNBinding", TxSNBinding);
        paramMap.put("SMSValidationCode", SMSValidationCode);
        paramMap.put("BankCard", BankCard);
        paramMap.put("BankName", BankName);
        // UserID is not a parameter; whatever getUserID returns at the moment setParam runs is
        // what gets sent.
        paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        paramMap.put("LogoUrl", LogoUrl);
        paramMap.put("RealName", RealName);
        paramMap.put("IDCard", IDCard);
        paramMap.put("Phone", Phone);
        paramMap.put("CardType", CardType);
        paramMap.put("IsDefault", IsDefault);
        // ValidDate and Cvn2 are added only when StringUtil.isNotEmpty holds, so otherwise their
        // keys are left out of the request entirely.
        if (StringUtil.isNotEmpty(ValidDate)) {
            paramMap.put("ValidDate", ValidDate);
        }
        if (StringUtil.isNotEmpty(Cvn2)) {
            paramMap.put("Cvn2", Cvn2);
        }
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(VerificationCPCNFastPaymentService.class).verify(getApiUrl("CPCNFastPayment/Verification"), paramMap.getParamMap());
    }
}
