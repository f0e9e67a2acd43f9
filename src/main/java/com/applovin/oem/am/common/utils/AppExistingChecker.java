/*
 * Decides whether a package counts as present: it must appear in the installed-applications list,
 * and its installed version code must be at least the given build number.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.applovin.array.common.logger.Logger;

import javax.inject.Inject;

public class AppExistingChecker {

    @Inject
    public Logger logger;

    @Inject
    public Context context;

    @Inject
    public InstalledApplicationsLoader installedApplicationsLoader;

    private boolean isAppUpToDate(String packageName, long latestAppBuildVersion) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // Equal versions pass: installed 100 against latest 100 gives true. Any failure, such
            // as the package not being found, is logged and reported as false.
            return packageInfo.getLongVersionCode() >= latestAppBuildVersion;
        } catch (Throwable e) {
            logger.e("Failed to check if '" + packageName + "' is up to date", e);
        }
        return false;
    }

    public boolean isAppExisting(String packageName, long latestAppBuildVersion) {
        // && short-circuits, so the package manager is only queried for packages already in the
        // loaded list.
        return installedApplicationsLoader.load().contains(packageName)
                && isAppUpToDate(packageName, latestAppBuildVersion);
    }
}
