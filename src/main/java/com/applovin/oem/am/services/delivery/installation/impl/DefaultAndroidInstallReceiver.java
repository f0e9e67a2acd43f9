/*
 * Listens for the result broadcast of one package-installer session and turns its status extra
 * into the outcome of a pending future. On success it records INSTALL_SUCCESS, completes the
 * future with the delivery and deletes the downloaded file. A pending-user-action status fails the
 * future and keeps the file. Any other status deletes the file and fails the future with the
 * installer's message and code. Only the first non-null intent is acted on, and the receiver then
 * unregisters itself.
 */
package com.applovin.oem.am.services.delivery.installation.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.os.Parcelable;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.MessageFormatter;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.concurrent.futures.CallbackToFutureAdapter;


class DefaultAndroidInstallReceiver extends BroadcastReceiver {

    /**
     * Used when the intent carries no status extra. It matches none of the compared constants, so
     * such an intent takes the failure branch and reports code -100.
     */
    private static final int STATUS_UNKNOWN = -100;
    private final CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer;
    private final AppDeliveryLifecycle delivery;
    private final Logger logger;
    /**
     * Set by the first handled intent, so a repeated broadcast cannot complete the future twice or
     * unregister a second time.
     */
    private final AtomicBoolean isCompleted = new AtomicBoolean();

    public DefaultAndroidInstallReceiver(CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer, AppDeliveryLifecycle delivery, Logger logger) {
        this.completer = completer;
        this.delivery = delivery;
        this.logger = logger;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        ALog.d("DefaultAndroidInstallReceiver", "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");

        if (intent != null) {
            // getAndSet tests and marks in one atomic step, so even two concurrent calls let only
            // one intent through.
            if (!isCompleted.getAndSet(true)) {
                int installStatus = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, STATUS_UNKNOWN);
                if (installStatus == PackageInstaller.STATUS_SUCCESS) {
                    delivery.updateDeliveryStatus(DeliveryStatus.INSTALL_SUCCESS);
                    completer.set(delivery);
                    delivery.removeDownloadedFile(context);
                } else if (installStatus == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    // Stays empty unless the extras carry an Intent. In that case the action of
                    // that confirmation intent is put into the error text.
                    String action = "";
                    if (intent.hasExtra(Intent.EXTRA_INTENT)) {
                        Bundle extras = intent.getExtras();
                        Parcelable activityIntent = extras.getParcelable(Intent.EXTRA_INTENT);
                        if (activityIntent instanceof Intent) {
                            action = ((Intent) activityIntent).getAction();
                        }
                    }

                    // The pending state ends the future as INSTALL_FAILED, and the downloaded file
                    // is kept on this path.
                    DeliveryException exception = new DeliveryException(DeliveryException.ErrorCode.INSTALL_FAILED,
                            MessageFormatter.format(action, " (pending user action)"));

                    completer.setException(exception);
                } else {
                    String msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                    delivery.removeDownloadedFile(context);
                    // Example: status 1 with message "disk full" gives the text "disk full (1)". A
                    // missing message appears as "null".
                    DeliveryException exception = new DeliveryException(DeliveryException.ErrorCode.INSTALL_FAILED, msg + " (" + installStatus + ")");
                    completer.setException(exception);
                }

                // Reached after every handled status, so each receiver serves exactly one result.
                // If the install fails before commit, the installer unregisters the receiver
                // itself.
                context.unregisterReceiver(this);
            }
        }
    }
}
