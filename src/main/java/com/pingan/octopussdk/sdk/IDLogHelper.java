/*
 * Thin wrappers over android.util.Log under one tag. Each checks SDKSetting.isLogEnable on every
 * call, so a change to the switch applies at once.
 */
package com.pingan.octopussdk.sdk;

import android.util.Log;

/**
 * The SDK's log. Every line goes to android.util.Log, only while SDKSetting.isLogEnable is on
 * (setLogEnabled, or init with isRelease false).
 */
public class IDLogHelper {
    private static final String TAG = "InfoData";

    public static void d(String msg) {
        if (SDKSetting.isLogEnable) {
            // String.valueOf turns a null message into the text "null" rather than passing null to
            // Log.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        // The one-argument forms use the InfoData tag.
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (SDKSetting.isLogEnable) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (SDKSetting.isLogEnable) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (SDKSetting.isLogEnable) {
            Log.v(tag, String.valueOf(msg));
        }
    }
}
