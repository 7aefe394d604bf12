/*
 * Adds one goods or brand item to a user's collection. Each setter replaces the parameter map with
 * UserID, TempleID and a Type tag, and getObservable sends whichever map was set last to the
 * AddCollect route.
 */
package com.bravario.api;

import com.bravario.api.inter.AddCollectService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 收藏
 */

public class AddCollectApi extends BaseApi {

    public AddCollectApi(HttpOnNextListener onNextListener, RxAppCompatActivity context) {
        super(onNextListener, context);
    }

    public void setProductParam(String userId, String templeID) {
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("TempleID",templeID);
        paramMap.put("Type","GOODS");
    }

    /**
     * Takes the brand id as an int, where setProductParam takes a String, and tags the entry BRAND
     * instead of GOODS.
     */
    public void setBrandParam(String userId, int templeID) {
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("TempleID",templeID);
        paramMap.put("Type","BRAND");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        AddCollectService service = retrofit.create(AddCollectService.class);
        return service.addCollectEntity(getApiUrl(API.AddCollect), paramMap.getParamMap());
    }
}
