/*
 * Gives access to two separate private SharedPreferences files through the application held by a
 * DiscoveryContext, one for app data and one for native settings.
 */
package com.applovin.oem.discovery.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.oem.discovery.DiscoveryContext;

public class SharedPreferencesProvider {

    /**
     * App专用的SharedPreferences文件名。
     */
    private static final String APP_SP_NAME = "com.applovin.oem.discovery";

    /**
     * Native设置所使用的SharedPreferences文件名。
     */
    private static final String NATIVE_SETTINGS_SP_NAME = "com.applovin.oem.discovery.settings.native";

    /**
     * Android returns the same SharedPreferences instance for the same file name within a process.
     */
    public static SharedPreferences provideAppSharedPreferences(DiscoveryContext discoveryContext) {
        return discoveryContext.getApplication().getSharedPreferences(APP_SP_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences provideNativeSettingsSharedPreferences(DiscoveryContext discoveryContext) {
        return discoveryContext.getApplication().getSharedPreferences(NATIVE_SETTINGS_SP_NAME, Context.MODE_PRIVATE);
    }
}
