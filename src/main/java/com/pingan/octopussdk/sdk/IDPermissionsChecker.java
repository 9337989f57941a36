package com.pingan.octopussdk.sdk;

import android.content.pm.PackageManager;

/**
 * Tells whether the app holds permissions, through SDKSetting.appContext.
 */
public class IDPermissionsChecker {

    /**
     * True only when every given permission is granted.
     */
    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (SDKSetting.appContext.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
