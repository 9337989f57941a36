/*
 * Static helpers with no shared state except LocationEnable: process lookup, stack text, manifest
 * meta-data, permission and API checks, and MD5 hex.
 */
package com.pingan.octopussdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Small helpers shared by the SDK.
 */
public class IDUtils {
    /**
     * Whether location data may be collected (the MAC address, LocationUtils). Set by
     * IDInfoDataSDK.setLocation.
     */
    public static boolean LocationEnable = true;

    /**
     * The name of the running process whose pid is ours, or null when it is not listed.
     */
    public static String getCurProcessName(Context context) {
        // Matches our pid against ActivityManager's running processes, telling the main process
        // apart from others such as a ":remote" one.
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null list yields null here, the same as a missing entry.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    /**
     * The throwable's stack trace, as printStackTrace writes it.
     */
    public static String getErrorMessage(Throwable ex) {
        StringWriter writer = new StringWriter();
        // PrintWriter writes into the StringWriter, so the text is whatever printStackTrace
        // produced, causes included.
        ex.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * A meta-data value as text, so a numeric value such as 123 comes back as "123". Null for a
     * null bundle or a missing key.
     */
    public static String getStringFromMeta(Bundle bundle, String key) {
        if (bundle == null || key == null) {
            return null;
        }
        // bundle.get returns the value whatever its type, so a boolean comes back as "true" or
        // "false".
        Object value = bundle.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static boolean hasPermission(Context context, String permission) {
        // Uses checkCallingOrSelfPermission, which answers for the calling process during an IPC
        // and for this app otherwise.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the device's API level is at least the given one.
     */
    public static boolean isApiLevelAbove(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The MD5 digest of the string's UTF-8 bytes, as 32 lower-case hex characters.
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps a byte of -1 as "ff" instead of a sign-extended
                // "ffffffff"; %02x pads 10 to "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Both checked failures are wrapped unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
