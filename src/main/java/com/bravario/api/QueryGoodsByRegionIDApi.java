/*
 * Builds a request for goods in a region, posted to the Goods/QueryGoodsPageByReionID endpoint.
 * The two setParam overloads each replace the parameter map. One fixes the first page to 8 items
 * with the default ordering. The other takes a page number and an optional ordering, with 20 items
 * per page. getObservable sends whichever map was built last, so one overload must be called
 * before it.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryGoodsByRegionIDService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGoodsByRegionIDApi extends BaseApi {
    public QueryGoodsByRegionIDApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     * 第一页，每页8条
     * @param RegionID 地区ID
     */
    public void setParam(int RegionID) {
        // First-page form: PageNumber is fixed at 0, PageSize at 8, and ordering is always the
        // "Sort" field with Sort 1.
        paramMap=new ParamMap();
        paramMap.put("RegionIDs", RegionID);
        paramMap.put("PageNumber", 0);
        paramMap.put("PageSize", 8);//每页的条数

        paramMap.put("OrderByFields", "Sort");
        paramMap.put("Sort", 1);
        paramMap.put("Status", 1);
        paramMap.put("IsTeamaxVip",TeamaxApplication.getInstance().getIsTeamaxVip());
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank",TeamaxApplication.getInstance().getUserRank());
    }

    /**
     * 分页查询，每页20条
     * @param RegionID 地区ID
     * @param PageNumber 页码
     * @param OrderByFields 排序字段
     * @param Sort 排序
     */
    public void setParam(int RegionID, int PageNumber, String OrderByFields, int Sort) {
        // A fresh map, so a call after the first-page form drops its PageSize of 8 and other
        // values.
        paramMap=new ParamMap();
        paramMap.put("RegionIDs", RegionID);

        // The caller's Sort value is used only together with a non-empty OrderByFields. For
        // example, (5, 2, "", 0) ignores the 0 and sends OrderByFields "Sort", Sort 1, PageNumber
        // 2, PageSize 20.
        if (StringUtil.isNotEmpty(OrderByFields)) {
            paramMap.put("OrderByFields", OrderByFields);
            paramMap.put("Sort", Sort);
        }else {
            paramMap.put("OrderByFields", "Sort");
            paramMap.put("Sort", 1);
        }

        paramMap.put("PageNumber", PageNumber);
        paramMap.put("PageSize", 20);//每页的条数
        paramMap.put("Status", 1);
        paramMap.put("IsTeamaxVip",TeamaxApplication.getInstance().getIsTeamaxVip());

        // UserRank is included only when the application's rank is non-empty.
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank",TeamaxApplication.getInstance().getUserRank());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGoodsByRegionIDService httpService = retrofit.create(QueryGoodsByRegionIDService.class);
        return httpService.queryGoodsByRegionID(getApiUrl("Goods/QueryGoodsPageByReionID"), paramMap.getParamMap());
    }
}
