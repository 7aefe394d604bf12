/*
 * Requests a single notice. setParam stores its integer ID, and getObservable appends that ID to
 * the Notices/QueryNoticesEntity/ path.
 */
package com.bravario.api;

import com.bravario.api.inter.QueryNoticesEntityService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class QueryNoticesEntityApi extends BaseApi {
    /**
     * A primitive int, so it defaults to 0 if setParam is never called.
     */
    private int id;

    public QueryNoticesEntityApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        super(listener, rxAppCompatActivity);
    }

    public void setParam(int id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        QueryNoticesEntityService httpService = retrofit.create(QueryNoticesEntityService.class);
        // The int is turned into text by concatenation; for example, id 42 produces the path
        // Notices/QueryNoticesEntity/42.
        return httpService.query(getApiUrl("Notices/QueryNoticesEntity/") + id);
    }
}
