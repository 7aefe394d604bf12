/*
 * Base for one request. Subclasses build the Retrofit Observable in getObservable, while this
 * class holds the callback, the page and a parameter map created on demand. getApiUrl builds full
 * URLs through ApiUtil with getContext, which falls back to the application instance when no page
 * was given.
 */
package com.bravario.net.Api;

import android.content.Context;

import com.bravario.TeamaxApplication;
import com.bravario.api.ParamMap;
import com.bravario.net.ApiUtil;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 请求的基类：保存回调、所在页面和请求参数
 */
public abstract class BaseApi {

    /**
     * Held through a SoftReference, so the garbage collector may clear it under memory pressure;
     * after that, get() on the returned reference yields null.
     */
    private SoftReference<HttpOnNextListener> listener;
    private RxAppCompatActivity rxAppCompatActivity;
    /**
     * Starts null and is created on first use by addParam or getParamMap. removeParam goes through
     * getParamMap, so it also works before any parameter was added.
     */
    protected ParamMap paramMap;

    public BaseApi(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        this.listener = new SoftReference<>(listener);
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

    public abstract Observable getObservable(Retrofit retrofit);

    public String getApiUrl(String path) {
        return getApiUrl(path, true);
    }

    public String getApiUrl(String path, boolean addApi) {
        return ApiUtil.getApiUtil(getContext().getApplicationContext()).getUrlWithApi(path, addApi);
    }

    public void addParam(String key, Object val) {
        if (paramMap == null) {
            paramMap = new ParamMap();
        }
        paramMap.put(key, val);
    }

    public void removeParam(String key) {
        getParamMap().remove(key);
    }

    public Map<String, Object> getParamMap() {
        if (paramMap == null) {
            paramMap = new ParamMap();
        }
        return paramMap.getParamMap();
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }

    public Context getContext() {
        return rxAppCompatActivity != null ? rxAppCompatActivity : TeamaxApplication.getInstance();
    }

    public SoftReference<HttpOnNextListener> getListener() {
        return listener;
    }
}
