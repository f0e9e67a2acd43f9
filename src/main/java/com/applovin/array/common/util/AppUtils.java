/*
 * Stateless helpers built on PackageManager and ActivityManager: install and version checks,
 * opening the home screen, listing launcher packages and reading the top task's package. The
 * home-screen methods share the intent made by createHomeIntent.
 */
package com.applovin.array.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // A package that is not installed throws NameNotFoundException instead of returning
            // null, and the catch turns that into false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when the package is missing or installed with a lower version code than versionCode.
     */
    public static boolean isAppNeedInstallOrUpdate(Context context, String packageName, long versionCode) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // For example, an installed code of 41 against 42 gives true, while 42 against 42
            // gives false, because an equal version needs no update.
            return packageInfo.getLongVersionCode() < versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package counts as needing install.
            return true;
        }
    }

    /**
     * Brings the home screen to the front.
     */
    public static void openLauncherAPP(Activity activity) {
        // FLAG_ACTIVITY_NEW_TASK starts the home activity in its own task.
        activity.startActivity(createHomeIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static List<String> retrieveLauncherPackageNames(Context context) {
        List<String> packageNames = new ArrayList<>();
        // Every activity that handles the home intent is listed, so there can be several
        // launchers, and a package with two home activities appears twice.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(createHomeIntent(), PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfos) {
            packageNames.add(resolveInfo.activityInfo.packageName);
        }
        return packageNames;
    }

    /**
     * The package of the task on top, or null when none is reported.
     */
    public static String retrieveTopAppPackageName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return null;
        }
        return tasks.get(0).topActivity.getPackageName();
    }

    /**
     * A new intent is built on each call because openLauncherAPP adds flags to it, and those flags
     * must not carry over to other callers.
     */
    private static Intent createHomeIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        return intent;
    }
}
