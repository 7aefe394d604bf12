/*
 * Builds and sends a request that adds a bank card. setParam collects the card holder's details
 * into a new parameter map, and getObservable hands that map to AddBankCardService at the
 * AddBankCard route.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.AddBankCardService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * addbankcard
 */

public class AddBankCardApi extends BaseApi {

    public AddBankCardApi(HttpOnNextListener onNextListener, RxAppCompatActivity context) {
        super(onNextListener, context);
    }

    public void setParam(String txSNBinding,String bankCard,String realName,
                         String iDCard,String phone,String bankName,String logoUrl, int cardType,
                         String validDate,String cvn2, int isDefault){

        paramMap = new ParamMap();
        // UserID is not a parameter. It is read from the application singleton, so the request
        // carries whichever user TeamaxApplication holds when setParam runs.
        paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
        paramMap.put("TxSNBinding",txSNBinding);
        paramMap.put("BankCard",bankCard);
        paramMap.put("RealName",realName);
        paramMap.put("IDCard",iDCard);
        paramMap.put("Phone",phone);
        paramMap.put("BankName", bankName);
        paramMap.put("LogoUrl",logoUrl);
        paramMap.put("CardType",cardType);
        paramMap.put("IsDefault",isDefault);

        // ValidDate and CVN2 are left out of the map when StringUtil.isNotEmpty rejects them, so
        // the request then has no such key at all rather than an empty value.
        if (StringUtil.isNotEmpty(validDate))
            paramMap.put("ValidDate",validDate);

        if (StringUtil.isNotEmpty(cvn2))
            paramMap.put("CVN2",cvn2);

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        AddBankCardService service = retrofit.create(AddBankCardService.class);
        return service.add(getApiUrl(API.AddBankCard), paramMap.getParamMap());
    }

}
