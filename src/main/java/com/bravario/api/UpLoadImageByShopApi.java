/*
 * Builds a multipart upload that sends one image file plus user and approval fields to
 * UpLoad/UpLoadImageByShop. setParam only stores the file and the user values in fields.
 * getObservable later wraps each value as a multipart part and hands them, with the file part
 * keyed "Filedata", to the upload service. setParam must therefore run before getObservable.
 */
package com.bravario.api;

import com.bravario.api.inter.UpLoadImageByShopService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class UpLoadImageByShopApi extends BaseApi {
    /**
     * Read only in getObservable, where its getName() also becomes the filename of the uploaded
     * part.
     */
    private File Filedata;
    private String UserID;
    private String UserName;
    private String RealName;

    public UpLoadImageByShopApi(HttpOnNextListener onNextListener,
                                RxAppCompatActivity appCompatActivity) {
        super(onNextListener, appCompatActivity);
    }

    public void setParam(File Filedata, String UserID, String UserName, String RealName) {
        this.Filedata = Filedata;
        this.UserID = UserID;
        this.UserName = UserName;
        this.RealName = RealName;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        //创建 RequestBody，封装file参数
        RequestBody UserIDBody = RequestBody.create(MediaType.parse("multipart/form-data"), UserID);
        RequestBody UserNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), UserName);
        RequestBody RealNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), RealName);
        // Both approval parts always carry the same fixed string "420", whatever is passed to
        // setParam.
        RequestBody AppooveTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "420");
        RequestBody AppooveStateBody = RequestBody.create(MediaType.parse("multipart/form-data"), "420");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Filedata);

        //MultipartBody.Part  和后端约定好Key，这里的参数是“Filedata”
        MultipartBody.Part body = MultipartBody.Part.createFormData("Filedata", Filedata.getName(), requestFile);
        // Arguments are positional, so this order (file part, the two approval parts, then UserID,
        // UserName, RealName) must stay in step with the service method's parameter list.
        return retrofit.create(UpLoadImageByShopService.class).upLoadImage(getApiUrl("UpLoad/UpLoadImageByShop"), body, AppooveTypeBody, AppooveStateBody, UserIDBody, UserNameBody, RealNameBody);
    }
}
