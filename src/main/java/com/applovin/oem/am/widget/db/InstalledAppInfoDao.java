/*
 * Declares reads and writes over InstalledAppInfo records; the members that return
 * ListenableFuture are the ones to wrap in a callable and pass to FutureExecutor.exec, which
 * delivers their results once they complete.
 */
package com.applovin.oem.am.widget.db;

import java.util.Collection;
import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Methods that return ListenableFuture fit FutureExecutor.exec; the list methods return their results
 * directly.
 */
public interface InstalledAppInfoDao {

    List<InstalledAppInfo> getTopAppHubGames(int n);

    List<InstalledAppInfo> getTopNonAppHubGames(int n);

    List<InstalledAppInfo> getAllUndefinedAppList();

    ListenableFuture<List<InstalledAppInfo>> getAllNotFoundApp();

    ListenableFuture<List<InstalledAppInfo>> getAllUndefinedApps();

    List<InstalledAppInfo> getAllUninstallApps(List<String> packages);

    void insertApps(Collection<InstalledAppInfo> list);

    /**
     * The future carries Void, so a Consumer given to exec receives null on success.
     */
    ListenableFuture<Void> updateAppCategory(List<InstalledAppCategoryUpdate> list);


    void removeUninstallApps(List<InstalledAppInfo> list);

    ListenableFuture<Void> updateAppUsageStatus(List<InstalledAppUsageStatusUpdate> list);
}
