/*
 * Pages through a merchant user's orders. setParam builds a fresh paramMap holding the user,
 * status, trade type, trade ID, goods name and page, and getObservable sends it to
 * Trade/QueryShopUsersTradePage. setParam must therefore run before the request.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryShopUsersTradePageService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @描述 分页查询商家订单列表信息
 */
public class QueryShopUsersTradePageApi extends BaseApi {
    public QueryShopUsersTradePageApi(HttpOnNextListener listener, RxAppCompatActivity appCompatActivity) {
        super(listener, appCompatActivity);
    }

    /**
     * Unlike the filtering setters, this one puts every key even when its value is empty or null,
     * and it fixes the page size at 20.
     */
    public void setParam(String userId, String status,String tardeType, String tradeId, String goodsName,
                         int pageIndex) {
        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        paramMap.put("Status", status);
        paramMap.put("TradeID", tradeId);
        paramMap.put("GoodsName", goodsName);
        paramMap.put("TradeType", tardeType);
        paramMap.put("PageNumber", pageIndex);
        paramMap.put("PageSize", 20);

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryShopUsersTradePageService service = retrofit.create(QueryShopUsersTradePageService.class);
        return service.query(getApiUrl("Trade/QueryShopUsersTradePage"), paramMap.getParamMap());
    }


}
