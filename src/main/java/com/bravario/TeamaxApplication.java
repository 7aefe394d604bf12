/*
 * Process-wide holder set up before any activity: onCreate publishes the static instance, starts
 * Fresco and a shared OkHttp client with 15-second timeouts, and loads the login state.
 * refreshParam copies the stored user into fields that the getters return until it is called
 * again. The pay-password flag is kept here for MainActivity, and font scale is pinned to the
 * default in getResources.
 */
package com.bravario;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.UserInfo;
import com.bravario.net.utils.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TeamaxApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance must not be used earlier.
     */
    private static TeamaxApplication globalContext = null;
    private String defaultSoso;
    private MainActivity mainActivity;
    private boolean isShowVipPrice;// 是否显示vip金额
    private int isTeamaxVip;// 是否为vip
    private String userID;//用户id
    private String userRank;
    private int ClientType;// 客户类型
    private UserInfo userInfo;// 用户信息
    private int isSetPayPwd;

    @Override
    public void onCreate() {
        super.onCreate();
        globalContext = this;
        Fresco.initialize(this);
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build());
        refreshParam();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets a non-default font scale before the framework handles
        // the new configuration.
        if (newConfig.fontScale != 1) {
            // 非默认値
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any scale other than 1, e.g. 1.3 from system settings, is replaced; setToDefaults resets
        // every field of the configuration, not just the font scale, so text ends up at scale 1.0.
        if (res.getConfiguration().fontScale != 1) {
            //非默认値
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();// 重置为默认配置
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public static TeamaxApplication getInstance() {
        return globalContext;
    }

    public void refreshParam() {
        // A snapshot: a login or logout elsewhere does not change these fields until refreshParam
        // runs again.
        if(UserDataUtil.getInstance(this).isLogin()){
            isShowVipPrice = true;
            userInfo = UserDataUtil.getInstance(this).getUserInfo();
            isTeamaxVip = userInfo.getTeamaxVip();
            userRank = userInfo.getUserRank();
            ClientType = userInfo.getClientType();
        } else {
            isShowVipPrice = false;
            isTeamaxVip = 0;
            ClientType = 0;
            userInfo = null;
            userRank = null;
        }
    }

    public boolean isShowVipPrice() {
        return  isShowVipPrice;
    }

    public int getIsTeamaxVip() {
        return  isTeamaxVip;
    }

    public int getClientType() {
        return ClientType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getDefaultSoso() {
        return defaultSoso;
    }

    public String getUserID() {
        // Derived from userInfo on every call, so it is null whenever no user is loaded.
        if(userInfo != null){
            userID =  userInfo.getUserID();
        }else {
            userID = null;
        }
        return userID;
    }

    public void setDefaultSoso(String defaultSoso) {
        this.defaultSoso = defaultSoso;
    }

    public int getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public void setIsSetPayPwd(int isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }


    public String getUserRank() {
        return userRank;
    }
}
