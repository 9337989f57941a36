/*
 * Checks a set of permissions against the app context.
 */
package com.pingan.octopussdk.sdk;

import com.pingan.octopussdk.util.IDUtils;

/**
 * Tells whether the app holds permissions, through SDKSetting.appContext.
 */
public class IDPermissionsChecker {

    /**
     * True only when every given permission is granted.
     */
    public static boolean hasPermissions(String... permissions) {
        // Stops at the first missing permission; with no arguments the answer is true.
        for (String permission : permissions) {
            if (!IDUtils.hasPermission(SDKSetting.appContext, permission)) {
                return false;
            }
        }
        return true;
    }
}
