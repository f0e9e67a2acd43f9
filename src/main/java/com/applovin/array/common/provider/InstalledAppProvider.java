/*
 * Keeps one process-wide instance that holds the application context. It lists installed packages
 * as PackageInfo objects or as bare names, and can append a single package's info to a list the
 * caller owns.
 */
package com.applovin.array.common.provider;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lists the packages installed on the device through PackageManager.
 */
public class InstalledAppProvider {

    private static volatile InstalledAppProvider instance;
    private final Context context;

    /**
     * Stores the application context so that an activity passed in is not held.
     */
    private InstalledAppProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static InstalledAppProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (InstalledAppProvider.class) {
                if (instance == null) {
                    instance = new InstalledAppProvider(context);
                }
            }
        }
        return instance;
    }

    public List<PackageInfo> getInstalledPackagesInfo() {
        // Flags 0 ask for basic PackageInfo only, with no activities, permissions or signatures.
        return context.getPackageManager().getInstalledPackages(0);
    }

    /**
     * Adds the PackageInfo of packageName to list when that package is installed.
     */
    public static void collectPackage(InstalledAppProvider provider, List<PackageInfo> list, String packageName) {
        // A package that is not installed throws, and the exception is caught here, so the list is
        // left unchanged.
        try {
            list.add(provider.context.getPackageManager().getPackageInfo(packageName, 0));
        } catch (Exception ignored) {
        }
    }

    /**
     * Names keep the order of getInstalledPackagesInfo, and a new list is built on each call.
     */
    public Collection<String> getInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (PackageInfo packageInfo : getInstalledPackagesInfo()) {
            names.add(packageInfo.packageName);
        }
        return names;
    }
}
