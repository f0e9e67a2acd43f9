/*
 * Declares the factory contract for building a ScheduleAppUpdateWorker from a Context and
 * WorkerParameters that WorkManager supplies at run time.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.hilt.work.WorkerAssistedFactory;


public interface ScheduleAppUpdateWorker_AssistedFactory
    extends WorkerAssistedFactory {

    @Override
    public abstract ListenableWorker create(Context context, WorkerParameters workerParameters);
}
