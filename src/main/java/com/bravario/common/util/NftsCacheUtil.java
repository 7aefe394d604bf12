/*
 * Wraps one private SharedPreferences file for typed reads and writes, plus fixed keys for a debug
 * flag and a debug host. Every write opens an editor and calls apply, which saves in the
 * background. With a null context there is no preferences object: typed puts do nothing and typed
 * getters return their defaults, but the debug accessors need a non-null context.
 */
package com.bravario.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.TreeSet;

public class NftsCacheUtil {
    private final String SHAREPERFERENCESNAME = "NftsCache";
    /**
     * volatile for the double-checked locking in getNftsCacheUtil.
     */
    private static volatile NftsCacheUtil nftsCacheUtil = null;
    private Context mContext = null;
    private SharedPreferences sharedPreferences = null;

    /**
     * Public, so other instances can be built over the same file apart from the shared one.
     */
    public NftsCacheUtil(Context mContext) {
        this.mContext = mContext;
        if (mContext != null) {
            sharedPreferences = mContext.getSharedPreferences(SHAREPERFERENCESNAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Only the first call's context is used; if it is null, the shared instance never gets
     * preferences.
     */
    public static NftsCacheUtil getNftsCacheUtil(Context mContext) {
        if (nftsCacheUtil == null) {
            synchronized (NftsCacheUtil.class) {
                if (nftsCacheUtil == null) {
                    nftsCacheUtil = new NftsCacheUtil(mContext);
                }
            }
        }
        return nftsCacheUtil;
    }

    public void put(String key, String value) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public void put(String key, int value) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public void put(String key, long value) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    /**
     * The boxed value is unboxed for putBoolean, so it must not be null.
     */
    public void put(String key, Boolean value) {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        if (sharedPreferences == null) {
            return defaultValue;
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        if (sharedPreferences == null) {
            return defaultValue;
        }
        return sharedPreferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (sharedPreferences == null) {
            return defaultValue;
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        try {
            if (sharedPreferences == null) {
                return defaultValue;
            }
            return sharedPreferences.getLong(key, defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }

        return 0l;
    }

    public void put(String key, Set<String> value) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putStringSet(key, value);
            editor.apply();
        }
    }

    public Set<String> getStringSet(String key) {
        // An empty TreeSet is returned when there are no preferences or no entry under the key.
        Set<String> defualtReg = new TreeSet<String>();
        if (sharedPreferences != null) {
            return sharedPreferences.getStringSet(key, new TreeSet<String>());
        }
        return defualtReg;
    }

    /**
     * Stored under "isDebugMode"; isDebugMode reads it with false as default.
     */
    public void setisDebugMode(Boolean debugType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isDebugMode", debugType);
        editor.apply();
    }

    public Boolean isDebugMode() {
        return sharedPreferences.getBoolean("isDebugMode", false);
    }

    /**
     * Read back by getCurrentDebugHost, which returns "" when nothing was stored.
     */
    public void setCurrentDebugHost(String debugHost) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("CurrentDebugHost", debugHost);
        editor.apply();
    }

    public String getCurrentDebugHost() {
        return sharedPreferences.getString("CurrentDebugHost", "");
    }
}
