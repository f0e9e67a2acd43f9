/*
 * Issues download queries to a content provider and reacts to the returned cursors. query fills a
 * URI map with scheme oaps, host mk and a version path, adds request type 4, and returns the
 * provider cursor. handle, the CursorHandler callback, dispatches on "dtp": it caches per-package
 * rows into DownloadManager2, registers a DownloadObserver on the URL the provider returns, or
 * tears that observer down. The observer and its background Handler are shared state;
 * handleResponse creates the Handler before the observer, and type 6 clears both, so a later
 * registration starts a fresh thread.
 */
package app.download2;

import android.os.HandlerThread;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.download.DownloadObserver;
import app.download.DownloadManager2;
import app.download.ContentUriBuilder;
import app.download.MissingKeyException;
import app.download.ProviderUtils;
import app.download.UriParams;
import app.util.AppUtils2;
import callback.CursorHandler;
import app.params.ErrorResult;
import params.CursorParams;
import params.RequestParams;

/**
 * 下载任务处理器
 */
public final class DownloadTaskHandler implements CursorHandler {

    /**
     * Static, so every instance shares it; it guards the double-checked creation of the Handler in
     * handleResponse.
     */
    public static final Object lock = new Object();

    public android.content.Context context = null;
    /**
     * Paired with registeredUrl: handleResponse sets both and type 6 clears both together.
     */
    public DownloadObserver contentObserver = null;
    public String registeredUrl = null;
    public static DownloadTaskHandler instance = null;
    /**
     * Selects the provider path, "/dl/v2" when true and "/dl/x" otherwise; query reads it once per
     * call.
     */
    public boolean useV2Path = false;

    /**
     * Runs observer callbacks on the oaps_download thread; it is non-null whenever contentObserver
     * is, since handleResponse creates it first.
     */
    public android.os.Handler handler = null;

    /**
     * Keeps only the application context, so no caller component context is retained.
     */
    public DownloadTaskHandler(android.content.Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Reads "dtp" (-1 when missing, which falls to default and does nothing): types 1, 2, 3, 5 and
     * 7 go to handleResponse, 4 refreshes the cache for the "pkg" value, and 6 unregisters.
     */
    @Override
    public final void handle(Map<String, Object> requestMap, android.database.Cursor cursor) {
        RequestParams requestParams = new RequestParams(requestMap);
        int type = -1;
        try {
            type = requestParams.getInt("dtp");
        } catch (MissingKeyException e) {
            // default kept
        }
        String pkgName = "";
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
                handleResponse(requestParams, cursor);
                break;
            case 4: {
                pkgName = "";
                try {
                    // A missing "pkg" leaves the empty string, which makes updateCache refresh
                    // every package rather than one.
                    pkgName = (String) requestParams.get("pkg");
                } catch (MissingKeyException e) {
                    // default kept
                }
                if (AppUtils2.debugEnabled) AppUtils2.debugLog("oaps_sdk_download", "query: " + pkgName);
                updateCache(cursor, pkgName);
                break;
            }
            case 6: {
                AppUtils2.debugLog("oaps_sdk_download", "unregister: ");
                // Guarding on the observer also ensures handler is non-null; quitting its looper
                // ends the oaps_download thread.
                if (null != contentObserver) {
                    registeredUrl = null;
                    context.getContentResolver().unregisterContentObserver(contentObserver);
                    contentObserver = null;
                    handler.getLooper().quit();
                    handler = null;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Returns null without querying when context is null or enterId or secret is empty; otherwise
     * it queries the provider at the URI built from queryParams.
     */
    public final android.database.Cursor query(android.content.Context context, String packageName, String enterId, String secret, String enterMod) {

        if (null == context)
            return null;

        if (TextUtils.isEmpty(enterId) || TextUtils.isEmpty(secret))
            return null;

        boolean useV2 = useV2Path;

        java.util.HashMap queryParams = new java.util.HashMap();

        WeakReference queryParamsWR = new WeakReference<Map>(queryParams);
        Map queryParams_ = (Map) queryParamsWR.get();
        if (null != queryParams_)
            queryParams_.put("scheme", "oaps");
        queryParams_ = (Map) queryParamsWR.get();
        if (null != queryParams_)
            queryParams_.put("host", "mk");
        queryParams_ = (Map) queryParamsWR.get();
        if (null != queryParams_)
            queryParams_.put("path", useV2 ? "/dl/v2" : "/dl/x");

        RequestParams downloadParams = new RequestParams(queryParams);
        // Type 4 is the value handle routes to updateCache as a cache query.
        downloadParams.put(4, "dtp");
        if (!TextUtils.isEmpty(null))
            downloadParams.put(null, "dsp");
        if (!TextUtils.isEmpty(enterId))
            downloadParams.put(enterId, "enterId");
        if (!TextUtils.isEmpty(secret))
            downloadParams.put(secret, "secret");
        // The enterMod argument is stored as "base_pkg", the key handleResponse reads for the
        // observer.
        if (!TextUtils.isEmpty(enterMod))
            downloadParams.put(enterMod, "base_pkg");
        // Unlike the other keys, "pkg" is added even when packageName is empty or null.
        downloadParams.put(packageName, "pkg");
        if (!TextUtils.isEmpty(null))
            downloadParams.put(null, "enterMod");
        if (!TextUtils.isEmpty(null))
            downloadParams.put(null, "Ext-Module");

        android.database.Cursor queryCursor = ProviderUtils.queryProvider(context, android.net.Uri.parse(ContentUriBuilder.buildUri(context, ProviderUtils.buildParams(queryParams))));

        // The path and dtp lookups below only feed the debug log; a missing or non-numeric dtp
        // logs as -1.
        WeakReference dtatmp = new WeakReference<Map>(queryParams);
        String u = "";
        try {
            Object tmp = null;
            Map wr_dta = (Map) dtatmp.get();
            if (null != wr_dta) {
                tmp = wr_dta.get("path");
                if (null == tmp) {
                    throw new MissingKeyException("path");
                }
            }
            u = (String) tmp;
        } catch (MissingKeyException e) {
            // default kept
        }

        WeakReference dtatmp2 = new WeakReference<Map>(queryParams);
        int type = -1;
        try {
            Object tmp = null;
            Map wr_dta = (Map) dtatmp2.get();
            if (null != wr_dta) {
                tmp = wr_dta.get("dtp");
                if (null == tmp) {
                    throw new MissingKeyException("dtp");
                }
            }
            type = tmp instanceof Number ? ((Number) tmp).intValue() : Integer.parseInt(tmp.toString());
        } catch (Throwable throwable) {
            // missing or non-numeric value leaves -1
            type = -1;
        }
        if (AppUtils2.debugEnabled) AppUtils2.debugLog("oaps_sdk_download", "request: " + u + "_" + type + " cursor: " + queryCursor);

        return queryCursor;
    }

    /**
     * Converts the cursor rows into an ErrorResult, logs the outcome, and continues only when the
     * code is 1 and "content" is a String, which is taken as the URL to observe.
     */
    public final void handleResponse(RequestParams requestParams, android.database.Cursor cursor) {
        HashMap data = ProviderUtils.errorResult(ProviderUtils.cursorToList(cursor));
        ErrorResult errorResult = new ErrorResult(data);

        String m = "req: ";
        int type = -1;
        try {
            type = requestParams.getInt("dtp");
        } catch (MissingKeyException e) {
            // default kept
        }
        m += type + " resp:" + errorResult.getCode() + "_";
        Object logContent = null;
        try {
            logContent = errorResult.get("content");
        } catch (MissingKeyException e) {
            // default kept
        }
        m += logContent;
        AppUtils2.debugLog("oaps_sdk_download", m);
        if (1 != errorResult.getCode())
            return;
        Object content = null;
        try {
            content = errorResult.get("content");
        } catch (MissingKeyException e) {
            // default kept
        }
        if (null == content || !(content instanceof String))
            return;
        String url = (String) content;
        int from = -1;
        try {
            from = requestParams.getInt("dtp");
        } catch (MissingKeyException e) {
            // default kept
        }
        AppUtils2.debugLog("oaps_sdk_download", "register: " + url + " from: " + from);
        // re-register only for a new url or when no observer is registered yet
        if ((TextUtils.isEmpty(url) || url.equals(registeredUrl))
                && null != contentObserver)
            return;
        // Example: with registeredUrl "a" and an observer present, a response of "a" returns
        // above, while "b" reaches here; secret and base_pkg default to empty strings when
        // missing.
        String enterId_ = requestParams.getAppId();
        String secret_ = "";
        try {
            secret_ = (String) requestParams.get("secret");
        } catch (MissingKeyException e) {
            // default kept
        }
        String basePkg = "";
        try {
            basePkg = (String) requestParams.get("base_pkg");
        } catch (MissingKeyException e) {
            // default kept
        }
        // The previous observer is unregistered first, so the instance does not leave it
        // registered when replacing it.
        if (null != contentObserver) {
            context.getContentResolver().unregisterContentObserver(contentObserver);
        }
        // Double-checked under the static lock so concurrent responses create one HandlerThread;
        // its name carries this instance's hashCode.
        if (null == handler) {
            synchronized (lock) {
                if (null == handler) {
                    HandlerThread handlerThread = new HandlerThread(new StringBuilder("oaps_download")
                            .append(hashCode()).toString());
                    handlerThread.start();
                    handler = new android.os.Handler(handlerThread.getLooper());
                }
            }
        }
        contentObserver = new DownloadObserver(this, handler, enterId_, secret_, basePkg);
        try {
            registeredUrl = url;
            // notifyForDescendants is true, so changes under the URL also reach the observer;
            // failures are printed, not thrown.
            context.getContentResolver().registerContentObserver(android.net.Uri.parse(url), true, contentObserver);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Reads all rows, closes the cursor, turns each row into a DownloadInfo keyed by package, and
     * writes to DownloadManager2: every package when pkgName is empty, otherwise only the matching
     * row.
     */
    public static void updateCache(android.database.Cursor cursor, String pkgName) {
        if (null == cursor)
            return;
        ArrayList<Map<String, Object>> infos = ProviderUtils.cursorToList(cursor);
        try {
            if (!cursor.isClosed())
                cursor.close();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Stays null for an empty cursor, so neither branch below writes to DownloadManager2.
        HashMap<String, DownloadInfo> infoMap = infos.isEmpty() ? null : new HashMap();
        for (Map m : infos) {
            UriParams param = new CursorParams(m);
            String pkgName_ = "";
            try {
                pkgName_ = (String) param.get("pkg");
            } catch (MissingKeyException e) {
                // default kept
            }
            // Each missing numeric column defaults to -1, so a missing "dl_st" yields status -1,
            // the same value DownloadListener uses for removals.
            int value = -1;
            try {
                value = param.getInt("dl_st");
            } catch (MissingKeyException e) {
                // default kept
            }
            long totalLength = -1;
            try {
                totalLength = param.getLong("dl_tlen");
            } catch (MissingKeyException e) {
                // default kept
            }
            float percent = -1;
            try {
                // Accepts a Number or its text, e.g. "12.5" becomes 12.5f; a null or unparsable
                // value throws and leaves -1.
                Object tmp = param.get("dl_perc");
                percent = tmp instanceof Number ? ((Number) tmp).floatValue()
                                : Float.parseFloat(tmp.toString());
            } catch (Throwable throwable) {
                // missing or non-numeric value leaves -1
            }
            long speed = -1;
            try {
                speed = param.getLong("dl_sp");
            } catch (MissingKeyException e) {
                // default kept
            }
            int errCode = -1;
            try {
                errCode = param.getInt("dl_error_code");
            } catch (MissingKeyException e) {
                // default kept
            }

            DownloadInfo entity = new DownloadInfo(pkgName_, value, percent, totalLength, speed, errCode);
            // Rows without a package name are dropped; a repeated package name keeps the last row
            // read.
            if (TextUtils.isEmpty(entity.pkgName))
                entity = null;
            if (null != entity)
                infoMap.put(entity.pkgName, entity);
        }

        // An empty pkgName refreshes every row; a non-empty one updates only that package and
        // ignores the other rows.
        if (TextUtils.isEmpty(pkgName)) {
            if (null != infoMap) {
                for (Map.Entry<String, DownloadInfo> entry : infoMap.entrySet()) {
                    if (AppUtils2.debugEnabled) AppUtils2.debugLog("oaps_sdk_download", "map cache: " + entry.getKey() + "_"
                                        + (null == entry.getValue() ? null : entry.getValue().toString()));
                }
                // Splits rows against the current cache: a cache holding "a" with rows "a" and "b"
                // gives replaceAll({a}) and putAll({b}).
                Map<String, DownloadInfo> infos_ = DownloadManager2.getInstance().getAll();
                HashMap<String, DownloadInfo> forceReplaceDatas = new HashMap()
                        , forceAddDatas = new HashMap();
                if (infoMap.size() > 0) {
                    for (String pkg : infoMap.keySet()) {
                        if (infos_.containsKey(pkg)) {
                            forceReplaceDatas.put(pkg, infoMap.get(pkg));
                        } else {
                            forceAddDatas.put(pkg, infoMap.get(pkg));
                        }
                    }
                }
                DownloadManager2.getInstance().replaceAll(forceReplaceDatas);
                DownloadManager2.getInstance().putAll(forceAddDatas);
            }
        } else {
            DownloadInfo entity = null != infoMap ? infoMap.get(pkgName) : null;
            if (AppUtils2.debugEnabled) AppUtils2.debugLog("oaps_sdk_download", "cache: " + pkgName + "_"
                            + (null == entity ? null : entity.toString()));
            if (null != entity) {
                // Only a found row is written; a package absent from the cursor leaves its cache
                // entry unchanged.
                DownloadManager2.getInstance().upsert(pkgName, entity);
            }
        }
    }
}
