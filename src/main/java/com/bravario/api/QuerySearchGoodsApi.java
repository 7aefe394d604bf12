/*
 * Builds paged goods queries against Goods/QueryGoodsByPage from three parameter presets. Each
 * setter replaces the inherited paramMap with a fresh ParamMap, so the last setter called wins
 * entirely and no keys leak between presets; getObservable then sends that map as it stands. Every
 * preset adds Status 1, the VIP flag from TeamaxApplication, and UserRank when it is non-empty.
 * Results therefore depend on the signed-in user's state at the moment the setter runs, not when
 * the request fires.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QuerySearchGoodsService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 搜索商品
 */
public class QuerySearchGoodsApi extends BaseApi {
    public QuerySearchGoodsApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    /**
     * Filters are added only when non-empty, so an empty string and null both mean no filter. For
     * example, goodsName "tea" with an empty catIds sends GoodsName but no CatIDs.
     */
    public void setParam(String goodsName, String catIds, String brandIds, String regionIds, String extBarCode, String orderByFields, int sort, int spId, int pageNumber) {
        paramMap = new ParamMap();
        if (StringUtil.isNotEmpty(goodsName))
            paramMap.put("GoodsName", goodsName);
        if (StringUtil.isNotEmpty(catIds))
            paramMap.put("CatIDs", catIds);
        if (StringUtil.isNotEmpty(brandIds))
            paramMap.put("BrandIDs", brandIds);
        if (StringUtil.isNotEmpty(regionIds))
            paramMap.put("RegionIDs", regionIds);
        // With no orderByFields, the caller's sort value is ignored and ordering falls back to the
        // field Sort with Sort 1.
        if (StringUtil.isNotEmpty(orderByFields)) {
            paramMap.put("OrderByFields", orderByFields);
            paramMap.put("Sort", sort);
        } else {
            paramMap.put("OrderByFields", "Sort");
            paramMap.put("Sort", 1);
        }
        if (StringUtil.isNotEmpty(extBarCode))
            paramMap.put("ExtBarCode", extBarCode);
        paramMap.put("PageNumber", pageNumber);
        paramMap.put("PageSize", 20);
        paramMap.put("Status", 1);
        paramMap.put("IsTeamaxVip", TeamaxApplication.getInstance().getIsTeamaxVip());
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank())) {
            paramMap.put("UserRank", TeamaxApplication.getInstance().getUserRank());
            // ClientType is sent only when a user rank exists; anonymous searches omit it.
            paramMap.put("ClientType",TeamaxApplication.getInstance().getClientType());
        }
        paramMap.put("SPID", spId);
    }

    /**
     * Fixed preset for the four newest items: page 0, CreateDate ordering with Sort 0, and IsNew
     * 1, with no search filters.
     */
    public void setNewestParam() {
        paramMap = new ParamMap();
        paramMap.put("OrderByFields", "CreateDate");
        paramMap.put("Sort", 0);
        paramMap.put("IsNew", 1);
        paramMap.put("PageNumber", 0);
        paramMap.put("PageSize", 4);
        paramMap.put("Status", 1);
        paramMap.put("IsTeamaxVip", TeamaxApplication.getInstance().getIsTeamaxVip());
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank", TeamaxApplication.getInstance().getUserRank());
    }

    /**
     * Zero flags are dropped rather than sent as 0, so isNew 1, isPro 0 and isPromote 0 yield only
     * IsNew. isPro is sent under the key IsHot.
     */
    public void setParam(int isNew, int isPro, int isPromote, int pageNumber, String orderByFields, int sort) {
        paramMap = new ParamMap();
        if (isNew != 0)
            paramMap.put("IsNew", isNew);
        if (isPro != 0)
            paramMap.put("IsHot", isPro);
        if (isPromote != 0)
            paramMap.put("IsPromote", isPromote);
        if (StringUtil.isNotEmpty(orderByFields)) {
            paramMap.put("OrderByFields", orderByFields);
            paramMap.put("Sort", sort);
        } else {
            paramMap.put("OrderByFields", "Sort");
            paramMap.put("Sort", 1);
        }
        paramMap.put("PageNumber", pageNumber);
        paramMap.put("PageSize", 20);
        paramMap.put("Status", 1);
        paramMap.put("IsTeamaxVip", TeamaxApplication.getInstance().getIsTeamaxVip());
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank", TeamaxApplication.getInstance().getUserRank());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QuerySearchGoodsService service = retrofit.create(QuerySearchGoodsService.class);
        return service.querySearchGoods(getApiUrl("Goods/QueryGoodsByPage"), paramMap.getParamMap());
    }


}
