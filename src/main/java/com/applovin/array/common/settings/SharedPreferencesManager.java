/*
 * Typed reads and writes over SharedPreferences. Reads branch on a Class, taken from the key or
 * the caller, to the matching typed getter. Writes branch on the value's runtime type. Instance
 * methods use the SDK's own file unless a SharedPreferences is passed in, and the static get is
 * also used by SettingsManager for its settings file. Writes, removes and clears go through apply,
 * so they reach memory at once and disk later.
 */
package com.applovin.array.common.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.array.sdk.CoreSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * Typed store of the SDK's SharedPreferencesKey values, in the SDK's preferences file unless a
 * file is given.
 */
public class SharedPreferencesManager {

    private static final String SP_NAME = "com.applovin.array.sdk.preferences";
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesManager(CoreSdk sdk) {
        sharedPreferences = sdk.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public <T> T get(SharedPreferencesKey<T> key, T defaultValue) {
        return get(key, defaultValue, sharedPreferences);
    }

    public <T> T get(SharedPreferencesKey<T> key, T defaultValue, SharedPreferences preferences) {
        // The type comes from the key, not from defaultValue, so a null default is allowed.
        return get(key.getName(), defaultValue, key.getType(), preferences);
    }

    /**
     * Reads the value under key as cls; a missing key or a value of another type gives the
     * default.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue, Class<?> cls, SharedPreferences preferences) {
        // Checking contains first stops the typed getters' fallbacks (false, 0 or null) from being
        // returned as if they were stored values.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        try {
            Object value;
            // A type mismatch lands in the catch. For example, an Integer 5 read with cls Long
            // makes getLong throw, so the default is returned.
            if (Boolean.class.equals(cls)) {
                value = preferences.getBoolean(key, false);
            } else if (Float.class.equals(cls)) {
                value = preferences.getFloat(key, 0f);
            } else if (Integer.class.equals(cls)) {
                value = preferences.getInt(key, 0);
            } else if (Long.class.equals(cls)) {
                value = preferences.getLong(key, 0L);
            } else if (String.class.equals(cls)) {
                value = preferences.getString(key, null);
            } else if (Set.class.isAssignableFrom(cls)) {
                // The set is copied because SharedPreferences does not allow its returned set to
                // be modified.
                value = new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
            } else {
                // Any other class gets the raw stored object, and the cast below throws if that
                // object is not of that class.
                value = preferences.getAll().get(key);
            }
            // A stored null, such as a null string, also gives the default.
            return value != null ? (T) cls.cast(value) : defaultValue;
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    public <T> void put(SharedPreferencesKey<T> key, T value) {
        put(key, value, sharedPreferences);
    }

    public <T> void put(SharedPreferencesKey<T> key, T value, SharedPreferences preferences) {
        put(key.getName(), value, preferences);
    }

    public <T> void put(String key, T value, SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        put(key, value, editor);
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        editor.apply();
    }

    /**
     * Writes value by its type into editor; a null value removes the key.
     */
    @SuppressWarnings("unchecked")
    public <T> void put(String key, T value, SharedPreferences.Editor editor) {
        // A null value removes the key, so later reads return the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type is stored as its toString. For example, a Double 1.5 becomes the
            // String "1.5" and reads back as a String.
            editor.putString(key, value.toString());
        }
    }

    public <T> void remove(SharedPreferencesKey<T> key) {
        // Removes the key only from the SDK's own file, never from a file passed to other methods.
        sharedPreferences.edit().remove(key.getName()).apply();
    }

    /**
     * Removes every key in the given file, not just those written through this class.
     */
    public void clear(SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }
}
