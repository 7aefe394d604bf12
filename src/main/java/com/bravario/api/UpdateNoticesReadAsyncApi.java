/*
 * Posts UserID, a notice id and a read state to Notices/ReadAsync. setParam builds the map, and
 * getObservable sends it, so setParam must be called first.
 */
package com.bravario.api;

import com.bravario.api.inter.UpdateNoticesReadAsyncService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class UpdateNoticesReadAsyncApi extends BaseApi {

    public UpdateNoticesReadAsyncApi(HttpOnNextListener onNextListener, RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
    }

    public void setParam(String UserID, int Nid) {
        paramMap = new ParamMap();
        paramMap.put("UserID", UserID);
        paramMap.put("Nid", Nid);
        // ReadState is always 1 here; this class gives callers no way to send any other value.
        paramMap.put("ReadState", 1);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(UpdateNoticesReadAsyncService.class).update(getApiUrl("Notices/ReadAsync"), paramMap.getParamMap());
    }
}
