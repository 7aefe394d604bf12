/*
 * Builds the absolute URLs the network layer requests, from a scheme, the current host and a path.
 * A single lazily created instance keeps the scheme flag and the default host. The host comes from
 * the shared cache while debug mode is on and from the default otherwise, so setMainDomain and
 * setDebugApi change every URL built afterwards.
 */
package com.bravario.net;

import android.content.Context;

import com.bravario.common.util.NftsCacheUtil;
import com.bravario.common.util.StringUtil;

public class ApiUtil {
    private Context mContext;
    private static volatile ApiUtil apiUtil;


    //域名
    private String mainDomain = "www.mall.example";


    private static int times = 0;
    private static int timesV2 = 0;
    private boolean isUseHttps = false;

    private ApiUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked locking on the volatile field creates the instance once; the Context from the
     * first call is kept and later arguments are ignored.
     */
    public static ApiUtil getApiUtil(Context context) {
        if (apiUtil == null) {
            synchronized (ApiUtil.class) {
                if (apiUtil == null) {
                    apiUtil = new ApiUtil(context);
                }
            }
        }

        return apiUtil;
    }

    private String debugApi = null;

    /**
     * While debug mode is on, getCurrentDomain returns the value written to the shared cache here,
     * not this field.
     */
    public void setDebugApi(String apiString) {
        debugApi = apiString;
        NftsCacheUtil.getNftsCacheUtil(mContext).setCurrentDebugHost(debugApi);
    }

    public String getCurrentDomain() {
        if (NftsCacheUtil.getNftsCacheUtil(mContext).isDebugMode()) {
            return NftsCacheUtil.getNftsCacheUtil(mContext).getCurrentDebugHost();
        }

        return mainDomain;
    }

    public String getUrlWithApi(String path) {

        return getUrlWithApi(path, true);
    }

    public String getUrlWithApi(String path, boolean addApi) {
        String preS = "http://";
        if (isUseHttps) {
            preS = "https://";
        }

        String apiS = "";
        if (addApi) {
            apiS = "api/";
        }

        return preS + getCurrentDomain().trim() + "/" + apiS + path.trim().replaceFirst("^/", "");

    }

    public String getImageUrl(String url) {
        String endData;
        if (StringUtil.isEmpty(url)) {
            endData = "";
            return endData;
        }
        if (url.contains("asset://")) {
            endData = url;
            return endData;
        }
        if (url.contains("https://") || url.contains("http://")) {
            endData = url;
            return endData;
        }

        String preS = "http://";
        if (isUseHttps) {
            preS = "https://";
        }
        endData = preS + getCurrentDomain().trim() + url;


        return endData;
    }

    public String getMainUrl() {
        String preS = "http://";
        if (isUseHttps) {
            preS = "https://";
        }


        return preS + getCurrentDomain().trim();
    }


    public void setMainDomain(String str) {
        mainDomain = str;
    }


}
