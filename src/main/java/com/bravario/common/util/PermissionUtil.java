/*
 * Asks for runtime permissions for album, storage and package-install use and handles the user's
 * answer. requestPermissions returns true when nothing needs asking; otherwise it starts the
 * system request and returns false, and onRequestPermissionsResult later reads the answer for the
 * same request codes. If anything was refused, a dialog explains why, and its confirm button opens
 * the unknown-sources settings for installs or a permission settings page for the rest.
 */
package com.bravario.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bravario.R;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;

public class PermissionUtil {

    public static final int GET_UNKNOWN_APP_SOURCES = 101;

    public static final int INSTALL_PACKAGES_REQUESTCODE = 100;

    //图库权限
    public static final int PERMISSIONS_REQUEST_PHOTO_ALBUM = 1;
    //存储权限
    public static final int PERMISSIONS_REQUEST_READ_WRITE = 2;

    /**
     * requestPermissions checks this code specially, testing the install capability instead of
     * granted permissions.
     */
    public static final int PERMISSIONS_REQUEST_INSTALL = 3;

    /**
     * Album access asks for the camera and both storage permissions together.
     */
    private final static String[] PhotoPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    private final static String[] StorageReadWritePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    public final static String[] InstallPermissions ={
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };

        public static boolean requestPermissions(Activity activity, String[] permissions, int requestCode)
    {
        //Android6.0以下默认授权，以上判断是否需要授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // If any one permission is missing, the whole array is requested, including ones already
        // granted.
        boolean needRequest = false;

        if (requestCode == PERMISSIONS_REQUEST_INSTALL) {
            //Android8.0以下无需申请安装权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return true;
            }
            // The install right is checked with canRequestPackageInstalls rather than
            // checkSelfPermission.
            needRequest = !activity.getPackageManager().canRequestPackageInstalls();
        }
        else {
            for (String permissionItem : permissions) {
                if (ActivityCompat.checkSelfPermission(activity, permissionItem) != PackageManager.PERMISSION_GRANTED)
                    needRequest = true;
            }
        }
        if (needRequest)
        {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            // false tells the caller to wait for onRequestPermissionsResult before going on.
            return false;
        }
        return true;
    }

    /**
     * True only if each permission is granted; an empty array gives true. Nothing is requested
     * here.
     */
    public static boolean checkPermission(Activity activity, String[] permissions)
    {
        boolean checkResult = true;

        for (String permissionItem : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permissionItem) != PackageManager.PERMISSION_GRANTED)
                checkResult = false;

        }
        return checkResult;
    }

    /**
     * Each wrapper pairs a permission array with its request code so the result handler can choose
     * the matching message.
     */
    public static boolean requestOpenAblum(final Activity activity){
        return requestPermissions(activity, PhotoPermissions,PermissionUtil.PERMISSIONS_REQUEST_PHOTO_ALBUM);
    }

    public static boolean requestDownload(final Activity activity){
        return requestPermissions(activity, StorageReadWritePermissions,PermissionUtil.PERMISSIONS_REQUEST_READ_WRITE);
    }

    public static boolean requestInstall(final Activity activity){ return requestPermissions(activity, InstallPermissions,PermissionUtil.PERMISSIONS_REQUEST_INSTALL);}

    /**
     * Every result must be granted. An empty grantResults, which the system delivers when the
     * request is interrupted, counts as not granted.
     */
    public static boolean onRequestPermissionsResult(final Activity activity, final int requestCode, String[] permissions, int[] grantResults) {
        boolean hasPermission = grantResults.length > 0;
        for (int grantResult: grantResults) {
            if(grantResult != PackageManager.PERMISSION_GRANTED)
                hasPermission = false;
        }
        if (!hasPermission){
            String message = "";
            // Unrecognized request codes fall back to the scan-code message.
            switch (requestCode){
                case PermissionUtil.PERMISSIONS_REQUEST_PHOTO_ALBUM:
                    message = activity.getString(R.string.photo_permissions_message);
                    break;
                case PermissionUtil.PERMISSIONS_REQUEST_READ_WRITE:
                    message = activity.getString(R.string.download_permissions_message);
                    break;
                case PermissionUtil.PERMISSIONS_REQUEST_INSTALL:
                    message = activity.getString(R.string.install_permissions_message);
                    break;
                default:
                    message = activity.getString(R.string.scancode_permissions_message);
                    break;
            }

            // The activity must be an AppCompatActivity, or this cast throws.
            AlertHelper.showSimpleAlertDialog((AppCompatActivity) activity, message, "好的", new SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                @Override
                public void onClick(int which) {
                    //点击确定按钮
                    if (which == 1)
                    {
                        // Installs go to the system's per-app unknown-sources screen with
                        // PERMISSIONS_REQUEST_INSTALL as the activity result code; other requests
                        // open PermissionSettingPage.
                        if (requestCode == PermissionUtil.PERMISSIONS_REQUEST_INSTALL) {
                            Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            activity.startActivityForResult(intent, PERMISSIONS_REQUEST_INSTALL);
                        }
                        else {
                            openSettingActivity(activity);
                        }
                    }
                }
            });
        }
        // The dialog runs independently; the return value reflects only the grant results.
        return hasPermission;
    }

    private static void openSettingActivity(Activity activity)
    {
        PermissionSettingPage.start(activity, true);
    }
}
