/*
 * Holds download task records in a concurrent map keyed by package name, logging each write when
 * debug logging is on. Insert and update paths write the map the same way and differ only in the
 * log label. getAll hands out the live map itself, so callers see later writes, and changes they
 * make to it or its entries go straight into storage.
 */
package app.download;

import app.download2.DownloadInfo;
import app.util.AppUtils2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MemoryTaskStorage implements TaskStorage {

    /**
     * ConcurrentHashMap throws NullPointerException on a null key or value. So put and replace
     * need a non-null name and info, and bulk maps must hold no null keys or values.
     */
    public ConcurrentHashMap<String, DownloadInfo> tasks = new ConcurrentHashMap<String, DownloadInfo>();

    @Override
    public void put(String pkgName, DownloadInfo info) {
        if (AppUtils2.debugEnabled) {
            AppUtils2.debugLog("oaps_sdk_storage", new StringBuilder().append("insert: key: ").append(pkgName).append(" value: ").append(info == null ? null : info.toString()).toString());
        }
        tasks.put(pkgName, info);
    }

    @Override
    public void replace(String pkgName, DownloadInfo info) {
        if (AppUtils2.debugEnabled) {
            AppUtils2.debugLog("oaps_sdk_storage", new StringBuilder().append("update: key: ").append(pkgName).append(" value: ").append(info == null ? null : info.toString()).toString());
        }
        tasks.put(pkgName, info);
    }

    /**
     * A null or empty map is ignored; otherwise entries overwrite existing keys.
     */
    @Override
    public void putAll(Map<String, DownloadInfo> data) {
        if (data != null && !data.isEmpty()) {
            if (AppUtils2.debugEnabled) {
                Set<Map.Entry<String, DownloadInfo>> entrys = data.entrySet();
                for (Map.Entry<String, DownloadInfo> entry : entrys) {
                    AppUtils2.debugLog("oaps_sdk_storage", new StringBuilder().append("map insert: key: ").append(entry.getKey()).append(" value: ").append(entry.getValue() == null ? null : entry.getValue().toString()).toString());
                }
            }
            tasks.putAll(data);
        }
    }


    @Override
    public void replaceAll(Map<String, DownloadInfo> data) {
        if (data != null && !data.isEmpty()) {
            if (AppUtils2.debugEnabled) {
                Set<Map.Entry<String, DownloadInfo>> entrys = data.entrySet();
                for (Map.Entry<String, DownloadInfo> entry : entrys) {
                    AppUtils2.debugLog("oaps_sdk_storage", new StringBuilder().append("map update: key: ").append(entry.getKey()).append(" value: ").append(entry.getValue() == null ? null : entry.getValue().toString()).toString());
                }
            }
            tasks.putAll(data);
        }
    }


    @Override
    public Map<String, DownloadInfo> getAll() {
        return tasks;
    }

    @Override
    public DownloadInfo get(String pkgName) {
        if (pkgName == null) {
            return null;
        }
        return tasks.get(pkgName);
    }


}
