/*
 * Wraps the application's "teamaxCache" SharedPreferences file behind a lazily created single
 * instance, with typed put overloads that write asynchronously and typed getters that fall back to
 * the caller's default. Every method goes through the one preferences handle opened while the
 * instance is built.
 */
package com.bravario.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravario.TeamaxApplication;

import java.util.Set;
import java.util.TreeSet;

public class SharedPreferencesUtil {


    private static volatile SharedPreferencesUtil instance = null;
    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads that both saw null from
     * each building one.
     */
    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            synchronized(SharedPreferencesUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Opened during construction, so TeamaxApplication.getInstance() must already return the
     * running application before the first getInstance call here.
     */
    private SharedPreferences sharedPreferences =  TeamaxApplication.getInstance().getSharedPreferences("teamaxCache", Context.MODE_PRIVATE);


    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * right after a put already sees the new value.
     */
    public void put(String key,String value){
        if(sharedPreferences != null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key,value);
            editor.apply();
        }
    }
    public void put(String key,int value){
        if(sharedPreferences != null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key,value);
            editor.apply();
        }
    }

    public void put(String key,long value){
        if(sharedPreferences != null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(key,value);
            editor.apply();
        }
    }

    /**
     * The boxed Boolean is unboxed for putBoolean, so passing null throws NullPointerException
     * before anything is stored.
     */
    public void put(String key,Boolean value){
        if(sharedPreferences != null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key,value);
            editor.apply();
        }
    }

    public String getString(String key,String defValue){
        if(sharedPreferences == null){
            return defValue;
        }
        return sharedPreferences.getString(key,defValue);
    }

    public int getInt(String key,int defValue){
        if(sharedPreferences == null){
            return defValue;
        }
        return sharedPreferences.getInt(key,defValue);
    }

    public boolean getBoolean(String key,boolean defValue){
        if(sharedPreferences == null){
            return defValue;
        }
        return sharedPreferences.getBoolean(key,defValue);
    }

    /**
     * Only this getter catches exceptions; for example, if the key holds a String,
     * SharedPreferences throws ClassCastException, and this returns defValue while getInt or
     * getBoolean would let it propagate.
     */
    public long getLong(String key,long defValue){
        try{
            if(sharedPreferences == null){
                return defValue;
            }
            return sharedPreferences.getLong(key,defValue);
        }catch (Exception e){
            e.printStackTrace();
            return defValue;
        }
    }


    public void put(String key, Set<String> value){
        if(sharedPreferences != null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putStringSet(key,value);
            editor.apply();
        }
    }

    /**
     * When the key is absent, the result is a new, empty TreeSet rather than null.
     */
    public Set<String> getStringSet(String key){
        Set<String> defValue = new TreeSet<>();
        return sharedPreferences != null ? sharedPreferences.getStringSet(key,new TreeSet<String>()) : defValue;
    }


}
