/*
 * Builds a Bundle of this app's package name, version name and code, first-install and last-update
 * times and installer, using one process-wide instance that keeps the application context. The
 * package name is put before the PackageManager lookup, so a failure there still leaves it in the
 * bundle, along with any entries added before the failure.
 */
package com.applovin.array.common.provider;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * Builds the app_info bundle sent to the servers: this app's package, version and install facts.
 */
public class AppDataCollector {

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile AppDataCollector instance;
    private final Context context;

    public AppDataCollector(Application application) {
        this.context = application;
    }

    public static AppDataCollector getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataCollector.class) {
                if (instance == null) {
                    // Only the first caller's context is used; later calls return the same
                    // instance whatever context they pass.
                    instance = new AppDataCollector((Application) context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Bundle collectAppInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("package_name", context.getPackageName());
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            bundle.putString("app_version", packageInfo.versionName);
            bundle.putLong("app_version_code", packageInfo.getLongVersionCode());
            bundle.putLong("first_install_time_ms", packageInfo.firstInstallTime);
            bundle.putLong("last_update_time_ms", packageInfo.lastUpdateTime);
            bundle.putString("installer", context.getPackageManager().getInstallerPackageName(context.getPackageName()));
        } catch (Exception ignored) {
        }
        return bundle;
    }
}
