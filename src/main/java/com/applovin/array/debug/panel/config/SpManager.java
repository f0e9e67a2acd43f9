/*
 * Wraps one private SharedPreferences file, "array_debug_panel_config", behind a lazily created
 * singleton. Its typed getters return the given default when a key is absent, and its typed
 * putters write each value through a fresh editor.
 */
package com.applovin.array.debug.panel.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.applovin.array.debug.panel.DebugPanel;

public class SpManager {

    /**
     * Volatile for the double-checked locking in get(), so a published instance is seen with its
     * preferences already assigned.
     */
    private static volatile SpManager INSTANCE;
    private SharedPreferences sp;

    private SpManager() {
        // The first get() call reaches DebugPanel.getApplication() here, so the application must
        // be available before any setting is read or written.
        sp = DebugPanel.getApplication().getSharedPreferences("array_debug_panel_config", Context.MODE_PRIVATE);
    }

    public static SpManager get() {
        if (INSTANCE == null) {
            synchronized (SpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SpManager();
                }
            }
        }
        return INSTANCE;
    }

    public boolean getBoolean(String name, boolean defaultValue){
        // Reading a key that was stored with a different type makes SharedPreferences throw
        // ClassCastException.
        return sp.getBoolean(name,defaultValue);
    }

    public int getInt(String name, int defaultValue){
        return sp.getInt(name,defaultValue);
    }

    public float getLong(String name, float defaultValue){
        return sp.getFloat(name,defaultValue);
    }

    public long getLong(String name, long defaultValue){
        return sp.getLong(name, defaultValue);
    }

    public String getString(String name,@NonNull String defaultValue){
        return sp.getString(name, defaultValue);
    }

    public void putBoolean(String name, boolean value){
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(name,value);
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate read returns the new value.
        editor.apply();
    }

    public void putFloat(String name, float value){
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(name,value);
        editor.apply();
    }

    public void putInt(String name, int value){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(name,value);
        editor.apply();
    }

    public void putLong(String name, long value){
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(name,value);
        editor.apply();
    }

    public void putString(String name, String value){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name,value);
        editor.apply();
    }
}
