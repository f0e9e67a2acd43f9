/*
 * Process-wide key-value settings store backed by one SharedPreferences file, named
 * SETTING_PREFIX, in device-protected storage. getInstance builds the single instance on first
 * use. The first get or put opens the file lazily, after moving any copy of it from the default
 * storage. Reads return the caller's default when a key is absent. Writes go through apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package com.applovin.array.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.logger.LoggerProvider;

/**
 * 配置
 */
public class LocalConfigManager {

    public static final String SETTING_PREFIX = "com.applovin.oem.am.settings";

    private Context context;
    private SharedPreferences sharedPref;
    private Logger logger;

    private static volatile LocalConfigManager instance;

    public LocalConfigManager(Context context) {
        // Keeping the application context avoids holding on to an Activity passed in by the first
        // caller.
        this.context = context.getApplicationContext();
        LoggerProvider loggerProvider = LoggerProvider.getInstance(context);
        logger = loggerProvider.getLogger();
    }

    /**
     * Double-checked locking on the volatile field creates one instance; the context given on any
     * later call is ignored.
     */
    public static LocalConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalConfigManager.class) {
                if (instance == null) {
                    instance = new LocalConfigManager(context);
                }
            }
        }
        return instance;
    }

    private SharedPreferences getSharedPreferences() {

        if (sharedPref == null) {
            // 使用设备加密存储，并迁移原有的配置文件
            Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
            // moveSharedPreferencesFrom also returns true when there is no file to move, so false
            // means a real move failure. That failure is only logged, and the file is opened
            // regardless.
            if (!deviceProtectedContext.moveSharedPreferencesFrom(context, SETTING_PREFIX)) {
                logger.w(getClass().getSimpleName() + " : getSharedPreferences() moveSharedPreferencesFrom failed ");
            }

            sharedPref = deviceProtectedContext.getSharedPreferences(SETTING_PREFIX, Context.MODE_PRIVATE);
        }
        return sharedPref;
    }


    private void logSettingPrefix(String key, Object value) {
        logger.i("LocalConfigManager SETTING_PREFIX key:" + key + ",value:" + value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }


    public void putBoolean(String key, boolean booleanValue) {
        logger.d(getClass().getSimpleName() + " : putBoolean() called with: key = [" + key + "], value = [" + booleanValue + "]");
        getSharedPreferences().edit().putBoolean(key, booleanValue).apply();
    }

    public void putInt(String key, int intValue) {
        logger.d(getClass().getSimpleName() + " : putInt() called with: key = [" + key + "], value = [" + intValue + "]");
        getSharedPreferences().edit().putInt(key, intValue).apply();
    }

    public void putLong(String key, long longValue) {
        logger.d(getClass().getSimpleName() + " : putLong() called with: key = [" + key + "], value = [" + longValue + "]");
        getSharedPreferences().edit().putLong(key, longValue).apply();
    }

    public void putString(String key, String stringValue) {
        logger.d(getClass().getSimpleName() + " : putString() called with: key = [" + key + "], value = [" + stringValue + "]");
        getSharedPreferences().edit().putString(key, stringValue).apply();
    }


}
