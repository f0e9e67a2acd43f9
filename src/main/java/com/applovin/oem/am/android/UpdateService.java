/*
 * Android started service that schedules an app update as background work instead of performing
 * it. For each non-null intent it copies the batch id and package name extras into a one-time
 * WorkManager request for the UpdateApp worker and enqueues it, while a null intent is logged and
 * answered with START_NOT_STICKY.
 */
package com.applovin.oem.am.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.update.workers.UpdateApp;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@Deprecated
@AndroidEntryPoint
public class UpdateService extends Hilt_UpdateService {

    @Inject
    public Logger logger;

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent == null) {
            logger.w("No intent provided to update service");
            return START_NOT_STICKY;
        }

        var packageName = intent.getStringExtra("com.applovin.am.intent.extra.package_name");

        logger.d("Scheduling update of app '" + packageName + "'");

        // The values keep the intent extra keys inside the work input data, so the worker has to
        // read them under those same names.
        final var workRequest = new OneTimeWorkRequest.Builder(UpdateApp.class)
                .setInputData(new Data.Builder()
                        .putString("com.applovin.am.intent.extra.batch_id", intent.getStringExtra("com.applovin.am.intent.extra.batch_id"))
                        .putString("com.applovin.am.intent.extra.package_name", packageName)
                        .build()
                )
                .build();

        // Unlike the other services here, no try block surrounds this step, so a failure while
        // enqueueing propagates out of onStartCommand.
        WorkManager.getInstance(this).enqueue(workRequest);

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
