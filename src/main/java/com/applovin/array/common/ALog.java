/*
 * Static logging calls keyed by a tag and a message, with an error form that also takes a
 * throwable; d(message) fills in the class's own tag.
 */
package com.applovin.array.common;

public class ALog {

    private static final String TAG = "ALog";

    public static void d(String message) {
        ALog.d(TAG, message);
    }

    public static void d(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void e(String tag, String message, Throwable throwable) {
    }

    public static void w(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }
}
