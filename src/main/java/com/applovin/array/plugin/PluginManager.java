/*
 * Process-wide registry that maps a class's name to one implementation object. Callers register an
 * implementation under an interface type and later look it up with the same type; reads and writes
 * of the map take the same class-level lock.
 */
package com.applovin.array.plugin;

import com.applovin.array.common.ALog;

import java.util.HashMap;

public class PluginManager {
    private static final PluginManager instance = new PluginManager();

    public HashMap<String, Object> plugins = new HashMap();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return instance;
    }

    /**
     * Returns null when nothing is registered under that class name. The cast is unchecked, so a
     * wrong type only fails where the caller uses the result.
     */
    public <T> T getPlugin(Class<T> cls) {
        ALog.d("PluginManager", "getPlugin() called with: cl = [" + cls.getName() + ":" + plugins.get(cls.getName()));
        synchronized (PluginManager.class) {
            return (T) plugins.get(cls.getName());
        }
    }

    public <T> void registerPlugin(Class<T> cls, T t) {
        ALog.d("PluginManager", "registerPlugin() called with: cl = [" + cls.getName() + "], object = [" + t + "]");
        // A null implementation is ignored, so it cannot erase an existing entry. A non-null one
        // replaces any earlier entry for the same class.
        if (t == null) {
            return;
        }
        synchronized (PluginManager.class) {
            plugins.put(cls.getName(), t);
        }
    }
}
