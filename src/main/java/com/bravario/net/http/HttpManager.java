/*
 * Runs each API request through Retrofit and RxJava and tracks the observer that delivers its
 * result. doHttpDeal first cancels any observer registered for the same BaseApi key and builds
 * Retrofit on the shared OkHttp client. It then subscribes a ProgressSubscriber, with network work
 * on the io scheduler and callbacks on the main thread, and registers that subscriber under the
 * api. cancel sets the stored observer's flag so that its later results are ignored.
 */
package com.bravario.net.http;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.bravario.net.Api.BaseApi;
import com.bravario.net.subscribers.BaseObserver;
import com.bravario.net.subscribers.ProgressSubscriber;
import com.bravario.net.utils.FastJsonConverterFactory;
import com.bravario.net.utils.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 用于统一管理请求
 */
public class HttpManager {

    private volatile static HttpManager INSTANCE;

    private Context mContext;

    //Observer管理
    private ArrayMap<Object, BaseObserver> maps;
    /**
     * Reassigned from OkHttpUtils on every doHttpDeal call.
     */
    private OkHttpClient okHttpClient = null;

    private HttpManager(Context context) {
        mContext = context;
        maps = new ArrayMap<>();
    }

    /**
     * Only the first caller's Context is stored; later calls return the same instance.
     */
    public static HttpManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager(context);
                }
            }
        }

        return INSTANCE;
    }


    /**
     * ArrayMap compares keys with equals and hashCode, so cancel finds an observer only through
     * the same or an equal BaseApi. Adding again under the same key replaces the earlier observer.
     */
    public void add(Object key, BaseObserver observer) {
        maps.put(key, observer);
    }

    public void remove(Object key) {
        if (!maps.isEmpty()) {
            maps.remove(key);
        }
    }

    /**
     * Forgets all entries without flagging them, so observers removed here still deliver their
     * results.
     */
    public void removeAll() {
        if (!maps.isEmpty()) {
            maps.clear();
        }
    }


    /**
     * Returns silently on a null api, an empty map or an unknown key. Otherwise cacel makes
     * BaseObserver drop later onNext and onError calls, and the key is forgotten.
     */
    @SuppressWarnings("unchecked")
    public void cancel(final BaseApi httpDeal) {
        if (httpDeal == null) {
            return;
        }

        if (maps.isEmpty()) {
            return;
        }

        if (maps.get(httpDeal) == null) {
            return;
        }

        maps.get(httpDeal).cacel();

        maps.remove(httpDeal);
    }

    public void cancelAll() {


    }


    //统一处理
    public void doHttpDeal(BaseApi httpDeal) {
        // A new request of the same Api replaces the earlier one, whose answer is then dropped.
        cancel(httpDeal);

        // The Retrofit below is rebuilt on every call with the FastJson converter and the RxJava2
        // call adapter, which is what lets getObservable produce an Observable.
        okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        //获取retrofit实例
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://www.mall.example")
                .build();
        //获取subscriber


        ProgressSubscriber subscriber = new ProgressSubscriber(httpDeal);
        //获取观察者对象


        Observable observable = httpDeal.getObservable(retrofit)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // When the api carries an RxAppCompatActivity, the stream is bound to its lifecycle
        // through RxLifecycle, so the subscription ends with the activity.
        if (httpDeal.getRxAppCompatActivity() != null) {
            observable = observable.compose(httpDeal.getRxAppCompatActivity().bindToLifecycle());
        }


        //链接获取数据
        observable.subscribe(subscriber);


        // Registered after subscribing, so a later doHttpDeal or cancel with the same api reaches
        // this subscriber.
        add(httpDeal, subscriber);
    }


}
