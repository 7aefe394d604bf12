/*
 * Opens the system app-details settings screen for this app's package, optionally as a new task.
 */
package com.bravario.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页 (用户在此手动授予权限)
 */
public class PermissionSettingPage {

    public static void start(Activity activity, boolean newTask) {
        // A Uri built from the package scheme and this package name tells the settings screen
        // which app to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
