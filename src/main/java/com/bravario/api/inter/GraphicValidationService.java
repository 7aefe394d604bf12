/*
 * Retrofit POST with no form fields to a caller-supplied URL, with the reply parsed into
 * GraphicsValidationModel.
 */
package com.bravario.api.inter;

import com.bravario.model.GraphicsValidationModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GraphicValidationService {
    @POST
    Observable<GraphicsValidationModel> query(@Url String url);
}
