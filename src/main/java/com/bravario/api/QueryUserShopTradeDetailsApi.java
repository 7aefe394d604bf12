/*
 * Fetches the details of one shop trade. setParam stores a trade ID, and getObservable later
 * builds a Retrofit service whose query URL is getApiUrl of the trade-details path with that ID
 * appended, so setParam has to run first.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryUserShopTradeDetailsService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Description 获取订单详情
 */
public class QueryUserShopTradeDetailsApi extends BaseApi {

    /**
     * Set only by setParam. If it is still null when getObservable runs, string concatenation
     * appends the text "null" to the URL.
     */
    private String tradeId;

    public QueryUserShopTradeDetailsApi(HttpOnNextListener onNextListener, RxAppCompatActivity activity) {
        super(onNextListener, activity);
    }

    public void setParam(String tradeId) {
        this.tradeId = tradeId;

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryUserShopTradeDetailsService service = retrofit.create(QueryUserShopTradeDetailsService.class);
        // The ID is added after getApiUrl returns, so for "T9" the request goes to
        // getApiUrl("Trade/UserShopTradeDetails/") followed by "T9".
        return service.query(getApiUrl("Trade/UserShopTradeDetails/") + tradeId);
    }
}
