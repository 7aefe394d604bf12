/*
 * Singleton created on first use. It stores each result text under its URL key, and the save time
 * under the URL plus "#time", in private SharedPreferences.
 */
package com.bravario.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravario.TeamaxApplication;
import com.bravario.net.http.cookie.CookieResulte;

/**
 * 按请求地址保存接口返回结果（存于私有文件 "cookie_db"）
 */
public class CookieDbUtil {

    private static volatile CookieDbUtil instance;
    private SharedPreferences db;

    private CookieDbUtil() {
        db = TeamaxApplication.getInstance().getSharedPreferences("cookie_db", Context.MODE_PRIVATE);
    }

    public static CookieDbUtil getInstance() {
        // Double-checked locking: the volatile field makes the fully constructed instance visible
        // to other threads.
        if (instance == null) {
            synchronized (CookieDbUtil.class) {
                if (instance == null) {
                    instance = new CookieDbUtil();
                }
            }
        }
        return instance;
    }

    public CookieResulte queryCookieBy(String url) {
        // An unknown URL gives null. A stored entry comes back with a null id, and a missing time
        // key reads as 0.
        if (!db.contains(url)) {
            return null;
        }
        return new CookieResulte(null, url, db.getString(url, ""), db.getLong(url + "#time", 0));
    }

    public void saveCookie(CookieResulte resulte) {
        db.edit().putString(resulte.getUrl(), resulte.getResulte())
                .putLong(resulte.getUrl() + "#time", resulte.getTime()).apply();
    }

    public void updateCookie(CookieResulte resulte) {
        saveCookie(resulte);
    }
}
