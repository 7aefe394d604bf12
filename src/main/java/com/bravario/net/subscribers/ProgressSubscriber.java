/*
 * Observer that hands a request's outcome to the HttpOnNextListener held by its BaseApi. The
 * listener is reached only through a soft reference, so results are dropped silently once it has
 * been collected or if it was never set. On both success and error, the listener's onComplete runs
 * before onNext or onError.
 */
package com.bravario.net.subscribers;

import android.content.Context;

import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;

import java.lang.ref.SoftReference;

public class ProgressSubscriber<T> extends BaseObserver<T> {


    private SoftReference<HttpOnNextListener> mSubscriberOnNextListener;
    private BaseApi api;

    @Override
    protected void onHandleSuccess(T t) {
        if (mSubscriberOnNextListener.get() != null) {
            mSubscriberOnNextListener.get().onComplete();
            mSubscriberOnNextListener.get().onNext(t);
        }
    }

    @Override
    protected void onHandleError(Throwable e) {
        if (mSubscriberOnNextListener.get() != null) {
            mSubscriberOnNextListener.get().onComplete();
            mSubscriberOnNextListener.get().onError(e);
        }

    }

    /**
     * Starts with an empty reference, so both handlers skip delivery.
     */
    public ProgressSubscriber(Context context) {
        super(context);
        mSubscriberOnNextListener = new SoftReference<HttpOnNextListener>(null);
    }

    public ProgressSubscriber(BaseApi api) {
        // Uses the api's RxAppCompatActivity as the context if present and its plain Context
        // otherwise; BaseObserver then keeps the application context of either.
        super(api.getRxAppCompatActivity() == null ? api.getContext() : api.getRxAppCompatActivity());
        this.api = api;
        mSubscriberOnNextListener = api.getListener();
    }
}
