/*
 * Watches content changes on download URIs and refreshes the download task cache from them. When
 * the changed URI names a package, only that package is queried with the stored app, channel and
 * token values. Otherwise, and for the URI-less callback, all tasks are queried. Both paths pass
 * the result to DownloadTaskHandler.updateCache with the package name or null.
 */
package app.download;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import app.download2.DownloadTaskHandler;
import app.util.AppUtils2;

import java.util.List;

public final class DownloadObserver extends ContentObserver {


    public final DownloadTaskHandler storage;
    public final String appId;
    public final String channelId;
    public final String token;

    public DownloadObserver(final DownloadTaskHandler storage,
                            final Handler handler,
                            final String appId,
                            final String channelId,
                            final String token) {
        super(handler);
        this.storage = storage;
        this.appId = appId;
        this.channelId = channelId;
        this.token = token;
    }

    /**
     * The package name is the second path segment, or the first when there is only one. So
     * /x/com.a gives com.a, /com.a gives com.a, and an empty path or null URI gives null. A
     * failure while reading segments is swallowed, and a null name falls back to a full query.
     */
    @Override
    public final void onChange(final boolean selfChange, final Uri uri) {
        if (AppUtils2.debugEnabled) {
            AppUtils2.debugLog("oaps_sdk_download", "download onchange: " + uri);
        }

        String pkgName = null;
        try {
            List<String> pathSegments = null;
            if (uri != null) {
                pathSegments = uri.getPathSegments();
            } else {
                pathSegments = null;
            }
            if (pathSegments != null) {
                if (pathSegments.size() > 1) {
                    pkgName = pathSegments.get(1);
                } else {
                    if (pathSegments.size() <= 0) {
                        pkgName = null;
                    } else {
                        pkgName = pathSegments.get(0);
                    }
                }
            }
        } catch (Throwable e) {
        }

        DownloadTaskHandler _storage = null;
        if (TextUtils.isEmpty(pkgName)) {
            _storage = storage;
            DownloadTaskHandler.updateCache(_storage.query(_storage.context, null, appId, channelId, token), null);
        } else {
            _storage = storage;
            DownloadTaskHandler.updateCache(_storage.query(_storage.context, pkgName, appId, channelId, token), pkgName);
        }
    }


    /**
     * Callback without a URI; it always refreshes every task.
     */
    @Override
    public final void onChange(final boolean b) {
        DownloadTaskHandler _storage = storage;
        DownloadTaskHandler.updateCache(_storage.query(_storage.context, null, appId, channelId, token), null);
    }


}
