/*
 * Requests "LimitDiscount/QueryPage" with fixed paging and status. There is no setParam, so every
 * instance sends the same values apart from the user fields that getParamMap adds.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryActivityService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/*
*查询活动商品
* */
public class QueryActivityApi extends BaseApi {

    public QueryActivityApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryActivityService apis = retrofit.create(QueryActivityService.class);
        // The map is rebuilt on each getObservable call, so it never carries values over from an
        // earlier request.
        paramMap = new ParamMap();
        paramMap.put("PageNumber", 0);
        paramMap.put("PageSize", 20);
        paramMap.put("Status", 1);
        return apis.queryActivity(getApiUrl("LimitDiscount/QueryPage"), paramMap.getParamMap());
    }
}
