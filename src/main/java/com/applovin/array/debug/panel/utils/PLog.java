/*
 * Wraps Android Log so debug and error messages pass through one gate, isDebugMode, which returns
 * true, so every message is logged.
 */
package com.applovin.array.debug.panel.utils;

import android.util.Log;

public class PLog {

    public static void d(String TAG, String text) {
        if (isDebugMode()) {
            Log.d(TAG, text);
        }
    }

    public static void e(String TAG, String text) {
        if (isDebugMode()) {
            Log.e(TAG, text);
        }
    }


    private static boolean isDebugMode() {
        return true;
    }


}
