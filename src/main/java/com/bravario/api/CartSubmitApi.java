/*
 * Sends a cart submit request whose only input is the id appended to the Cart/CartSubmitApi/ path.
 */
package com.bravario.api;

import com.bravario.api.inter.CartSubmitService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @功能描述 购物车结算
 */
public class CartSubmitApi extends BaseApi {
    private  String id;
    public CartSubmitApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(String id) {
        this.id = id;

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        CartSubmitService service=retrofit.create(CartSubmitService.class);
        // The id is concatenated as is, so characters such as a slash or a space are not escaped
        // here, and a null id becomes the text null.
        return service.submit(getApiUrl("Cart/CartSubmitApi/")+id);
    }
}
