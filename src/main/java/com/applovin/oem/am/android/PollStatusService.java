/*
 * Android started service that re-broadcasts the stored delivery status of every app in one batch.
 * onStartCommand reads the batch id extra, loads the matching AppDeliveryInfo rows from the DAO on
 * the IO thread pool and sends each row through the injected broadcaster via
 * broadcastStatusUpdate. A null intent or an exception while starting is logged and answered with
 * START_NOT_STICKY, and onBind returns null, so clients can start the service but not bind to it.
 */
package com.applovin.oem.am.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ThreadPoolUtils;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@Deprecated
@AndroidEntryPoint
public class PollStatusService extends Hilt_PollStatusService {

    @Inject
    public Logger logger;
    @Inject
    public AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;
    @Inject
    public AppDeliveryInfoDao appDeliveryInfoDao;


    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent == null) {
            logger.w("No intent provided to install service");
            return START_NOT_STICKY;
        }

        try {
            // A missing extra yields null, which is still passed on to the DAO query.
            var batchId = intent.getStringExtra("com.applovin.am.intent.extra.batch_id");

            logger.d("Re-broadcasting status of request '" + batchId + "'...");

            // An empty batch broadcasts nothing. If one broadcast throws, the earlier ones have
            // already gone out.
            // Room refuses queries on the main thread, where services start, so the rows are read on the IO pool.
            ThreadPoolUtils.executeIO(() -> appDeliveryInfoDao.loadByBatchId(batchId).forEach(this::broadcastStatusUpdate));

            // Returns as soon as the work is queued; anything the background task throws happens
            // after this point and is not caught by the catch below.
            return super.onStartCommand(intent, flags, startId);
        } catch (Throwable th) {
            logger.e("Failed to start delivery service for " + intent, th);

            return START_NOT_STICKY;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    public void broadcastStatusUpdate(final AppDeliveryInfo appDeliveryInfo) {
        appDeliveryLifecycleBroadcaster.broadcastUpdate(appDeliveryInfo);
    }

}
