/*
 * Adapts TaskListener cache callbacks into a single onChange callback per entry: adds and updates
 * pass entries through, while removals first set status to -1 so the subclass can tell a deletion
 * from a change.
 */
package app.download2;

import android.util.Log;

import app.download.TaskListener;
import app.util.AppUtils2;

/**
 * 下载监听
 */
public abstract class DownloadListener implements TaskListener {

    @Override
    public void add(String key, DownloadInfo value) {
        onChange(value);
    }

    @Override
    public void addAll(java.util.Map<String, DownloadInfo> data) {
        updateAll(data);
    }

    @Override
    public void update(String key, DownloadInfo value) {
        onChange(value);
    }

    /**
     * Ignores a null or empty map; otherwise each value is reported once, in map iteration order.
     */
    @Override
    public void updateAll(java.util.Map<String, DownloadInfo> data) {
        if (null == data || data.isEmpty())
            return;
        for (DownloadInfo v : data.values()) {
            onChange(v);
        }
    }

    /**
     * Null values are skipped; the entry itself is set to status -1 before being reported, so the
     * caller's object also reflects the removal.
     */
    @Override
    public void remove(String key, DownloadInfo value) {
        if (null != value) {
            if (AppUtils2.debugEnabled) {
                Log.d("ondelete: ", "start " + (null == value ? null : value.toString()));
            }
            if (null != value) {
                value.status = -1;
            }
            if (AppUtils2.debugEnabled) {
                Log.d("ondelete: ", "end: " + (null == value ? null : value.toString()));
            }

            onChange(value);
        }
    }

    /**
     * Unlike remove, null values are still passed to onChange, so onChange may receive null here.
     */
    @Override
    public void removeAll(java.util.Map<String, DownloadInfo> data) {
        if (null == data || data.isEmpty())
            return;
        for (DownloadInfo value : data.values()) {
            if (AppUtils2.debugEnabled) {
                Log.d("ondelete: ", "map start: " + (null == value ? null : value.toString()));
            }
            if (null != value) {
                value.status = -1;
            }
            if (AppUtils2.debugEnabled) {
                Log.d("ondelete: ", "map end: " + (null == value ? null : value.toString()));
            }

            onChange(value);
        }
    }

    /**
     * 下载状态变化回调接口
     */
    public abstract void onChange(DownloadInfo info);
}
