/*
 * Runs device checks before deliveries, each exposed as a future that completes with a Boolean.
 * The permission check collects the required permissions that a predicate built from this checker
 * selects and logs them. It then always completes with true, so missing permissions are reported
 * but never block. The other checks look for a helper adapter app, grant this app the
 * install-unknown-apps app op when it lacks it, look for a market app by version code, and test
 * the active network for internet capability. Context and logger must be injected before any check
 * runs.
 */
package com.applovin.oem.am.services.delivery.prerequisites;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TMobileAdapterApi;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderPredicate;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;



public class DeliveryPrerequisiteChecker {
    public Context context;
    public Logger logger;
    /**
     * Log prefix holding the simple class name, used by the lambda-based checks.
     */
    private String TAG = DeliveryPrerequisiteChecker.class.getSimpleName();

    public DeliveryPrerequisiteChecker() {
    }

    /**
     * Static entry for the forwarding callback. Checked exceptions are passed through rethrow
     * unchanged.
     */
    public static Object invokeCheckPrerequisites(DeliveryPrerequisiteChecker checker, CallbackToFutureAdapter.Completer completer) {
        try {
            return checker.checkPrerequisitesInternal(completer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Public static access to the private hasPermission, whose true result means the permission is
     * not granted.
     */
    public static boolean invokeHasPermission(DeliveryPrerequisiteChecker checker, String permission) {
        return checker.hasPermission(permission);
    }

    @SuppressLint({"MissingPermission"})
    public ListenableFuture<Boolean> checkPrerequisites() {
        return CallbackToFutureAdapter.getFuture(new com.applovin.oem.am.ui.ads.CallbackForwarder(this));
    }

    private Object checkPrerequisitesInternal(CallbackToFutureAdapter.Completer completer) throws Exception {
        ArrayList requiredPermissions = new ArrayList();
        requiredPermissions.add("android.permission.INTERNET");
        requiredPermissions.add("android.permission.DOWNLOAD_WITHOUT_NOTIFICATION");
        requiredPermissions.add("android.permission.GET_PACKAGE_SIZE");
        requiredPermissions.add("android.permission.KILL_BACKGROUND_PROCESSES");
        requiredPermissions.add("android.permission.INSTALL_PACKAGES");
        requiredPermissions.add("android.permission.DELETE_PACKAGES");
        requiredPermissions.add("android.permission.QUERY_ALL_PACKAGES");
        requiredPermissions.add("android.permission.PACKAGE_USAGE_STATS");
        requiredPermissions.add("android.permission.WRITE_SECURE_SETTINGS");
        requiredPermissions.add("android.permission.SYSTEM_ALERT_WINDOW");
        requiredPermissions.add("android.permission.PACKAGE_USAGE_STATS");
        requiredPermissions.add("android.permission.GET_TASKS");
        // The list is filtered by an OpenAppReminderPredicate built with this checker and tag 1. A
        // permission listed twice is checked and logged twice.
        List missingPermissions = (List) requiredPermissions.stream().filter(new OpenAppReminderPredicate(this, 1)).collect(Collectors.toList());
        if (!missingPermissions.isEmpty()) {
            // Example: if the predicate keeps INSTALL_PACKAGES and GET_TASKS, the warning ends
            // with "android.permission.INSTALL_PACKAGES,android.permission.GET_TASKS". If it keeps
            // none, an info line is logged instead.
            String missingPermissionsStr = TextUtils.join(",", missingPermissions);
            logger.w(getClass().getSimpleName() + " : checkPrerequisites() missingPermissionsStr:" + missingPermissionsStr);
        } else {
            logger.i(getClass().getSimpleName() + " : checkPrerequisites() missingPermissionsStr:null");
        }
        // Completes with true on both branches, so this check never reports a failed prerequisite.
        completer.set(Boolean.TRUE);
        return "";
    }

    // T-Mobile installs through its adapter app: true when that app is installed.
    public ListenableFuture<Boolean> checkUnknownSourceAppExisted() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // The adapter app counts as installed only for a version code above 0.
            boolean existed = TMobileAdapterApi.getAdapterVersionCode(context) > 0;
            logger.i(TAG + " : checkUnknownSourceAppExisted() existed:" + existed);
            return completer.set(existed);
        });
    }

    // Lets this app install packages as an unknown source ("install unknown apps" app op).
    public ListenableFuture<Boolean> addUnknownSourcesAppToWhiteList() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // If installs are already allowed, nothing changes. Otherwise the app op is set for
            // this app's own uid and package.
            boolean allowed = context.getPackageManager().canRequestPackageInstalls();
            if (!allowed) {
                try {
                    // setMode needs privileges the app may not hold. A SecurityException is logged
                    // and the result stays false.
                    context.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_REQUEST_INSTALL_PACKAGES,
                            context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
                    allowed = true;
                } catch (SecurityException e) {
                    logger.w(TAG + " : addUnknownSourcesAppToWhiteList() " + e);
                }
            }
            // True if installs were allowed before, or if the setMode call returned normally.
            return completer.set(allowed);
        });
    }

    // OAPS downloads go through the market app: true when it is installed.
    public ListenableFuture<Boolean> getServiceInfo() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // The market app counts as present only for a version code above 0.
            long marketVersion = RealmeDownloader.getOppoStoreVersionCode(context);
            logger.i(TAG + " : getServiceInfo() market versionCode:" + marketVersion);
            return completer.set(marketVersion > 0);
        });
    }

    // True when the active network reaches the internet.
    public ListenableFuture<Boolean> isServiceReachable() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            // With no active network, getActiveNetwork returns null and getNetworkCapabilities
            // yields null, which counts as unreachable.
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that
            // access was validated.
            boolean reachable = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            logger.i(TAG + " : isServiceReachable() reachable:" + reachable);
            return completer.set(reachable);
        });
    }

    // True when the permission has not been granted
    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The erased cast lets a checked exception leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
