/*
 * Reads a system property by reflection on the SemSystemProperties class. When that class is
 * absent it falls back to AndroidSystemProperties; on any other failure it logs the error and
 * returns def.
 */
package com.applovin.array.common.util;

import com.applovin.array.common.ALog;

import java.lang.reflect.Method;

/**
 * Reads Samsung system properties through SemSystemProperties; off Samsung devices the plain
 * system properties are read.
 */
public class SemSysProp {
    private static final String TAG = "SemSysProp";

    public static String get(String key, String def) {
        try {
            Class<?> clazz = Class.forName("com.samsung.android.os.SemSystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (ClassNotFoundException e) {
            return AndroidSystemProperties.get(key, def);
        } catch (Exception e) {
            ALog.e(TAG, "get " + key + " failed", e);
            return def;
        }
    }
}
