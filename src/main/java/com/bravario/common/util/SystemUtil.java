/*
 * Reads this app's own PackageInfo and exposes its version name and version code, falling back to
 * an empty string or 0 when the lookup fails.
 */
package com.bravario.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 已安装应用的版本信息
 */
public class SystemUtil {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 request only the basic package fields, which include both version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returning null here is what makes both public getters use their fallback values.
            return null;
        }
    }

    /**
     * 版本名称
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionName : "";
    }

    /**
     * 版本号
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }
}
