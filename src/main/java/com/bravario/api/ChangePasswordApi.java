/*
 * Sets a new password for a user by posting UserID and NewPassword to Users/ChangePassword;
 * setParam must run before getObservable, which reads the map it built.
 */
package com.bravario.api;

import com.bravario.api.inter.ChangePasswordService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ChangePasswordApi extends BaseApi {

    public ChangePasswordApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String userId, String NewPassword) {
        // Each call makes a fresh map, and the password is sent as given, with no old-password or
        // strength check in this class.
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("NewPassword", NewPassword);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ChangePasswordService service=retrofit.create(ChangePasswordService.class);
        return service.change(getApiUrl("Users/ChangePassword"), paramMap.getParamMap());
    }
}
