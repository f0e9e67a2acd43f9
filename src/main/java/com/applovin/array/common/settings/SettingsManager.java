package com.applovin.array.common.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.applovin.array.sdk.CoreSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads SDK settings: the value stored under the setting's name in the SDK settings file, else the
 * setting's default.
 */
public class SettingsManager {

    private static final String SETTINGS_SP_NAME = "com.applovin.array.sdk.settings";
    private final SharedPreferences sharedPreferences;

    public SettingsManager(CoreSdk sdk) {
        sharedPreferences = sdk.getContext().getSharedPreferences(SETTINGS_SP_NAME, Context.MODE_PRIVATE);
    }

    public <T> T get(Setting<T> setting) {
        T defaultValue = setting.getDefaultValue();
        return SharedPreferencesManager.get(setting.getName(), defaultValue, defaultValue != null ? defaultValue.getClass() : String.class, sharedPreferences);
    }

    /**
     * The value split on commas, with blanks dropped.
     */
    public List<String> getAsList(Setting<String> setting) {
        String value = get(setting);
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            for (String item : Arrays.asList(value.split(","))) {
                if (!TextUtils.isEmpty(item.trim())) {
                    list.add(item.trim());
                }
            }
        }
        return list;
    }

    /**
     * The setting registered under name, or fallback when none is.
     */
    @SuppressWarnings("unchecked")
    public <T> Setting<T> retrieveSetting(String name, Setting<T> fallback) {
        Setting<?> setting = Setting.forName(name);
        return setting != null ? (Setting<T>) setting : fallback;
    }
}
