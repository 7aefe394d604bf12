/*
 * Builds the request for the detail of one group-buy item, identified by BID and SaleID, and sends
 * it to GroupBuying/QueryDetailAsync. setParam creates a new parameter map with the item
 * identifiers, the user ID when someone is logged in, the VIP flag and an optional rank.
 * getObservable passes that map to a Retrofit-created service, so setParam must be called first.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.api.inter.QueryGroupBuyGoodsDetailService;
import com.bravario.common.util.StringUtil;
import com.bravario.model.UserInfo;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGroupBuyGoodsDetailApi extends BaseApi {
    public QueryGroupBuyGoodsDetailApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(int BID, int SaleID) {
        paramMap=new ParamMap();
        // put returns the map, which lets the two identifier entries be chained.
        paramMap.put("BID", BID).put("SaleID", SaleID);

        //  如果用户登录了就插入其用户ID
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        // A null UserInfo means no user is logged in; the request is then sent without a UserID
        // key instead of failing.
        if (userInfo != null) {
            paramMap.put("UserID", userInfo.getUserID());
        }

        paramMap.put("IsTeamaxVip",TeamaxApplication.getInstance().getIsTeamaxVip());
        // UserRank is sent only when it is non-empty.
        if (StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank()))
            paramMap.put("UserRank",TeamaxApplication.getInstance().getUserRank());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGroupBuyGoodsDetailService httpService = retrofit.create(QueryGroupBuyGoodsDetailService.class);
        return httpService.queryGroupBuyGoodsDetail(getApiUrl("GroupBuying/QueryDetailAsync"), paramMap.getParamMap());
    }
}
