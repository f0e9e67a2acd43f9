/*
 * Declares the factory the WorkManager integration uses to build this worker from the runtime
 * Context and WorkerParameters.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface TmobileScheduleRetryDownloadWork_AssistedFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context context, WorkerParameters params);
}
