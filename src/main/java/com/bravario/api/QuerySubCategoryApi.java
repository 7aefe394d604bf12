/*
 * Fetches the child categories of one category by appending its numeric ID to
 * Shop/QuerySubCategory/.
 */
package com.bravario.api;

import com.bravario.api.inter.QuerySubCategoryService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询子分类
 */
public class QuerySubCategoryApi extends BaseApi {
    /**
     * As an int field it defaults to 0, so without setParam the request asks for category 0.
     */
    private int catId;

    public QuerySubCategoryApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    public void setParam(int catId) {
        this.catId = catId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QuerySubCategoryService service = retrofit.create(QuerySubCategoryService.class);
        // The ID is concatenated inside the getApiUrl argument rather than appended to its result.
        return service.querySubCategory(getApiUrl("Shop" +
                "/QuerySubCategory/" + catId));
    }

}
