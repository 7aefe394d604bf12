/*
 * Fetches SiteConfig/DefaultSoso with no parameters: there is no setParam, and getObservable
 * passes only the URL from getApiUrl to the Retrofit service's query method.
 */
package com.bravario.api;

import com.bravario.api.inter.DefaultSosoService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DefaultSosoApi extends BaseApi{
    public DefaultSosoApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        DefaultSosoService service = retrofit.create(DefaultSosoService.class);
        return service.query(getApiUrl("SiteConfig/DefaultSoso"));
    }
}
