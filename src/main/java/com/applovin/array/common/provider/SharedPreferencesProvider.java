/*
 * Wraps one preferences file in device-protected storage, behind a single process-wide instance.
 * Getters return the caller's default when a key is missing. Each setter and remove writes
 * synchronously with commit and returns whether the write succeeded.
 */
package com.applovin.array.common.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store shared by the app-manager and discovery code, kept in device-protected storage
 * so that it can be read before the user unlocks.
 */
public class SharedPreferencesProvider {

    private static final String SP_NAME = "com.applovin.array.common.preferences";
    private static volatile SharedPreferencesProvider instance;
    private final SharedPreferences sharedPreferences;

    private SharedPreferencesProvider(Context context) {
        // The device-protected copy is a separate file from a credential-protected file with the
        // same name, so values written there are not seen here.
        sharedPreferences = context.getApplicationContext().createDeviceProtectedStorageContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context picks the storage; later contexts are ignored.
     */
    public static SharedPreferencesProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesProvider.class) {
                if (instance == null) {
                    instance = new SharedPreferencesProvider(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reading a key stored with a different type throws ClassCastException instead of returning
     * the default.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public boolean setBoolean(String key, boolean value) {
        // commit blocks the calling thread until the file is written and returns false if the
        // write fails.
        return sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean setLong(String key, long value) {
        return sharedPreferences.edit().putLong(key, value).commit();
    }

    public boolean setString(String key, String value) {
        return sharedPreferences.edit().putString(key, value).commit();
    }

    public boolean remove(String key) {
        return sharedPreferences.edit().remove(key).commit();
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }
}
