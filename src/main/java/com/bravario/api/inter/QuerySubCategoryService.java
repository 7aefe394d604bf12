/*
 * Sends a POST with no body to a URL the caller builds, which must hold any inputs, and emits a
 * list wrapper of CategoryItemModel items.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseListResModel;
import com.bravario.model.CategoryItemModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询二级分类
 */

public interface QuerySubCategoryService {
    @POST
    Observable<BaseListResModel<CategoryItemModel>> querySubCategory(@Url String Url);
}
