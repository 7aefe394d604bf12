/*
 * Holds one process-wide OkHttpClient. Only the first initClient call decides the client, and null
 * there gives a default client. Later calls, including getInstance, return that instance and
 * ignore their argument.
 */
package com.bravario.net.utils;

import okhttp3.OkHttpClient;

/**
 * 全局共用的 OkHttpClient；未初始化时使用默认配置的客户端
 */
public class OkHttpUtils {

    /**
     * Volatile, so the double-checked lock publishes a fully built instance.
     */
    private static volatile OkHttpUtils mInstance;
    private OkHttpClient mOkHttpClient;

    private OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
