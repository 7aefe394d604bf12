/*
 * Builds the request for one page of goods under a parent category, optionally narrowed to
 * sub-categories. setParam puts the category, page, fixed sort, page size, status, VIP flag and
 * optional user rank into a fresh parameter map. getObservable sends that map to the
 * Goods/QueryGoodsByCategoryID endpoint through a Retrofit-created service. Call setParam before
 * getObservable, since only setParam creates the map.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryGoodsByCategoryIDService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGoodsByCategoryIDApi extends BaseApi {
    public QueryGoodsByCategoryIDApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     *
     * @param parentCategoryID  上级分类ID
     * @param categoryIDs         二级分类ID
     * @param PageNumber           页码
     */
    public void setParam(int parentCategoryID, String categoryIDs, int PageNumber) {
        paramMap=new ParamMap();
        // SubCatIDs is passed through as the caller's string and is omitted when null or empty,
        // leaving only ParentCatID to filter; for example, ("", page 0) sends no SubCatIDs key.
        if (StringUtil.isNotEmpty(categoryIDs))
            paramMap.put("SubCatIDs", categoryIDs);
        paramMap.put("ParentCatID", parentCategoryID);
        paramMap.put("PageNumber", PageNumber);
        paramMap.put("OrderByFields", "Sort");
        paramMap.put("Sort", 1);

        // The page size is fixed at 20 here; callers cannot change it.
        paramMap.put("PageSize", 20);
        paramMap.put("Status", 1);
        paramMap.put("IsTeamaxVip",TeamaxApplication.getInstance().getIsTeamaxVip());

        // UserRank is added only when the application reports a non-empty rank.
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank",TeamaxApplication.getInstance().getUserRank());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGoodsByCategoryIDService httpService = retrofit.create(QueryGoodsByCategoryIDService.class);
        return httpService.queryGoodsByCategoryID(getApiUrl("Goods/QueryGoodsByCategoryID"), paramMap.getParamMap());
    }
}
