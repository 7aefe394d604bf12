/*
 * Pages through goods in a limited-time discount, selected either by a begin-date window or by a
 * discount ID. Both setters replace paramMap wholesale, so only the most recent call shapes the
 * request. Both fix PageSize at 40 and add ClientType, the VIP flag and, when present, UserRank.
 * getObservable posts that map to LimitDiscount/QueryPageGoods, so one setter must run first.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QuerySeckillGoodsService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询秒杀商品
 */
public class QuerySeckillGoodsApi extends BaseApi {
    public QuerySeckillGoodsApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    /**
     * The date strings are passed through unchanged, with no parsing or validation here.
     */
    public void setParam(String beginDateFrom, String beginDateTo, int pageNumber) {
        paramMap = new ParamMap();
        paramMap.put("BeginDateFrom", beginDateFrom);
        paramMap.put("BeginDateTo", beginDateTo);
        paramMap.put("PageNumber", pageNumber);
        paramMap.put("PageSize", 40);
        paramMap.put("ClientType", TeamaxApplication.getInstance().getClientType());
        paramMap.put("IsTeamaxVip", TeamaxApplication.getInstance().getIsTeamaxVip());
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank", TeamaxApplication.getInstance().getUserRank());
    }

    /**
     * Selects by discount ID instead of dates and sets no BeginDate keys, so the two selection
     * modes never mix in one map.
     */
    public void setParam(String disId, int pageNumber) {
        paramMap = new ParamMap();
        paramMap.put("DisId", disId);
        paramMap.put("PageNumber", pageNumber);
        paramMap.put("PageSize", 40);
        paramMap.put("ClientType", TeamaxApplication.getInstance().getClientType());
        paramMap.put("IsTeamaxVip", TeamaxApplication.getInstance().getIsTeamaxVip());
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank", TeamaxApplication.getInstance().getUserRank());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QuerySeckillGoodsService service = retrofit.create(QuerySeckillGoodsService.class);
        return service.querySeckillGoods(getApiUrl("LimitDiscount" +
                "/QueryPageGoods"), paramMap.getParamMap());
    }

}
