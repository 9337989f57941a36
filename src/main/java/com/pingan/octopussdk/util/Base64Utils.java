/*
 * Turns bytes into Base64 text with Android's codec.
 */
package com.pingan.octopussdk.util;

import android.util.Base64;

public class Base64Utils {

    /**
     * Standard Base64 on one line, with padding and no line breaks.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
