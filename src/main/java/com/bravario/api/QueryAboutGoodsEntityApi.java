/*
 * Fetches details for one goods item from "Goods/QueryAboutGoodsEntity", sent with the current
 * member status and rank. setParam builds the whole parameter set and must run before
 * getObservable.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryAboutGoodsEntityService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryAboutGoodsEntityApi extends BaseApi {

    public QueryAboutGoodsEntityApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(String GoodsID,int DiscountId) {
        paramMap = new ParamMap();
        paramMap.put("GoodsID", GoodsID);
        // A DiscountId of 0 leaves the key out entirely. Any other value, including a negative
        // one, is sent.
        if (DiscountId != 0) {
            paramMap.put("DiscountId", DiscountId);
        }
        //会员价
        paramMap.put("IsTeamaxVip",TeamaxApplication.getInstance().getIsTeamaxVip());
        // When UserRank is empty here, getParamMap skips it too, because it applies the same
        // emptiness test, so the key is absent from the request.
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank())) {
            paramMap.put("UserRank", TeamaxApplication.getInstance().getUserRank());
        }
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryAboutGoodsEntityService apiService = retrofit.create(QueryAboutGoodsEntityService.class);
        return apiService.queryAboutGoodsEntity(getApiUrl("Goods/QueryAboutGoodsEntity"), paramMap.getParamMap());
    }
}
