package com.bravario;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app as the tests run it (robolectric.properties), closing after each test the screens it left
 * open, newest first, as a user leaving them would: an open screen keeps its timers (the home page's
 * countdown ticker, the banner) posting onto the main looper of every later test in the JVM.
 */
public class TestTeamaxApplication extends TeamaxApplication implements TestLifecycleApplication,
        Application.ActivityLifecycleCallbacks {
    /** Screens not yet destroyed: 1 created, 2 started, 3 resumed. */
    private final Map<Activity, Integer> open = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void afterTest(Method method) {
        List<Activity> screens = new ArrayList<>(open.keySet());
        Collections.reverse(screens);
        Instrumentation in = ShadowInstrumentation.getInstrumentation();
        for (Activity a : screens) {
            int state = open.get(a);
            if (state == 3) {
                in.callActivityOnPause(a);
            }
            if (state >= 2) {
                in.callActivityOnStop(a);
            }
            in.callActivityOnDestroy(a);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
        open.put(a, 1);
    }

    @Override
    public void onActivityStarted(Activity a) {
        open.put(a, 2);
    }

    @Override
    public void onActivityResumed(Activity a) {
        open.put(a, 3);
    }

    @Override
    public void onActivityPaused(Activity a) {
        open.put(a, 2);
    }

    @Override
    public void onActivityStopped(Activity a) {
        open.put(a, 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        open.remove(a);
    }
}
