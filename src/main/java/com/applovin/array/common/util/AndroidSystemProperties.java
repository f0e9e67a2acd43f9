package com.applovin.array.common.util;

import com.applovin.array.common.ALog;

import java.lang.reflect.Method;

/**
 * Reads and writes system properties through the hidden android.os.SystemProperties.
 */
public class AndroidSystemProperties {
    private static final String TAG = "AndroidSystemProperties";

    /**
     * Returns def when the property is unset or cannot be read.
     */
    public static String get(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            ALog.e(TAG, "get " + key + " failed", e);
            return def;
        }
    }

    /**
     * Needs a system uid; a failed write is only logged.
     */
    public static void set(String key, String value) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method set = clazz.getMethod("set", String.class, String.class);
            set.invoke(null, key, value);
        } catch (Exception e) {
            ALog.e(TAG, "set " + key + " failed", e);
        }
    }
}
