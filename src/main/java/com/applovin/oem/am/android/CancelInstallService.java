/*
 * Cancels a delivery on request. The start intent supplies a batch id, a package name or both, and
 * these are passed to the injected DeliveryCoordinator. The service cannot be bound, and its
 * logger and coordinator are set when the base class's onCreate runs.
 */
package com.applovin.oem.am.android;

import android.content.Intent;
import android.os.IBinder;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;

public class CancelInstallService extends Hilt_CancelInstallService {

    public DeliveryCoordinator deliveryCoordinator;
    public Logger logger;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.d("onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");

        if (intent == null) {
            logger.w("No intent provided to cancel install service");
            return START_NOT_STICKY;
        }

        final String batchId = intent.getStringExtra("com.applovin.am.intent.extra.batch_id");
        final String packageName = intent.getStringExtra("com.applovin.am.intent.extra.package_name");
        // Either id alone is enough, and a null one is passed through as null. The request is
        // dropped only when both are null.
        if (batchId == null && packageName == null) {
            logger.w("No batchId or packageName provided to cancel install service");
            return START_NOT_STICKY;
        }

        deliveryCoordinator.cancelDelivery(batchId, packageName);

        return super.onStartCommand(intent, flags, startId);
    }
}
