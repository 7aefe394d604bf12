/*
 * Builds the request for the first page of group-buying entries within a time window, filtered by
 * status. setParam creates a fresh map holding the window bounds, page 0 with 20 items, empty
 * ordering and time-field values, and Sort 0. It also converts the integer timeType into the
 * string the server expects and adds the VIP flag and an optional rank. getObservable sends the
 * map to GroupBuying/QueryEntityPageAsync.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryGroupBuyingService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGroupBuyingApi extends BaseApi {
    public QueryGroupBuyingApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }


    //timeBegin:开始的时间
    //timeEnd:结束的时间
    //timeType: 1:进行中  0:未开始  2:全部

    public void setParam(String timeBegin,String timeEnd,int timeType) {
        paramMap=new ParamMap();
        paramMap.put("FromTime", timeBegin);
        paramMap.put("ToTime", timeEnd);

        paramMap.put("PageNumber", 0);
        paramMap.put("PageSize", 20);//每页的条数
        // OrderByField and TimeField are always sent as empty strings rather than left out.
        paramMap.put("OrderByField", "");
        paramMap.put("TimeField", "");
        paramMap.put("Sort", 0);

        // timeType 1, 0 and 2 map to the three TimeType strings; for example, 2 sends "all". Any
        // other value adds no TimeType key at all.
        if (timeType == 1) {
            paramMap.put("TimeType", "goinig");
        } else if (timeType == 0) {
            paramMap.put("TimeType", "ready");
        } else if (timeType == 2) {
            paramMap.put("TimeType", "all");
        }
        paramMap.put("IsTeamaxVip",TeamaxApplication.getInstance().getIsTeamaxVip());
        // UserRank is added only when the application's rank is non-empty.
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank",TeamaxApplication.getInstance().getUserRank());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGroupBuyingService httpService = retrofit.create(QueryGroupBuyingService.class);
        return httpService.queryGroupBuying(getApiUrl("GroupBuying/QueryEntityPageAsync"), paramMap.getParamMap());
    }
}
