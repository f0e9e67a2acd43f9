/*
 * Uninstalls a package through PackageInstaller and exposes the result as a ListenableFuture. Each
 * call registers a non-exported DefaultAndroidUninstallReceiver for an action made of a fixed
 * prefix plus the package name. It then hands PackageInstaller an IntentSender that broadcasts
 * that action back to this app, and the receiver completes the future. Any exception during setup
 * fails the future with UNEXPECTED_EXCEPTION and unregisters the receiver if it was registered.
 */
package com.applovin.oem.am.services.uninstall.uninstaller.impl;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import com.applovin.oem.am.services.delivery.UninstallException;
import com.applovin.oem.am.services.uninstall.UninstallStatus;
import com.applovin.oem.am.services.uninstall.uninstaller.Uninstaller;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;



public class DefaultAndroidUninstaller implements Uninstaller {
    private static final String ACTION_UNINSTALL_COMPLETED_PREFIX = "com.applovin.oem.am.actions.intent.uninstall_";

    public Context context;

    @Override
    @SuppressLint("MissingPermission")
    public ListenableFuture<UninstallStatus> uninstall(String packageName) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // Set only after registerReceiver succeeds, so the catch block unregisters only a
            // receiver that really was registered.
            DefaultAndroidUninstallReceiver registered = null;
            try {
                // Per-package action so each uninstall gets its own result broadcast
                String atomicAction = ACTION_UNINSTALL_COMPLETED_PREFIX + packageName;
                DefaultAndroidUninstallReceiver receiver = new DefaultAndroidUninstallReceiver(completer);
                // The receiver is registered before uninstall is requested, so a result broadcast
                // cannot arrive before anyone is listening.
                context.registerReceiver(receiver, new IntentFilter(atomicAction), Context.RECEIVER_NOT_EXPORTED);
                registered = receiver;

                PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();

                PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                params.setAppPackageName(packageName);

                // The session id serves here only as the PendingIntent request code, so each call
                // gets a distinct PendingIntent; the session itself is abandoned at once.
                int sessionId = packageInstaller.createSession(params);
                packageInstaller.abandonSession(sessionId);

                // setPackage keeps the broadcast inside this app, which the not-exported receiver
                // needs in order to receive it.
                Intent intent = new Intent().setPackage(context.getPackageName());
                intent.setAction(atomicAction);

                // FLAG_MUTABLE lets PackageInstaller add its status extras to the intent when it
                // sends the result.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        intent,
                        PendingIntent.FLAG_MUTABLE
                );

                IntentSender intentSender = pendingIntent.getIntentSender();
                packageInstaller.uninstall(packageName, intentSender);
            } catch (Throwable t) {
                completer.setException(new UninstallException(UninstallException.ErrorCode.UNEXPECTED_EXCEPTION, t));
                if (registered != null) {
                    try {
                        context.unregisterReceiver(registered);
                    } catch (IllegalArgumentException ignored) {
                        // Already unregistered.
                    }
                }
            }

            // The returned string is only the adapter's debug label; the receiver or the catch
            // block completes the future.
            return "";
        });
    }
}
