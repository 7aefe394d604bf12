/*
 * Builds the request for one page of goods from a single brand. setParam fills a fresh parameter
 * map with the brand, the page, a fixed page size of 20, the sort and status filters, and the
 * user's VIP flag and rank. getObservable then passes that map, along with the
 * Goods/QueryGoodsByBrandID URL, to a Retrofit-created service. setParam must run before
 * getObservable, because getObservable reads the map that setParam creates.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryGoodsByBrandIDService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGoodsByBrandIDApi extends BaseApi {
    public QueryGoodsByBrandIDApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     * @param brandID 品牌ID
     * @param PageNumber 页码
     */
    public void setParam(int brandID, int PageNumber) {
        // A new map on each call, so nothing from an earlier page request carries over into this
        // one.
        paramMap=new ParamMap();
        paramMap.put("BrandIDs", brandID);
        paramMap.put("PageNumber", PageNumber);
        paramMap.put("PageSize", 20);//每页的条数

        paramMap.put("OrderByFields", "Sort");
        paramMap.put("Sort", 1);
        paramMap.put("Status", 1);
        paramMap.put("IsTeamaxVip",TeamaxApplication.getInstance().getIsTeamaxVip());

        // UserRank is sent only when the application holds a non-empty rank; otherwise the key is
        // left out.
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank",TeamaxApplication.getInstance().getUserRank());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGoodsByBrandIDService httpService = retrofit.create(QueryGoodsByBrandIDService.class);
        return httpService.queryGoodsByBrandID(getApiUrl("Goods/QueryGoodsByBrandID"), paramMap.getParamMap());
    }
}
