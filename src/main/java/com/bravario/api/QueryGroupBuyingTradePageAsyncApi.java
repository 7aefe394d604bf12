/*
 * Builds the request for one page of a user's group-buying trades, with 20 items per page, for the
 * GroupBuying/QueryTradePageAsync endpoint. setParam creates a fresh map, and getObservable sends
 * it through a Retrofit-created service, so setParam must be called first.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryGroupBuyingTradePageAsyncService;
import com.bravario.common.util.StringUtil;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryGroupBuyingTradePageAsyncApi extends BaseApi {

    public QueryGroupBuyingTradePageAsyncApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    /**
     *
     * @param UserID 会员ID
     * @param Status 状态
     * @param TradeType 交易类型
     * @param TradeID 交易ID，为空时不传
     * @param GoodsName 商品名称，为空时不传
     * @param PageNumber 页数
     */
    public void setParam(String UserID,String Status,String TradeType,String TradeID,String GoodsName,int PageNumber) {
        paramMap=new ParamMap();
        // UserID, Status and TradeType are always put, even when null or empty, unlike the two
        // optional filters below.
        paramMap.put("UserID", UserID);
        paramMap.put("Status", Status);
        paramMap.put("TradeType", TradeType);
        // TradeID and GoodsName narrow the search only when they are non-empty. For example, ("7",
        // "1", "2", "", "shoe", 0) sends GoodsName but no TradeID.
        if (StringUtil.isNotEmpty(TradeID))
            paramMap.put("TradeID", TradeID);
        if (StringUtil.isNotEmpty(GoodsName))
            paramMap.put("GoodsName", GoodsName);
        paramMap.put("PageNumber", PageNumber);
        // The page size is fixed at 20.
        paramMap.put("PageSize", 20);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryGroupBuyingTradePageAsyncService httpService = retrofit.create(QueryGroupBuyingTradePageAsyncService.class);
        return httpService.query(getApiUrl("GroupBuying/QueryTradePageAsync"), paramMap.getParamMap());
    }
}
