/*
 * Reads installed packages from InstalledAppProvider and returns them as a set of package names, a
 * map from name to PackageInfo, or a list of per-app Bundles joined with aggregated usage
 * statistics. The context and logger fields must be set, through the injector or the factory,
 * before any instance method runs. Every query goes through the context, and several methods log
 * failures through the logger. The user-app filters keep only packages whose application flags
 * lack the system bits.
 */
package com.applovin.oem.am.common.utils;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.InstalledAppProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class InstalledApplicationsLoader {
    /**
     * Set by injection and null until then. Every instance method dereferences it.
     */
    public Context context;
    public Logger logger;

    // 129 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP: only apps installed by the user pass.
    public static boolean isUserApp(PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & 129) == 0;
    }

    /**
     * Applies the same flag test as isUserApp. loadUserAppPackages filters with it.
     */
    private static boolean isUserAppPackage(PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & 129) == 0;
    }

    /**
     * Applies the same flag test as isUserApp. getInstalledAppInfoMaps filters with it.
     */
    private static boolean isUserAppInfo(PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & 129) == 0;
    }

    /**
     * Keys by packageName, so a later PackageInfo with the same name replaces the earlier one.
     */
    private static void putPackageInfo(Map<String, PackageInfo> map, PackageInfo packageInfo) {
        map.put(packageInfo.packageName, packageInfo);
    }

    /**
     * Builds one app's record: name, label, version, install times and location. It adds last-used
     * and foreground times only when usage stats exist for the package. Any throwable is logged
     * and the partly filled bundle is still returned, so readers must tolerate missing keys.
     */
    private static Bundle buildAppInfoBundle(PackageManager packageManager, Map<String, UsageStats> usageStats, PackageInfo packageInfo) {
        // The initial capacity of 10 covers the at most nine keys written below.
        Bundle bundle = new Bundle(10);
        try {
            bundle.putString("package", packageInfo.packageName);
            bundle.putString("name", packageInfo.applicationInfo.loadLabel(packageManager).toString());
            bundle.putString("app_version", packageInfo.versionName);
            // getLongVersionCode combines the major and minor version codes and needs API level 28
            // or higher.
            bundle.putLong("app_version_code", packageInfo.getLongVersionCode());
            bundle.putLong("first_install_time_ms", packageInfo.firstInstallTime);
            bundle.putLong("last_update_time_ms", packageInfo.lastUpdateTime);
            bundle.putInt("install_location", packageInfo.installLocation);
            UsageStats stats = usageStats.get(packageInfo.packageName);
            if (stats != null) {
                bundle.putLong("last_time_used_ms", stats.getLastTimeUsed());
                bundle.putLong("total_foreground_time_ms", stats.getTotalTimeInForeground());
            }
        } catch (Throwable th) {
            ALog.e("DeviceDataCollector", new StringBuilder("Failed to populate app info for: ").append(packageInfo.packageName).toString(), th);
        }
        return bundle;
    }

    public InstalledApplicationsLoader() {
    }

    /**
     * Returns only user apps, keyed by package name. Unlike load, this method does not catch
     * errors from the provider.
     */
    public Map<String, PackageInfo> getInstalledAppInfoMaps() {
        HashMap<String, PackageInfo> hashMap = new HashMap<>();
        InstalledAppProvider.getInstance(this.context).getInstalledPackagesInfo().stream().filter(InstalledApplicationsLoader::isUserAppInfo).forEach(packageInfo -> putPackageInfo(hashMap, packageInfo));
        return hashMap;
    }

    /**
     * Aggregates stats over a window ending now and starting usageInterval milliseconds earlier,
     * so 86400000 covers the last day. Because the parameter is an int, the window can be at most
     * about 24.8 days. The end time is read separately, so it is slightly later than start plus
     * usageInterval.
     */
    public Map<String, UsageStats> getInstalledAppUsageStats(int usageInterval) {
        return ((UsageStatsManager) this.context.getSystemService("usagestats")).queryAndAggregateUsageStats(System.currentTimeMillis() - ((long) usageInterval), System.currentTimeMillis());
    }

    public ArrayList<Bundle> getInstalledAppsWithUsageStatus(int usageInterval) {
        this.logger.d(getClass().getSimpleName() + " : getInstalledAppsWithUsageStatus() called with: usageInterval = [" + usageInterval + "]");
        PackageManager packageManager = this.context.getPackageManager();
        Map<String, UsageStats> installedAppUsageStats = getInstalledAppUsageStats(usageInterval);
        // Filters with AppInfoPredicate kind 0, the same user-app flag test, and maps each package
        // to a Bundle. It collects through ArrayListSupplier, so the cast to ArrayList holds.
        // Packages with no usage stats still appear, just without the usage keys.
        return (ArrayList) InstalledAppProvider.getInstance(this.context).getInstalledPackagesInfo().stream().filter(new AppInfoPredicate(0)).map(packageInfo -> buildAppInfoBundle(packageManager, installedAppUsageStats, packageInfo)).collect(Collectors.toCollection(new ArrayListSupplier(0)));
    }

    /**
     * Returns every installed package name, system apps included, as a new mutable HashSet. On any
     * failure it logs and returns an immutable empty set.
     */
    public Set<String> load() {
        try {
            return new HashSet<>(InstalledAppProvider.getInstance(this.context).getInstalledPackageNames());
        } catch (Throwable th) {
            this.logger.e("Failed to load installed packages", th);
            return Collections.emptySet();
        }
    }

    /**
     * Uses the same user-app filter as getInstalledAppInfoMaps but keeps only names.
     * Collectors.toSet guarantees no particular set type or mutability. On error it logs and
     * returns an empty set.
     */
    public Set<String> loadUserAppPackages() {
        try {
            return (Set) InstalledAppProvider.getInstance(this.context).getInstalledPackagesInfo().stream().filter(InstalledApplicationsLoader::isUserAppPackage).map(packageInfo -> packageInfo.packageName).collect(Collectors.toSet());
        } catch (Throwable th) {
            this.logger.e("Failed to load installed packages", th);
            return Collections.emptySet();
        }
    }
}
