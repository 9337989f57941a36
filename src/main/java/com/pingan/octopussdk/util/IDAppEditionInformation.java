/*
 * Reads identity and version details of the running app, and the device's API level, for other SDK
 * code, each through a static method that takes a Context. The package-based methods ask
 * PackageManager about the app's own package with flags 0. They turn a failed lookup into a
 * sentinel value: the string "error" or the time -1. The API-level methods parse Build.VERSION.SDK
 * and fall back to 0 after passing the error to IDExceptionHandle.
 */
package com.pingan.octopussdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pingan.octopussdk.sdk.IDExceptionHandle;

public class IDAppEditionInformation {
    static PackageInfo info;

    public static String getAppPackageName(Context mcontext) {

        return mcontext.getPackageName();
    }

    /**
     * Looks up this app's own package and returns its label: the manifest's literal text, or else
     * the string resource named by applicationInfo.labelRes. If the package cannot be found it
     * returns the literal "error", so callers must handle that value.
     */
    public static String getAppVersionName(Context mcontext) {
        PackageInfo pkg = null;
        try {
            pkg = mcontext.getPackageManager().getPackageInfo(mcontext.getApplicationContext().getPackageName(), 0);
            return pkg.applicationInfo.loadLabel(mcontext.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * Parses the numeric API-level string, so an API 28 device yields "28". If parsing throws, the
     * exception goes to IDExceptionHandle and the result is "0". The Context argument is not read.
     */
    public static String getSdkVersionCode(Context mcontext) {
        String code = "";
        int osVersion = 0;
        try {
            osVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (Exception e) {
            IDExceptionHandle.handleException(e);
        }
        code = osVersion + "";
        return code;
    }

    /**
     * Same steps and same result as getSdkVersionCode; the Context argument is not read here
     * either.
     */
    public static String getSdkVersionName(Context mcontext) {
        String code = "";
        int osVersion = 0;
        try {
            osVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (Exception e) {
            IDExceptionHandle.handleException(e);
        }
        code = osVersion + "";
        return code;
    }

    /**
     * Returns the package's versionName string, not its integer versionCode, or "error" when
     * looking up the app's own package fails.
     */
    public static String getAppVersionCode(Context mcontext) {
        PackageInfo pkg = null;
        try {
            pkg = mcontext.getPackageManager().getPackageInfo(mcontext.getApplicationContext().getPackageName(), 0);
            return pkg.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * Returns firstInstallTime in milliseconds since the epoch, or -1 after the failed lookup is
     * printed and passed to IDExceptionHandle.
     */
    public static long getInstallTime(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            IDExceptionHandle.handleException(e);
            return -1;
        }
    }
}
