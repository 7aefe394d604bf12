/*
 * Requests a verification code for binding a bank card to CPCN quick payment. setParam collects
 * the signed-in user's ID and the bank, account holder, card and phone values into a new ParamMap,
 * and getObservable sends it to the send-code endpoint. The card's validity date and CVN2 are
 * optional and are left out of the map when empty.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.SendCPCNFastPaymentVerificationcodeService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 发送验证码
 */
public class SendCPCNFastPaymentVerificationcodeApi extends BaseApi {

    public SendCPCNFastPaymentVerificationcodeApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String bankId, String bankName, String logoUrl,
                         String accountName, String accountNumber,
                         String identificationNumber, String phoneNumber, int cardType,
                         String validDate, String cvn2) {
        paramMap = new ParamMap();

        // The user ID comes from the application singleton, not from the caller.
        paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        paramMap.put("BankID", bankId);
        paramMap.put("BankName", bankName);
        paramMap.put("LogoUrl", logoUrl);

        paramMap.put("AccountName", accountName);
        paramMap.put("AccountNumber", accountNumber);
        // IdentificationType is always sent as 0; the caller supplies only the identification
        // number.
        paramMap.put("IdentificationType", 0);
        paramMap.put("IdentificationNumber", identificationNumber);
        paramMap.put("PhoneNumber", phoneNumber);
        paramMap.put("CardType", cardType);
        // Included only when StringUtil.isNotEmpty accepts the value; otherwise the key is absent
        // from the map rather than sent blank.
        if (StringUtil.isNotEmpty(validDate)) {
            paramMap.put("ValidDate", validDate);
        }
        // Same rule as ValidDate: an empty cvn2 leaves out the Cvn2 key entirely.
        if (StringUtil.isNotEmpty(cvn2)) {
            paramMap.put("Cvn2", cvn2);
        }

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        SendCPCNFastPaymentVerificationcodeService service = retrofit.create(SendCPCNFastPaymentVerificationcodeService.class);
        return service.send(getApiUrl("CPCNFastPayment/Sendverificationcode"), paramMap.getParamMap());
    }
}
