/*
 * Sends a multipart POST that uploads one image part with five named text parts to the URL given
 * on each call. It emits an object wrapper of UpLoadImageResultModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UpLoadImageResultModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * 购物记录上传图片
 */

public interface UpLoadImageByShopService {
    /**
     * The image part has no name in its annotation, so the MultipartBody.Part must carry its own
     * form-data name and filename. Each RequestBody is sent as the part named in its annotation,
     * for example ThumbnailWidth.
     */
    @POST
    @Multipart
    Observable<BaseObjectResModel<UpLoadImageResultModel>> upLoadImage(@Url String Url,
                                                                       @Part MultipartBody.Part image,
                                                                       @Part("ThumbnailWidth") RequestBody thumbnailWidth,
                                                                       @Part("ThumbnailHeight") RequestBody thumbnailHeight,
                                                                       @Part("UserID") RequestBody userId,
                                                                       @Part("UserName") RequestBody userName,
                                                                       @Part("RealName") RequestBody realName);
}
