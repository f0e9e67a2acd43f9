/*
 * Downloads a file from a URL into the app's external files directory and reports the outcome to a
 * success or error callback supplied by the caller. A single eager instance builds its download
 * engine in the constructor. It reuses or registers the shared objects held in l8.h_2.b under the
 * namespace "LibGlobalFetchLib", then passes itself to the engine's b method as an i_2. download
 * stores each URL's callback pair in callbackMap. The event methods that carry an outcome remove
 * the pair by the download's URL and call one side of it, so a pair is used at most once.
 */
package com.applovin.oem.am.services.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.applovin.array.common.ALog;
import com.applovin.oem.am.common.env.Env;

import g8.a_2;
import g8.b_2;
import g8.e_2;
import g8.i_2;
import g8.k_2;
import g8.l_2;
import g8.m_2;

import h8.j_2;

import i8.f_2;
import i8.g_2;

import l8.t_2;
import l8.u_2;

import q8.n_2;
import q8.o;
import q8.q_2;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebOfflineDownloader implements i_2 {
    private static final String TAG = "edison.offlineDownloader";
    /**
     * Created when the class loads, so Env.getApplication() must already return the application by
     * then.
     */
    private static final WebOfflineDownloader instance = new WebOfflineDownloader();
    private g8.c_2 fetch;
    /**
     * Keyed by download URL and holds both callbacks until an outcome for that URL removes them.
     * Downloading the same URL again replaces the earlier pair, whose callbacks are then never
     * called from here.
     */
    private Map<String, Pair<n_2<a_2>, n_2<b_2>>> callbackMap = new HashMap<>();

    private WebOfflineDownloader() {
        Context application = Env.getApplication();
        Context applicationContext = application.getApplicationContext();
        k_2 downloader = p8.b_2.a;
        q8.i_2 logger = p8.b_2.c;
        e_2 fileServerDownloader = p8.b_2.b;
        String fileTempDir = q8.h_2.k(applicationContext);
        q8.b_2 storageResolver = new q8.b_2(applicationContext, fileTempDir);
        l_2 sortOrder = l_2.ASC;
        // silence the logger and tag it with the namespace instead of "fetch2"
        if (logger instanceof q8.i_2) {
            logger.a = false;
            if ("fetch2".equals(logger.b)) {
                logger.b = "LibGlobalFetchLib";
            }
        } else {
            logger.a = false;
        }
        g8.d_2 configuration = new g8.d_2(applicationContext, "LibGlobalFetchLib", 1, 2000L, downloader, 1, logger,
                false, true, fileServerDownloader, true, storageResolver, sortOrder, 300000L, true, -1, true);
        l8.h_2.b_2 modules;
        // Locking l8.h_2.a makes the lookup and the registration of the namespace's holder one
        // step, so two constructions can't both create fresh objects for the same namespace.
        synchronized (l8.h_2.a) {
            LinkedHashMap holders = l8.h_2.b;
            l8.h_2.a_2 holder = (l8.h_2.a_2) holders.get("LibGlobalFetchLib");
            if (holder != null) {
                // reuse the objects already created for this namespace
                o handlerWrapper = holder.a;
                h8.k_2 databaseWrapper = holder.b;
                f.l_2 downloadProvider = holder.c;
                o8.a_2 groupInfoProvider = holder.d;
                Handler uiHandler = holder.e;
                j8.b_2 downloadCoordinator = holder.f;
                t_2 listenerCoordinator = holder.g;
                modules = new l8.h_2.b_2(configuration, handlerWrapper, databaseWrapper, downloadProvider,
                        groupInfoProvider, uiHandler, downloadCoordinator, listenerCoordinator);
            } else {
                o handlerWrapper = new o(null, "LibGlobalFetchLib");
                u_2 liveSettings = new u_2("LibGlobalFetchLib");
                i8.a_2[] migrations = {new i8.d_2(), new g_2(), new f_2(), new i8.c_2(), new i8.b_2(), new i8.e_2()};
                String databaseFileTempDir = q8.h_2.k(applicationContext);
                q8.b_2 databaseStorageResolver = new q8.b_2(applicationContext, databaseFileTempDir);
                j_2 databaseManager = new j_2(applicationContext, "LibGlobalFetchLib", logger, migrations, liveSettings,
                        true, databaseStorageResolver);
                h8.k_2 databaseWrapper = new h8.k_2(databaseManager);
                f.l_2 downloadProvider = new f.l_2(databaseWrapper);
                j8.b_2 downloadCoordinator = new j8.b_2("LibGlobalFetchLib");
                o8.a_2 groupInfoProvider = new o8.a_2("LibGlobalFetchLib", downloadProvider);
                Handler uiHandler = l8.h_2.c;
                t_2 listenerCoordinator = new t_2("LibGlobalFetchLib", groupInfoProvider, downloadProvider, uiHandler);
                modules = new l8.h_2.b_2(configuration, handlerWrapper, databaseWrapper, downloadProvider,
                        groupInfoProvider, uiHandler, downloadCoordinator, listenerCoordinator);
                o8.b_2 networkInfoProvider = modules.f;
                // Registering the new objects lets a later construction with this namespace take
                // the reuse branch above.
                holders.put("LibGlobalFetchLib", new l8.h_2.a_2(handlerWrapper, databaseWrapper, downloadProvider,
                        groupInfoProvider, uiHandler, downloadCoordinator, listenerCoordinator, networkInfoProvider));
            }
            o sharedHandlerWrapper = modules.b;
            // Both the reuse and the fresh path reach this, still inside the outer lock, and the
            // counter only moves while c is false.
            synchronized (sharedHandlerWrapper.b) {
                // count one more user of the shared handler
                if (!sharedHandlerWrapper.c) {
                    sharedHandlerWrapper.d++;
                }
            }
        }
        g8.d_2 fetchConfiguration = modules.a;
        String namespace = fetchConfiguration.b;
        o handlerWrapper = modules.b;
        Handler uiHandler = modules.d;
        l8.a_2 fetchHandler = modules.g;
        q_2 fetchLogger = fetchConfiguration.h;
        t_2 listenerCoordinator = modules.e;
        h8.k_2 databaseWrapper = modules.c;
        // The engine is built from the modules' fields, not from the branch locals, so in the
        // reuse case it gets the holder's stored objects together with the new configuration.
        fetch = new l8.e_2(namespace, fetchConfiguration, handlerWrapper, uiHandler, fetchHandler, fetchLogger,
                listenerCoordinator, databaseWrapper);
        ((l8.e_2) fetch).b(this);
    }

    public static WebOfflineDownloader getInstance() {
        return instance;
    }

    /**
     * A null callback means the value is dropped. Called by CallbackForwarder and by the error
     * lambda in download.
     */
    public static void notifyResult(final n_2<b_2> callback, b_2 downloadError) {
        if (callback != null) {
            callback.a(downloadError);
        }
    }

    /**
     * The request is not read; only a fixed debug message is logged under TAG.
     */
    public static void logStart(m_2 request) {
        ALog.d(TAG, "开始下载web离线包");
    }

    /**
     * callbackError must be non-null, because the empty-path branch calls it directly.
     * callbackSuccess may be null, because the event handlers check it.
     */
    public void download(String downloadUrl, n_2<a_2> callbackSuccess, n_2<b_2> callbackError) {
        // Example: a URL whose path ends in /pkg/web.zip gives the name web.zip and the path
        // <external files dir>/web.zip, so two URLs with the same last segment share one target
        // file.
        String filePath = getFilePath(getFileName(downloadUrl));
        // An empty path means there is no external files directory. The error fires at once with
        // b_2.UNKNOWN, and nothing is stored in callbackMap.
        if (TextUtils.isEmpty(filePath)) {
            callbackError.a(b_2.UNKNOWN);
            return;
        }
        // Stored before the request is handed over, so any outcome for this URL finds its pair.
        callbackMap.put(downloadUrl, new Pair<>(callbackSuccess, callbackError));
        final m_2 request = new m_2(downloadUrl, filePath);
        request.l = 2;
        request.m = 2;
        // The error handler removes the map entry and then reports, as the event methods do. The
        // value passes through two notifyResult hops: CallbackForwarder's and the lambda's own.
        fetch.a(request, new DownloadStartCallback(), new CallbackForwarder(error -> {
            callbackMap.remove(downloadUrl);
            notifyResult(callbackError, (b_2) error);
        }));
    }

    private String getFileName(String downloadUrl) {
        // Uri.getLastPathSegment returns null when the URL has no path segment.
        return Uri.parse(downloadUrl).getLastPathSegment();
    }

    private String getFilePath(String fileName) {
        // getExternalFilesDir(null) returns the app's external files root, or null when shared
        // storage isn't available.
        File file = Env.getApplication().getExternalFilesDir(null);
        if (file == null) {
            return "";
        }
        return file.getAbsolutePath() + File.separator + fileName;
    }

    /**
     * Empty handlers leave the callbackMap entry in place. Only onCancelled, onCompleted,
     * onDeleted, onError, onRemoved or the request's error handler clear it.
     */
    @Override
    public void onAdded(a_2 download) {

    }

    @Override
    public void onCancelled(a_2 download) {
        // Cancelled, deleted and removed downloads all report download.z() to the error callback.
        Pair<n_2<a_2>, n_2<b_2>> pair = callbackMap.remove(download.getUrl());
        if (pair != null && pair.second != null) {
            pair.second.a(download.z());
        }
    }

    @Override
    public void onCompleted(a_2 download) {
        // This is the only path that calls the success callback, and it passes the a_2 itself.
        Pair<n_2<a_2>, n_2<b_2>> pair = callbackMap.remove(download.getUrl());
        if (pair != null && pair.first != null) {
            pair.first.a(download);
        }
    }

    @Override
    public void onDeleted(a_2 download) {
        Pair<n_2<a_2>, n_2<b_2>> pair = callbackMap.remove(download.getUrl());
        if (pair != null && pair.second != null) {
            pair.second.a(download.z());
        }
    }

    @Override
    public void onDownloadBlockUpdated(a_2 download, q8.c_2 downloadBlock, int i) {

    }

    @Override
    public void onError(a_2 download, b_2 downloadError, Throwable throwable) {
        // Here the error callback gets the downloadError argument, not download.z().
        Pair<n_2<a_2>, n_2<b_2>> pair = callbackMap.remove(download.getUrl());
        if (pair != null && pair.second != null) {
            pair.second.a(downloadError);
        }
    }

    @Override
    public void onPaused(a_2 download) {

    }

    @Override
    public void onProgress(a_2 download, long l, long l1) {

    }

    @Override
    public void onQueued(a_2 download, boolean b) {

    }

    @Override
    public void onRemoved(a_2 download) {
        Pair<n_2<a_2>, n_2<b_2>> pair = callbackMap.remove(download.getUrl());
        if (pair != null && pair.second != null) {
            pair.second.a(download.z());
        }
    }

    public void onResumed(a_2 download) {

    }

    @Override
    public void onStarted(a_2 download, List<? extends q8.c_2> list, int i) {
    }

    @Override
    public void onWaitingNetwork(a_2 download) {

    }
}
