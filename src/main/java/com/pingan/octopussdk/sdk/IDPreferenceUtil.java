/*
 * Reads and writes single keys in named private SharedPreferences files, each call opening the
 * file through SDKSetting.appContext.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's SharedPreferences files, through SDKSetting.appContext.
 */
public class IDPreferenceUtil {

    private static SharedPreferences getSharedPreferences(String fileName) {
        return SDKSetting.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value as it was put, or defaultValue when the key is absent. The caller
     * names the type, e.g. a String with a null default or a Long with -1L.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getPreferences(String fileName, String key, T defaultValue) {
        // getAll returns the values as stored, so the cast is not checked here; a wrong T fails
        // where the caller uses the value.
        Object value = getSharedPreferences(fileName).getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    /**
     * Stores a Boolean or Long as that type, anything else as its text.
     */
    public static void putPreferences(String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(fileName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as an Integer 5, is stored as the text "5" and must be read
            // back with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    public static void removeFromPref(String fileName, String key) {
        getSharedPreferences(fileName).edit().remove(key).apply();
    }
}
