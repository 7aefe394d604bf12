/*
 * Builds one process-wide Retrofit client for TmpApis and passes the banner and cart calls
 * straight through to it, returning the Observables unchanged. getInstance uses double-checked
 * locking on the class, so the constructor runs once per process: it builds the OkHttp client
 * first and then the Retrofit proxy. Callers subscribe to the returned Observables themselves, and
 * no threading or error handling is added here.
 */
package com.bravario.netutils;

import com.bravario.model.BannerItemModel;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TmpHttpManager {

    private TmpApis tmpApis;
    /**
     * volatile makes the fully constructed instance visible to threads that read it without
     * entering the synchronized block.
     */
    private static volatile TmpHttpManager instance = null;
    private static OkHttpClient okHttpClient;
    private static final String TAG = "TmpHttpManager";

    public static TmpHttpManager getInstance() {
        if (instance == null) {
            synchronized (TmpHttpManager.class) {
                if (instance == null) {
                    instance = new TmpHttpManager();
                }
            }
        }
        return instance;
    }

    private TmpHttpManager() {
        initTmpApis();
    }

    private void initTmpApis() {
        // The OkHttp client must exist before the Retrofit builder receives it through client(),
        // so it is built first.
        initOkHttp();
        if (tmpApis == null) {
            tmpApis = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(TmpApis.HOST)
                    .addConverterFactory(GsonConverterFactory.create())//解析工厂
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava
                    .build()
                    .create(TmpApis.class);
        }
    }

    /**
     * Static and null-guarded, so the shared client is built on first use and then reused. It has
     * a 10 s connect timeout, 20 s read and write timeouts, and retries after connection failures.
     */
    private static void initOkHttp() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            okHttpClient = builder.build();
        }
    }

    public Observable<BaseListResModel<BannerItemModel>> queryBanner(String url) {
        return tmpApis.queryBanner(url);
    }

    public Observable<BaseObjectResModel<Integer>> queryCart(Map<String, Object> params) {
        return tmpApis.queryCart(params);
    }

}
