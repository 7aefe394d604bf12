/*
 * Deletes cart entries by posting a CartIDS string and a UserID to Cart/DeleteCart; setParam must
 * be called before getObservable, which posts the map setParam built.
 */
package com.bravario.api;

import com.bravario.api.inter.DeleteCartService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DeleteCartApi extends BaseApi {

    public DeleteCartApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    /**
     * The argument order is the ids first, then the user id; both strings go out as given, with no
     * joining or checking.
     */
    public void setParam(String CartIDS, String UserID) {
        paramMap = new ParamMap();
        paramMap.put("CartIDS", CartIDS);
        paramMap.put("UserID",UserID);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        DeleteCartService service=retrofit.create(DeleteCartService.class);
        return service.deleteCart(getApiUrl("Cart/DeleteCart"), paramMap.getParamMap());
    }
}
