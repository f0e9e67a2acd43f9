package com.applovin.oem.am.widget.db;

import java.util.Collection;
import java.util.List;

/**
 * Methods that return p6.a_2 fit FutureExecutor.exec; the list methods return their results
 * directly.
 */
public interface InstalledAppInfoDao {

    List<InstalledAppInfo> getTopAppHubGames(int n);

    List<InstalledAppInfo> getTopNonAppHubGames(int n);

    List<InstalledAppInfo> getAllUndefinedAppList();

    p6.a_2<List<InstalledAppInfo>> getAllNotFoundApp();

    p6.a_2<List<InstalledAppInfo>> getAllUndefinedApps();

    List<InstalledAppInfo> getAllUninstallApps(List<String> packages);

    void insertApps(Collection<InstalledAppInfo> list);

    p6.a_2<Void> updateAppCategory(List<InstalledAppCategoryUpdate> list);


    void removeUninstallApps(List<InstalledAppInfo> list);

    p6.a_2<Void> updateAppUsageStatus(List<InstalledAppUsageStatusUpdate> list);
}
